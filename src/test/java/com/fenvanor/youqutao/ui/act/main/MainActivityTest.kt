/*
 * Starts MainActivity or YwqMainActivity under Robolectric and checks the tabs, the game fragments
 * tagged gameBox and game, the side drawer and the WeChat code hand-off. Each test sets shared
 * state on GameConfig, UserSession and App, and one test also uses the local HxtServer. close
 * takes the screen through pause, stop and destroy, then resets the login, config, session,
 * WebHelper, SDK listener and server.
 */
package com.fenvanor.youqutao.ui.act.main

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.GravityCompat
import app.base.common.user.UserSession
import com.fenvanor.gamesdk.H5GameSdk
import com.fenvanor.gamesdk.bean.WebGameConfigInfo
import com.fenvanor.gamesdk.ui.fragment.MqtGameFragmentTest.Companion.tap
import com.fenvanor.gamesdk.ui.fragment.WebGameFragment
import com.fenvanor.gamesdk.utils.WebHelper
import com.fenvanor.youqutao.App
import com.fenvanor.youqutao.appEvents
import com.fenvanor.youqutao.config.GameConfig
import com.fenvanor.youqutao.net.model.ALiYunLoginBean
import com.fenvanor.youqutao.net.model.WebConfigBean
import com.fenvanor.youqutao.net.waitFor
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jalnono.hxt.R
import lib.base.data.cache.ExtraCache
import lib.base.game.data.GameExtra
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.HxtServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * Kept so that close can end the screen the test started; it stays null when a test builds a
     * different activity.
     */
    private var main: ActivityController<MainActivity>? = null

    @After
    fun close() {
        // A main screen left open would still take the app-wide events of the next test.
        main?.pause()?.stop()?.destroy()
        GameConfig.loginInfo = null
        // A fresh WebConfigBean undoes the flags the tests set through GameConfig.config.
        GameConfig.config = WebConfigBean()
        UserSession.instance.setUserId(-1)
        WebHelper.instance.value.clear()
        H5GameSdk.instance.listener = null
        HxtServer.stop()
    }

    @Test
    fun startsOnTheGameBoxTabWithTheGivenGame() {
        GameConfig.loginInfo = ALiYunLoginBean(player_id = "42")
        UserSession.instance.setUserId(42)
        // These flags are set before startWithAGame so that the screen is built with them.
        GameConfig.config.is_show_nav_level_fh = true
        GameConfig.config.isShowPartner = true
        val activity = startWithAGame()

        val box = activity.supportFragmentManager.findFragmentByTag("gameBox")
        assertTrue(box is WebGameFragment)
        assertTrue(box!!.isVisible)
        val nav = activity.findViewById<BottomNavigationView>(R.id.bottom_nav)
        assertEquals(View.VISIBLE, nav.visibility)
        assertEquals(R.id.nav_xx, nav.selectedItemId)
        // All four tabs show their labels, not only the selected one.
        assertEquals(listOf("项羽工坊", "红包", "分红", "合伙人"), shownLabels(nav))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.rl_sel_01).visibility)
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.rl_sel_02).visibility)
    }

    @Test
    fun ywqStartsOnTheGameTabWithoutTheBottomBar() {
        UserSession.instance.setUserId(42)
        // Built with no intent extras, unlike the screens that startWithAGame opens.
        val activity = Robolectric.buildActivity(YwqMainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val game = activity.supportFragmentManager.findFragmentByTag("game")
        assertTrue(game is WebGameFragment)
        assertTrue(game!!.isVisible)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.bottom_nav).visibility)
    }

    @Test
    fun thePanelOpensByATapOnItsEntryAndARandomBagIsClaimed() {
        // The server is started for this test only and stopped in close. newAccount supplies the
        // token and the random-bag count that the test checks.
        HxtServer.start()
        val account = HxtServer.get().newAccount("panel")
        App.hostUrl = "https://api.youqutao.example/"
        GameConfig.loginInfo = ALiYunLoginBean(player_id = "42", token = account.token)
        GameConfig.config.is_show_native_slide_view = true
        ExtraCache.setExtra(GameExtra("9"))
        UserSession.instance.setUserId(42)
        val activity = startWithAGame()
        val box = activity.supportFragmentManager.findFragmentByTag("gameBox") as WebGameFragment

        tap(box.binding.ivSlide)
        // Robolectric draws no frames: after the slide's time, one frame's scroll step ends it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        box.binding.drawerLayout.computeScroll()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(box.binding.drawerLayout.isDrawerOpen(GravityCompat.END))
        val receive = activity.findViewById<TextView>(R.id.tvBtnReceive)
        // waitFor is used because the button's text arrives asynchronously; the test fails after
        // about five seconds without it.
        waitFor { receive.text == "领取" }
        receive.performClick()
        // The claim is checked on the server side: the account is expected to have 2 random bags
        // left afterwards.
        waitFor { account.randomBagsLeft == 2 }
    }

    @Test
    fun weChatsLoginCodeReachesTheGameBeforeAnyRechargeResult() {
        GameConfig.loginInfo = ALiYunLoginBean(player_id = "42")
        UserSession.instance.setUserId(42)
        val activity = startWithAGame()
        // Switching to the red-pack tab creates the fragment tagged game, which the cast below
        // needs.
        activity.findViewById<View>(R.id.nav_redpack).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val game = activity.supportFragmentManager.findFragmentByTag("game") as WebGameFragment

        // WeChat answers the red-bag game's login with a code, which the app hands on to the page.
        appEvents.wxLoginResultEvent.postValue("wx-code")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shadowOf(game.webView).lastEvaluatedJavascript.contains("\"code\":\"wx-code\""))
    }

    /**
     * Walks the child views depth first and collects the text of each TextView that is shown.
     * isShown also requires every ancestor to be visible, so labels inside hidden parents are left
     * out.
     */
    private fun shownLabels(view: View): List<String> = when {
        view is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { shownLabels(view.getChildAt(it)) }
        else -> emptyList()
    }

    // The host starts the main screen with the game it hands in.
    private fun startWithAGame(): MainActivity {
        val info = WebGameConfigInfo().apply { gameUrl = "https://game.test/box.html" }
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("gameInfo", info)
        main = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        // setup takes the activity through create, start and resume, and the idle then runs
        // whatever those steps posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle()
        return main!!.get()
    }
}
