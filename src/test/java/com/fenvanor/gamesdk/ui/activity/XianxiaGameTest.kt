package com.fenvanor.gamesdk.ui.activity

import android.os.Looper
import android.widget.TextView
import app.base.common.user.UserSession
import com.fenvanor.base.eventViewModel
import com.jalnono.hxt.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The Xianxia mini-game: level 1 opens the board; the piece reaching the exit wins, blocked moves lose from the third on. */
@RunWith(RobolectricTestRunner::class)
class XianxiaGameTest {

    @Before
    fun setUp() {
        UserSession.instance.setUserId(7)
    }

    @After
    fun tearDown() {
        UserSession.instance.setUserId(-1)
    }

    private fun move(code: Int) {
        eventViewModel.gameMoveEvent().value = code
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun board(): XianxiaGameCenter1Activity {
        val activity = Robolectric.buildActivity(XianxiaGameCenter1Activity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun result(activity: XianxiaGameCenter1Activity) =
        activity.window.decorView.findViewById<TextView>(R.id.tv_xx_result)?.text?.toString()

    @Test
    fun levelOneOpensTheBoardAndTwoMovesRightWin() {
        val list = Robolectric.buildActivity(XianxiaGameCenterActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        list.findViewById<android.view.View>(R.id.l1Clcik).performClick()
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(XianxiaGameCenter1Activity::class.java.name, opened.component!!.className)

        val activity = board()
        move(1)
        assertNull(result(activity))
        move(1)
        assertEquals("剩余步数：3", activity.findViewById<TextView>(R.id.shngxuBushuTxt).text.toString())
        assertEquals("挑战成功！剩余步数：3", result(activity))
    }

    @Test
    fun blockedMovesFailFromTheThird() {
        val activity = board()
        move(-1)
        move(-1)
        assertNull(result(activity))
        move(-1)
        assertEquals("挑战未成功，剩余步数：2", result(activity))
    }
}
