/*
 * Minimal BaseWebViewClient subclass that hands the progress bar to its base class and returns
 * false for every URL offered for interception.
 */
package com.jalnono.hxt.ui.custom.webview;

import android.widget.ProgressBar;

import com.jalnono.hxt.ui.custom.webview.base.BaseWebViewClient;
import com.tencent.smtt.sdk.WebView;

public class ExampleWebViewClient extends BaseWebViewClient {
    public ExampleWebViewClient(ProgressBar progressBar) {
        super(progressBar);
    }

    @Override
    public boolean onInterceptUrl(WebView webView, String url) {
        return false;
    }
}
