/*
 * Shows a web page in a full-screen WebView. The page address comes from the launching intent's
 * "url" extra. The status bar is white with dark content, and the back button closes the screen.
 */
package com.jalnono.hxt.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import com.jalnono.hxt.R;
import com.jalnono.hxt.base.BaseActivity;
import com.jalnono.hxt.utils.StatusBarUtil;
import com.tencent.smtt.sdk.WebView;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.partnerrulesactivity)
public class PartnerRulesActivity extends BaseActivity {
    @ViewInject(R.id.back_click)
    RelativeLayout back_click;@ViewInject(R.id.view_top)
    View view_top;
    @ViewInject(R.id.webview)
    WebView webview;
    @Override
    public void initView() {
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.white));
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        // The launching intent must carry a "url" string extra, because getExtras() returns null
        // for an intent with no extras.
        webview.loadUrl(getIntent().getExtras().getString("url"));
        setOnClikListener(back_click);
    }

    @Override
    public void onClick(View v) {
        // Only the back button is wired to this listener.
        if (v.getId() == R.id.back_click) {
            finish();
        }
    }
}
