/*
 * Drives the Xianxia screens through Robolectric. Moves arrive either as real swipes dispatched to
 * the board's RecyclerView or as codes posted to the shared game-move LiveData. The outcome is
 * read from a result TextView, which stays absent while the game is still running. The board's
 * controller is kept in a field so that tearDown can destroy it.
 */
package com.fenvanor.gamesdk.ui.activity

import android.os.Looper
import android.view.MotionEvent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
import org.robolectric.android.controller.ActivityController

/** The Xianxia mini-game: level 1 opens the board; the piece swiped to the exit wins, blocked moves lose from the third on. */
@RunWith(RobolectricTestRunner::class)
class XianxiaGameTest {

    @Before
    fun setUp() {
        // The user id lives on the shared session, so it is set here and put back to -1 in
        // tearDown to keep the tests apart.
        UserSession.instance.setUserId(7)
    }

    // The board of a test is closed after it, so it no longer takes the shared move events.
    private var boardScreen: ActivityController<XianxiaGameCenter1Activity>? = null

    @After
    fun tearDown() {
        boardScreen?.destroy()
        UserSession.instance.setUserId(-1)
    }

    private fun move(code: Int) {
        // Setting value directly requires the main thread, which is where the test runs; the idle
        // then delivers the code to the observers.
        eventViewModel.gameMoveEvent().value = code
        shadowOf(Looper.getMainLooper()).idle()
    }

    // Drags a finger from the middle of the given board cell by dx.
    private fun swipe(activity: XianxiaGameCenter1Activity, cell: Int, dx: Float) {
        val board = activity.findViewById<RecyclerView>(R.id.npcList)
        // Only a laid-out cell has a view holder, so the !! fails the test at once if the cell is
        // not on screen.
        val view = board.findViewHolderForAdapterPosition(cell)!!.itemView
        val x = (view.left + view.right) / 2f
        val y = (view.top + view.bottom) / 2f
        // The finger goes down, moves halfway and comes up at dx. For example, with a cell centre
        // of 50 and dx of 200, the points are 50, 150 and 250 along one row.
        for ((action, at) in listOf(MotionEvent.ACTION_DOWN to x, MotionEvent.ACTION_MOVE to x + dx / 2, MotionEvent.ACTION_UP to x + dx)) {
            board.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at, y, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun board(): XianxiaGameCenter1Activity {
        boardScreen = Robolectric.buildActivity(XianxiaGameCenter1Activity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        return boardScreen!!.get()
    }

    private fun result(activity: XianxiaGameCenter1Activity) =
        activity.window.decorView.findViewById<TextView>(R.id.tv_xx_result)?.text?.toString()

    @Test
    fun levelOneOpensTheBoardAndTwoSwipesRightWin() {
        val list = Robolectric.buildActivity(XianxiaGameCenterActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        list.findViewById<android.view.View>(R.id.l1Clcik).performClick()
        // Robolectric only records the intent the click started and does not launch the activity,
        // so the board is built separately below.
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(XianxiaGameCenter1Activity::class.java.name, opened.component!!.className)

        val activity = board()
        swipe(activity, 12, 200f)
        assertNull(result(activity))
        swipe(activity, 13, 200f)
        assertEquals("剩余步数：3", activity.findViewById<TextView>(R.id.shngxuBushuTxt).text.toString())
        assertEquals("挑战成功！剩余步数：3", result(activity))
    }

    @Test
    fun afterARestartOneSwipeIsOneMove() {
        val activity = board()
        activity.findViewById<android.view.View>(R.id.click2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        swipe(activity, 12, 200f)
        assertEquals("剩余步数：4", activity.findViewById<TextView>(R.id.shngxuBushuTxt).text.toString())
    }

    @Test
    fun blockedMovesFailFromTheThird() {
        val activity = board()
        // Each -1 counts as a blocked move. The first two leave the result absent, and the third
        // produces one.
        move(-1)
        move(-1)
        assertNull(result(activity))
        move(-1)
        assertEquals("挑战未成功，剩余步数：2", result(activity))
    }
}
