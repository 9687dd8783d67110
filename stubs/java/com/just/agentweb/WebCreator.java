// Stand-in for AgentWeb com.just.agentweb.WebCreator: makes the WebView and the layout that holds it with its indicator.
package com.just.agentweb;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

public class WebCreator {

    private final FrameLayout webParentLayout;
    private final WebView webView;

    WebCreator(Context context, final BaseIndicatorView indicator) {
        webParentLayout = new FrameLayout(context);
        webView = new WebView(context);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // These clients are fixed; the real builder also takes the caller's own WebViewClient and
        // WebChromeClient.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                indicator.show();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                indicator.hide();
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                indicator.setProgress(newProgress);
            }
        });
        webParentLayout.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        webParentLayout.addView(indicator, indicator.offerLayoutParams());
    }

    public WebView getWebView() {
        return webView;
    }

    public FrameLayout getWebParentLayout() {
        return webParentLayout;
    }
}
