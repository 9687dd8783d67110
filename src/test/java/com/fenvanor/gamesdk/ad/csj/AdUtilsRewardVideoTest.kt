package com.fenvanor.gamesdk.ad.csj

import android.app.Activity
import android.os.Looper
import com.fenvanor.gamesdk.H5GameSdk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AdUtilsRewardVideoTest {

    private val steps = mutableListOf<String>()

    private fun playRewardVideo() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Called the way SlideView calls it: show, error, close.
        AdUtils.initRewardVideoAd(activity, { steps.add("show") }, { steps.add("error") }, { steps.add("close") })
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun clearAdInfo() {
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
}
