/*
 * Reuses UrlWebActivity's page with a fixed title, reading the address from the web_view_url
 * extra.
 */
package com.jalnono.hxt.ui.activity;

public class ProtocolActivity extends UrlWebActivity {

    @Override
    public void initView() {
        showPage("协议", getIntent().getStringExtra("web_view_url"));
    }
}
