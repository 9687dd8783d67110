/*
 * Shows a titled page that either loads an address in a WebView or, when no address is given,
 * shows the title as plain text. initView reads the url extra, and subclasses call showPage with
 * their own title and address.
 */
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
public class UrlWebActivity extends BaseActivity {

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
        showPage("网页", getIntent().getStringExtra("url"));
    }

    // The page's title bar and, when there is one, the page at url.
    protected void showPage(String title, String url) {
        screens_title.setText(title);
        setOnClikListener(screens_back);
        // The WebView is made visible only on this branch, so a null or empty address leaves it as
        // the layout set it and puts the title into the text view instead.
        if (!isEmpty(url)) {
            screens_web.setVisibility(View.VISIBLE);
            screens_web.getSettings().setJavaScriptEnabled(true);
            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // it to an external browser.
            screens_web.setWebViewClient(new WebViewClient());
            screens_web.loadUrl(url);
        } else {
            screens_text.setText(title);
        }
    }

    @Override
    protected void widgetClick(int id) {
        if (id == R.id.screens_back) {
            finish();
        }
    }
}
