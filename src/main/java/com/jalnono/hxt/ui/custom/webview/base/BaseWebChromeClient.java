/*
 * Mirrors page load progress onto an optional progress bar held by reference. With a null bar,
 * only the superclass call runs.
 */
package com.jalnono.hxt.ui.custom.webview.base;

import android.view.View;
import android.widget.ProgressBar;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * Shows page load progress on the progress bar and hides it at 100.
 */
public class BaseWebChromeClient extends WebChromeClient {

    protected ProgressBar mProgressBar;

    public BaseWebChromeClient(ProgressBar progressBar) {
        this.mProgressBar = progressBar;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (mProgressBar == null) {
            return;
        }
        mProgressBar.setProgress(newProgress);
        // The bar shows below 100 and hides at 100, so a bar hidden after one page appears again
        // once the next load reports progress.
        mProgressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
    }
}
