package com.jalnono.hxt.ui.activity;

import com.jalnono.hxt.app.BaseApplication;

public class H5GameActivity extends UrlWebActivity {

    @Override
    public void initView() {
        showPage("游戏", getIntent().getStringExtra("h5gameUrl") != null ? getIntent().getStringExtra("h5gameUrl")
                : BaseApplication.getInstance().getGameUrl());
    }
}
