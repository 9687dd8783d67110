/*
 * Seeds an account with two withdrawal records of kind level and one of kind random. It then opens
 * LogLevelActivity or LogRandomActivity and polls the rvLog list until the expected rows are
 * bound. The pull-up tests add thirty more records of one kind and scroll to the thirtieth row.
 * They then drag refreshLayout upward with touch events and expect 30 plus that kind's earlier
 * records. A separate test checks the loading dialog when show and dismiss are called back to
 * back.
 */
package com.fenvanor.youqutao.ui.slideview.widthdraw

import com.fenvanor.youqutao.net.waitFor
import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.base.common.user.UserSession
import com.fenvanor.base.ext.dismissLoading
import com.fenvanor.base.ext.showLoading
import com.fenvanor.youqutao.App
import com.fenvanor.youqutao.config.GameConfig
import com.fenvanor.youqutao.net.model.ALiYunLoginBean
import com.fenvanor.youqutao.ui.slideview.widthdraw.levellog.LogLevelActivity
import com.fenvanor.youqutao.ui.slideview.widthdraw.randomlog.LogRandomActivity
import com.jalnono.hxt.R
import com.jalnono.hxt.net.http.ServerInterceptor
import lib.base.data.cache.ExtraCache
import lib.base.game.data.GameExtra
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.Account
import server.HxtServer
import java.time.Duration

/** The withdraw-log screens list the signed-in player's withdrawals of their own kind, newest first, each row with its amount. */
@RunWith(RobolectricTestRunner::class)
class WithdrawLogActivityTest {

    private lateinit var account: Account

    @Before
    fun setUp() {
        System.setProperty(ServerInterceptor.PROPERTY, HxtServer.start())
        account = HxtServer.get().newAccount("logs")
        account.withdrawals.add(Account.Record("level", Account.money("0.30"), "等级红包", "已到账"))
        account.withdrawals.add(Account.Record("random", Account.money("1.00"), "随机红包", "已到账"))
        // The level log expects 2 rows with 0.50 first, and the random log 1 row of 1.00.
        account.withdrawals.add(Account.Record("level", Account.money("0.50"), "等级红包", "审核中"))
        App.hostUrl = "https://api.youqutao.example/"
        GameConfig.loginInfo = ALiYunLoginBean(token = account.token)
        ExtraCache.setExtra(GameExtra("9"))
        UserSession.instance.setUserId(7)
    }

    @After
    fun tearDown() {
        UserSession.instance.setUserId(-1)
        System.clearProperty(ServerInterceptor.PROPERTY)
        HxtServer.stop()
    }

    @Test
    fun levelLogListsTheLevelWithdrawals() {
        val activity = Robolectric.buildActivity(LogLevelActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvLog)
        // Waits for both the adapter count and the laid-out child count, so getChildAt(0) below
        // exists.
        waitFor { list.adapter!!.itemCount == 2 && list.childCount == 2 }
        // In each row the second child is the amount text, shown with a currency suffix.
        assertEquals("0.50元", ((list.getChildAt(0) as ViewGroup).getChildAt(1) as TextView).text.toString())
    }

    @Test
    fun randomLogListsTheRandomWithdrawals() {
        val activity = Robolectric.buildActivity(LogRandomActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvLog)
        waitFor { list.adapter!!.itemCount == 1 && list.childCount == 1 }
        assertEquals("1.00元", ((list.getChildAt(0) as ViewGroup).getChildAt(1) as TextView).text.toString())
    }

    /**
     * 32 rows: the 30 added records plus the 2 level records from setUp.
     */
    @Test
    fun levelLogLoadsTheNextPageOnPullUp() = nextPageLoadsOnPullUp(LogLevelActivity::class.java, "level", 32)

    /**
     * 31 rows: the 30 added records plus the 1 random record from setUp.
     */
    @Test
    fun randomLogLoadsTheNextPageOnPullUp() = nextPageLoadsOnPullUp(LogRandomActivity::class.java, "random", 31)

    /** A loading hidden before its queued show has run stays hidden. */
    @Test
    fun aLoadingHiddenAtOnceStaysHidden() {
        val activity = Robolectric.buildActivity(LogLevelActivity::class.java).setup().get()
        activity.showLoading()
        activity.dismissLoading()
        shadowOf(Looper.getMainLooper()).idle()
        // The queued show has run by now, so loadingDialog exists as the !! requires, yet it must
        // not be showing.
        assertFalse(activity.loadingDialog!!.isShowing)
    }

    private fun nextPageLoadsOnPullUp(page: Class<out Activity>, kind: String, rows: Int) {
        // The 30 added records fill the first page, leaving this kind's earlier records for the
        // next page.
        repeat(30) { account.withdrawals.add(0, Account.Record(kind, Account.money("0.10"), "红包提现", "已到账")) }
        val activity = Robolectric.buildActivity(page).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvLog)
        waitFor { list.adapter!!.itemCount == 30 }
        // Scrolls to the last loaded row so the list sits at its end before the drag.
        list.scrollToPosition(29)
        shadowOf(Looper.getMainLooper()).idle()
        pullUp(activity.findViewById(R.id.refreshLayout))
        // The next page adds only the records beyond the first 30.
        waitFor { list.adapter!!.itemCount == rows }
    }

    companion object {
        /** Drags the list's end up and lets go, then lets the load start. */
        @JvmStatic
        fun pullUp(refresh: View) {
            // All events share one down time and event time, forming a single gesture.
            val time = SystemClock.uptimeMillis()
            refresh.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100f, 300f, 0))
            // Moves from 290 to -300 in steps of 10, 60 moves in all, ending well above the view's
            // top.
            for (y in 290 downTo -300 step 10) {
                refresh.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, 100f, y.toFloat(), 0))
            }
            refresh.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 100f, -300f, 0))
            // idleFor advances the looper clock by a second without sleeping, so delayed tasks
            // posted after the release run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
    }
}
