package com.fenvanor.youqutao.ui.act.main

import android.content.Intent
import android.os.Looper
import android.view.View
import app.base.common.user.UserSession
import com.fenvanor.gamesdk.H5GameSdk
import com.fenvanor.gamesdk.bean.WebGameConfigInfo
import com.fenvanor.gamesdk.ui.fragment.WebGameFragment
import com.fenvanor.gamesdk.utils.WebHelper
import com.fenvanor.youqutao.config.GameConfig
import com.fenvanor.youqutao.net.model.ALiYunLoginBean
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jalnono.hxt.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @After
    fun close() {
        GameConfig.loginInfo = null
        UserSession.instance.setUserId(-1)
        WebHelper.instance.value.clear()
        H5GameSdk.instance.listener = null
    }

    @Test
    fun startsOnTheGameBoxTabWithTheGivenGame() {
        GameConfig.loginInfo = ALiYunLoginBean(player_id = "42")
        UserSession.instance.setUserId(42)
        val info = WebGameConfigInfo().apply { gameUrl = "https://game.test/box.html" }
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("gameInfo", info)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val box = activity.supportFragmentManager.findFragmentByTag("gameBox")
        assertTrue(box is WebGameFragment)
        assertTrue(box!!.isVisible)
        val nav = activity.findViewById<BottomNavigationView>(R.id.bottom_nav)
        assertEquals(View.VISIBLE, nav.visibility)
        assertEquals(R.id.nav_xx, nav.selectedItemId)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.rl_sel_01).visibility)
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.rl_sel_02).visibility)
    }

    @Test
    fun ywqStartsOnTheGameTabWithoutTheBottomBar() {
        UserSession.instance.setUserId(42)
        val activity = Robolectric.buildActivity(YwqMainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val game = activity.supportFragmentManager.findFragmentByTag("game")
        assertTrue(game is WebGameFragment)
        assertTrue(game!!.isVisible)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.bottom_nav).visibility)
    }
}
