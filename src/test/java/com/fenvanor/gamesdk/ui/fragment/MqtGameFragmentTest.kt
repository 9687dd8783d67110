package com.fenvanor.gamesdk.ui.fragment

import android.os.Looper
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

/** The Mqt entry tab has no permission or ad step: start opens the game at once. */
@RunWith(RobolectricTestRunner::class)
class MqtGameFragmentTest {

    @Test
    fun startOpensTheGame() {
        val app = RuntimeEnvironment.getApplication()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = MqtGameFragment.newInstance()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        fragment.requireView().findViewById<android.view.View>(R.id.startClick).performClick()

        val next = shadowOf(app).nextStartedActivity
        assertEquals(MqtCenGameActivity::class.java.name, next.component!!.className)
    }
}
