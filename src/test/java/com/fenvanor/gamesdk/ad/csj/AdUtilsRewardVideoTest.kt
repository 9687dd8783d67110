/*
 * Checks, in a Robolectric activity, which callbacks AdUtils reports for a reward video and for a
 * splash ad. Each test sets or clears the SDK's ad info and collects the callback names in steps.
 * It then idles the main looper so that posted callbacks run before the assertions.
 */
package com.fenvanor.gamesdk.ad.csj

import android.app.Activity
import android.os.Looper
import android.widget.RelativeLayout
import com.fenvanor.gamesdk.H5GameSdk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdUtilsRewardVideoTest {

    /**
     * JUnit makes a new instance for every test, so this record of callback order starts empty
     * each time.
     */
    private val steps = mutableListOf<String>()

    private fun playRewardVideo() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Called the way SlideView calls it: show, error, close.
        AdUtils.initRewardVideoAd(activity, { steps.add("show") }, { steps.add("error") }, { steps.add("close") })
        // Runs what was posted to the main thread; without it, steps would be compared before any
        // callback arrives.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun clearAdInfo() {
        // The ad info sits on the SDK's shared instance, so it is reset here to keep one test's ad
        // id out of the next.
        H5GameSdk.instance.csjAdInfo = null
    }

    @Test
    fun rewardVideoShowsThenClosesWithTheReward() {
        H5GameSdk.instance.csjAdInfo = CSJAdInfo().apply { video_ad_id = "945000001" }
        playRewardVideo()
        assertEquals(listOf("show", "close"), steps)
        // The ad's own listener logs each step it is told of, the reward among them.
        val logged = ShadowLog.getLogsForTag("hxt").map { it.msg.substringBefore(' ') }
        assertEquals(listOf("onAdShow", "onVideoComplete", "onRewardVerify", "onAdClose"), logged)
    }

    @Test
    fun rewardVideoWithoutAnAdIdReportsOnlyTheError() {
        H5GameSdk.instance.csjAdInfo = null
        playRewardVideo()
        assertEquals(listOf("error"), steps)
    }

    @Test
    fun splashAdEndsWhenItsTimeIsOver() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val container = RelativeLayout(activity)
        activity.setContentView(container)
        AdUtils.loadKpScreenVideoAd(activity, container, { steps.add("loaded") }, "887000001") { steps.add("close") }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, container.childCount)
        // Neither clicked nor skipped: the splash plays its whole time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(listOf("loaded", "close"), steps)
    }
}
