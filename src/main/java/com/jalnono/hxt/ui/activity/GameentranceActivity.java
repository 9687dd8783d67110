/*
 * Opens the game_url extra in UrlWebActivity under the title 游戏入口.
 */
package com.jalnono.hxt.ui.activity;

public class GameentranceActivity extends UrlWebActivity {

    @Override
    public void initView() {
        showPage("游戏入口", getIntent().getStringExtra("game_url"));
    }
}
