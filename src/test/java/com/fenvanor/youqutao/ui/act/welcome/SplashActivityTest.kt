/*
 * Launches SplashActivity under Robolectric and answers its consent popup through the agree and
 * disagree views found in the window's decor view. Each click is followed by idling the main
 * looper and advancing it a further 300 ms, and the started activity is read from the
 * application's shadow. The choice is remembered across launches within one test, which the second
 * launch of the agree test relies on. The last test builds CommonWebActivity2, recreates it, and
 * checks that agreeing starts SplashActivity exactly once.
 */
package com.fenvanor.youqutao.ui.act.welcome

import android.content.Intent
import android.os.Looper
import android.view.View
import app.base.common.user.UserSession
import com.jalnono.hxt.R
import com.jalnono.hxt.ui.activity.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The launcher on a fresh install: the consent popup first; agreeing goes on to WelcomeActivity and is not asked
 * again on the next start, refusing closes the app and asks again.
 */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    /**
     * A getter, so each use reads the application Robolectric set up for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    private fun launch(): SplashActivity {
        // Builds and fully sets up a new SplashActivity, then runs pending main-looper tasks so a
        // popup shown through a post is already in the window.
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun agreeingLeadsOnToWelcome() {
        // the signed-out redirect of the fenvanor screens lands here too
        val resolved = app.packageManager.resolveActivity(Intent("com.fenvanor.youqutao.ui.act.welcome.SplashActivity"), 0)
        // resolveActivity returns null when no activity declares the action, and the !! turns that
        // into a failure.
        assertEquals(SplashActivity::class.java.name, resolved!!.activityInfo.name)

        val activity = launch()
        val agree = activity.window.decorView.findViewById<View>(R.id.tv_agree)
        assertNotNull("consent popup shown", agree)
        // Nothing is started while the popup waits for a choice; nextStartedActivity also removes
        // the intent it returns from the queue.
        assertNull(shadowOf(app).nextStartedActivity)

        agree.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // idle() runs only tasks already due, and the extra 300 ms of looper time covers work
        // posted with a delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

        val next = shadowOf(app).nextStartedActivity
        assertEquals(WelcomeActivity::class.java.name, next.component!!.className)
        assertTrue(activity.isFinishing)
        assertEquals("hxt", com.fenvanor.youqutao.App.channel)

        val second = launch()
        // The agreement from the first launch is remembered, so the second launch shows no popup
        // and goes straight on to WelcomeActivity.
        assertNull("consent popup shown again", second.window.decorView.findViewById<View>(R.id.tv_agree))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(WelcomeActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun refusingClosesTheSplash() {
        val activity = launch()
        activity.window.decorView.findViewById<View>(R.id.tv_disagree).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

        assertTrue(activity.isFinishing)
        assertNull(shadowOf(app).nextStartedActivity)
        // A fresh launch still shows the popup, proving that refusing stored no agreement.
        assertNotNull("consent popup asked again", launch().window.decorView.findViewById<View>(R.id.tv_agree))
    }

    @Test
    fun theConsentScreenRecreatedStartsTheSplashOnce() {
        UserSession.instance.setUserId(7)
        val screen = Robolectric.buildActivity(CommonWebActivity2::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // The system recreates the screen, as on a rotation.
        screen.recreate()
        // recreate() destroys the instance and builds a new one, and the agree click goes to that
        // new instance.
        shadowOf(Looper.getMainLooper()).idle()
        screen.get().window.decorView.findViewById<View>(R.id.tv_agree).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The id is reset before the assertions, so a failing assertion cannot leave 7 in the
        // shared session.
        UserSession.instance.setUserId(-1)

        // The first queued start must be SplashActivity and the queue must then be empty, so a
        // second start fails the next assertion.
        assertEquals(SplashActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
