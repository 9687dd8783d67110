package com.jalnono.hxt.ui.custom.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;

import com.tencent.smtt.sdk.WebView;

/**
 * The game page view: scripts and storage on, the page's native calls reach AndroidJs, and
 * pause/resume/destroy follow the screen.
 */
public class ScrollWebView extends WebView {

    public ScrollWebView(Context context) {
        this(context, null);
    }

    public ScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // The game page calls the app under the name "AndroidJs"; the screen hears it through EventBus.
        addJavascriptInterface(new AndroidJs(), "AndroidJs");
    }

    public void webViewOnPause() {
        onPause();
    }

    public void webViewOnResume() {
        onResume();
    }

    public void webViewOnDestroy() {
        stopLoading();
        removeAllViews();
        destroy();
    }
}
