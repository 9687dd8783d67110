package com.jalnono.hxt.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.jalnono.hxt.R;
import com.jalnono.hxt.base.BaseActivity;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.screens_page)
public class ProtocolActivity extends BaseActivity {

    @ViewInject(R.id.screens_back)
    TextView screens_back;
    @ViewInject(R.id.screens_title)
    TextView screens_title;
    @ViewInject(R.id.screens_text)
    TextView screens_text;
    @ViewInject(R.id.screens_web)
    WebView screens_web;

    @Override
    public void initView() {
        screens_title.setText("协议");
        setOnClikListener(screens_back);
        String url = getIntent().getStringExtra("web_view_url");
        if (!isEmpty(url)) {
            screens_web.setVisibility(View.VISIBLE);
            screens_web.getSettings().setJavaScriptEnabled(true);
            screens_web.setWebViewClient(new WebViewClient());
            screens_web.loadUrl(url);
        } else {
            screens_text.setText("协议");
        }
    }

    @Override
    protected void widgetClick(int id) {
        if (id == R.id.screens_back) {
            finish();
        }
    }
}
