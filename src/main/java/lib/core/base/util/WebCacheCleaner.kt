package lib.core.base.util

import android.webkit.CookieManager
import android.webkit.WebStorage
import java.io.File

/**
 * Clears what the app's WebViews stored: web storage, cookies and the WebView cache folders.
 */
object WebCacheCleaner {

    fun clear() {
        WebStorage.getInstance().deleteAllData()
        CookieManager.getInstance().removeAllCookies(null)
        val app = AppContexts.app() ?: return
        File(app.cacheDir, "org.chromium.android_webview").deleteRecursively()
        File(app.cacheDir, "WebView").deleteRecursively()
    }
}
