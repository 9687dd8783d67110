package sdk.common.game.web

import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import sdk.base.common.util.LogUtils

/**
 * Chrome client of the pooled game WebViews: the page's console goes to the log.
 */
open class GameChromeClient : WebChromeClient() {

    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        LogUtils.debug("web console: ${consoleMessage.message()} (${consoleMessage.sourceId()}:${consoleMessage.lineNumber()})")
        return true
    }
}

typealias WebViewOneChromeClient = GameChromeClient
typealias WebViewTwoChromeClient = GameChromeClient
typealias WebViewThreeChromeClient = GameChromeClient
typealias WebViewFourChromeClient = GameChromeClient
