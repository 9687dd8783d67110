package com.jalnono.hxt.ui.custom.webview.base;

import android.view.View;
import android.widget.ProgressBar;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Lets subclasses take over URLs through onInterceptUrl, and hides the progress bar when a page has loaded.
 */
public abstract class BaseWebViewClient extends WebViewClient {

    protected ProgressBar mProgressBar;

    public BaseWebViewClient(ProgressBar progressBar) {
        this.mProgressBar = progressBar;
    }

    /**
     * @return true when the URL was handled here and the WebView must not load it
     */
    public abstract boolean onInterceptUrl(WebView webView, String url);

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return onInterceptUrl(view, url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.GONE);
        }
    }
}
