/*
 * Applies one fixed set of settings to the given WebView and hides both of its scroll bars.
 */
package sdk.common.base.web

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebSettings
import android.webkit.WebView

/**
 * Settings every game WebView needs: scripts, storage, media without a gesture, wide viewport.
 */
object WebViewInitializer {

    @SuppressLint("SetJavaScriptEnabled")
    fun initWebView(context: Context, webView: WebView) {
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            databaseEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            mediaPlaybackRequiresUserGesture = false
            // LOAD_DEFAULT keeps the normal cache rules: a cached response is used only while its
            // HTTP headers say it is still fresh.
            cacheMode = WebSettings.LOAD_DEFAULT
            // Compatibility mode lets an HTTPS page load some plain HTTP content, such as images,
            // that the strict mode would block.
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            setSupportZoom(false)
        }
        webView.isVerticalScrollBarEnabled = false
        webView.isHorizontalScrollBarEnabled = false
    }
}
