package com.jalnono.hxt.ui.custom.webview;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.ProgressBar;

import com.jalnono.hxt.ui.custom.webview.base.BaseWebViewClient;
import com.tencent.smtt.sdk.WebView;

/**
 * Game pages load web URLs in place; other schemes (a pay or chat app) are handed to the app that owns them.
 */
public class GameWebViewClient extends BaseWebViewClient {

    private Activity mActivity;

    public GameWebViewClient(ProgressBar progressBar, Activity activity) {
        super(progressBar);
        this.mActivity = activity;
    }

    @Override
    public boolean onInterceptUrl(WebView webView, String url) {
        if (url == null || url.startsWith("http://") || url.startsWith("https://")) {
            return false;
        }
        try {
            mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            // No app takes this scheme: the page stays as it is.
        }
        return true;
    }
}
