/*
 * Builds CommonWebActivity from an intent carrying url and title extras and runs it to the resumed
 * state. It then checks the title view, the URL its embedded WebView last loaded, and the finish
 * with its result code after the back label is clicked.
 */
package com.fenvanor.youqutao.ui.act.web

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import app.base.common.user.UserSession
import com.jalnono.hxt.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The web page screen: it shows the given title, loads the given page and reports result 1 when left by its back label. */
@RunWith(RobolectricTestRunner::class)
class CommonWebActivityTest {

    @Before
    fun setUp() {
        // The process-wide session gets user id 7 before the screen is built. tearDown puts back
        // -1 so later tests start from the same session.
        UserSession.instance.setUserId(7)
    }

    @After
    fun tearDown() {
        UserSession.instance.setUserId(-1)
    }

    @Test
    fun showsThePageAndReportsTheBackLabel() {
        val intent = Intent(RuntimeEnvironment.getApplication(), CommonWebActivity::class.java)
            .putExtra("url", "https://support.example/kchat/1")
            .putExtra("title", "在线客服")
        // setup() runs create, start and resume and makes the window visible. Idling the main
        // looper then lets posted work, such as the page load, run before the assertions.
        val activity = Robolectric.buildActivity(CommonWebActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("在线客服", activity.findViewById<TextView>(R.id.title).text.toString())
        val web = findWebView(activity.findViewById(R.id.webView))!!
        // Robolectric's WebView shadow records the last URL passed to loadUrl, so the load is
        // checked without any network.
        assertEquals("https://support.example/kchat/1", shadowOf(web).lastLoadedUrl)

        activity.findViewById<View>(R.id.tvBack).performClick()
        // Idling lets a click handler that posts its finish run before isFinishing and resultCode
        // are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        assertEquals(1, shadowOf(activity).resultCode)
    }

    /**
     * Depth-first search that returns the view itself if it is a WebView, otherwise the first
     * WebView among its descendants in child order, or null. This lets the test pass whether
     * R.id.webView is the WebView or a group holding it; the caller's !! turns null into a
     * failure.
     */
    private fun findWebView(view: View): WebView? {
        if (view is WebView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findWebView(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }
}
