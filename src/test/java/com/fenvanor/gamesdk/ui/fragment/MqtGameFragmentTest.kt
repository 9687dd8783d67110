package com.fenvanor.gamesdk.ui.fragment

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.fenvanor.gamesdk.ui.activity.MqtCenGameActivity
import com.jalnono.hxt.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The Mqt entry tab: a tap on the video switch turns it off; with no permission or ad step, start opens the game at once. */
@RunWith(RobolectricTestRunner::class)
class MqtGameFragmentTest {

    companion object {
        /** A finger's tap on the middle of the view: a down and an up on its window at that point. */
        fun tap(view: View) {
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            val x = at[0] + view.width / 2f
            val y = at[1] + view.height / 2f
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                view.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
            }
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun theVideoSwitchFlipsAndStartOpensTheGame() {
        val app = RuntimeEnvironment.getApplication()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = MqtGameFragment.newInstance()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        tap(fragment.requireView().findViewById(R.id.vedioAction))
        assertEquals(0, fragment.videoState)
        tap(fragment.requireView().findViewById(R.id.startClick))

        val next = shadowOf(app).nextStartedActivity
        assertEquals(MqtCenGameActivity::class.java.name, next.component!!.className)
    }
}
