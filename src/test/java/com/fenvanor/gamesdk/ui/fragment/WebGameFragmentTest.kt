/*
 * Opens WebGameActivity with a game URL in its intent and reaches the WebGameFragment it adds
 * under the tag gameBox. The exchange with the page is then checked through Robolectric's WebView
 * shadow: the URL it loaded, the scripts it evaluated, its JavaScript bridge, back-key handling
 * and the SDK side panel. Session, WebHelper and listener state is reset after each test.
 */
package com.fenvanor.gamesdk.ui.fragment

import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import org.robolectric.RuntimeEnvironment
import app.base.common.user.UserSession
import com.fenvanor.base.eventViewModel
import com.fenvanor.gamesdk.H5GameSdk
import com.fenvanor.gamesdk.bean.WebGameConfigInfo
import com.fenvanor.gamesdk.listener.NativeSlideListener
import com.fenvanor.gamesdk.ui.activity.WebGameActivity
import com.fenvanor.gamesdk.utils.WebHelper
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WebGameFragmentTest {

    private lateinit var activity: WebGameActivity
    private lateinit var fragment: WebGameFragment

    private fun openGame() {
        UserSession.instance.setUserId(1)
        // The config travels under the extra key gameInfo, so the test depends on that key
        // matching what the activity reads.
        val info = WebGameConfigInfo().apply { gameUrl = "https://game.test/index.html" }
        val intent = Intent(RuntimeEnvironment.getApplication(), WebGameActivity::class.java)
            .putExtra("gameInfo", info)
        activity = Robolectric.buildActivity(WebGameActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        fragment = activity.supportFragmentManager.findFragmentByTag("gameBox") as WebGameFragment
    }

    @After
    fun close() {
        UserSession.instance.setUserId(-1)
        // WebHelper.instance.value is shared across tests, so it is cleared here.
        WebHelper.instance.value.clear()
        H5GameSdk.instance.listener = null
    }

    @Test
    fun backPressAsksThePageAndItsRefusalReachesTheActivity() {
        openGame()
        val web = shadowOf(fragment.webView)
        assertEquals("https://game.test/index.html", web.lastLoadedUrl)

        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        // The back press is not handled by closing the screen; it is forwarded to the page as a
        // script carrying JSON whose type is backPress.
        assertTrue(web.lastEvaluatedJavascript.contains("\"type\":\"backPress\""))

        // The page answers through the bridge it was given, as window.android.nativeBack(false).
        val bridge = web.getJavascriptInterface(WebGameFragment.JS_BRIDGE_NAME) as WebGameFragment.JsBridge
        bridge.nativeBack(false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("再点击一次返回退出程序", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun holdingBackDownIsOnePress() {
        openGame()
        var presses = 0
        // observe delivers the LiveData's current value right away to a started owner, so the
        // count is reset afterwards and counts only the presses sent below.
        eventViewModel.backPressEvent.observe(activity) { presses++ }
        presses = 0
        val down = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)
        activity.dispatchKeyEvent(down)
        shadowOf(Looper.getMainLooper()).idle()
        // The key held down repeats before it comes up.
        activity.dispatchKeyEvent(KeyEvent.changeTimeRepeat(down, down.eventTime + 500, 1))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, presses)
    }

    @Test
    fun postToWebHandsTheJsonToThePage() {
        openGame()
        fragment.postToWeb(JSONObject().put("code", "wx-123"))
        val script = shadowOf(fragment.webView).lastEvaluatedJavascript
        // The JSON is inlined as a literal into a guarded call, so a page without
        // window.onNativeMessage skips it instead of throwing.
        assertEquals("javascript:window.onNativeMessage && window.onNativeMessage({\"code\":\"wx-123\"})", script)
    }

    @Test
    fun theSdkSidePanelGoesInTheDrawerAndItsButtonRefreshesIt() {
        var refreshed = 0
        val panel = View(RuntimeEnvironment.getApplication())
        // The listener is set before openGame because the fragment takes the panel from it while
        // the screen is being built.
        H5GameSdk.setListener(object : NativeSlideListener {
            override fun createView(): View = panel
            override fun refresh() {
                refreshed++
            }
        })
        openGame()
        val binding = fragment.binding
        assertSame(panel, binding.slideViewContainer.getChildAt(0))
        assertEquals(View.VISIBLE, binding.ivSlide.visibility)

        binding.ivSlide.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, refreshed)
    }
}
