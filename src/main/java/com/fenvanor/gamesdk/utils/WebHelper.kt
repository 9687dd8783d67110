/*
 * Keeps one process-wide set of WebViews, each built on first request from the application
 * context, set up by WebViewInitializer and given its own chrome client class. The shared
 * WebHelper is a synchronized Lazy in the companion, and getInstance forces it. The release
 * extension also forces it and then calls clear, so each getter builds a fresh view on its next
 * call.
 */
package com.fenvanor.gamesdk.utils

import android.webkit.WebView
import com.fenvanor.base.appContext
import sdk.common.base.util.MessageUtil
import sdk.common.base.web.WebViewInitializer
import sdk.common.game.web.WebViewFourChromeClient
import sdk.common.game.web.WebViewOneChromeClient
import sdk.common.game.web.WebViewThreeChromeClient
import sdk.common.game.web.WebViewTwoChromeClient
import kotlin.LazyThreadSafetyMode

/**
 * Reading value here means releasing before any use first creates the WebHelper and then clears
 * it.
 */
fun Lazy<WebHelper>.release() = value.clear()

class WebHelper {
    companion object {
        val instance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { WebHelper() }
        /**
         * The property instance already compiles to a JVM getter named getInstance, so this
         * function needs another JVM name to avoid a clash.
         */
        @JvmName("instanceValue") fun getInstance() = instance.value
    }

    // clear resets this field, but none of the getters below assign it.
    private var webView: WebView? = null

    private var webViewOne: WebView? = null
    private var webViewTwo: WebView? = null
    private var webViewThree: WebView? = null
    private var webViewFour: WebView? = null

    // Only the references are dropped; the views themselves get no further calls here.
    fun clear() {
        webView = null
        webViewOne = null
        webViewTwo = null
        webViewThree = null
        webViewFour = null
    }

    // The first call builds and caches the view; later calls return that same object until clear
    // runs. The null check and creation are not synchronized.
    fun getWebViewOne(): WebView {
        if (webViewOne == null) {
            MessageUtil.log("")
            webViewOne = WebView(appContext)
            WebViewInitializer.initWebView(appContext, webViewOne!!)
            webViewOne?.webChromeClient = WebViewOneChromeClient()
        }
        return webViewOne!!
    }

    fun getWebViewThree(): WebView {
        if (webViewThree == null) {
            MessageUtil.log("")
            webViewThree = WebView(appContext)
            WebViewInitializer.initWebView(appContext, webViewThree!!)
            webViewThree?.webChromeClient = WebViewThreeChromeClient()
        }
        return webViewThree!!
    }

    fun getWebViewTwo(): WebView {
        if (webViewTwo == null) {
            MessageUtil.log("")
            webViewTwo = WebView(appContext)
            WebViewInitializer.initWebView(appContext, webViewTwo!!)
            webViewTwo?.webChromeClient = WebViewTwoChromeClient()
        }
        return webViewTwo!!
    }

    // Same build-once pattern as the getters above, with its own chrome client class.
    fun getWebViewFour(): WebView {
        if (webViewFour == null) {
            MessageUtil.log("")
            webViewFour = WebView(appContext)
            WebViewInitializer.initWebView(appContext, webViewFour!!)
            webViewFour?.webChromeClient = WebViewFourChromeClient()
        }
        return webViewFour!!
    }
}
