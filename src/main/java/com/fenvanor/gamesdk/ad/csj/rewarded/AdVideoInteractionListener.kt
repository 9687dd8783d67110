/*
 * Logs each reward-video event and forwards only show and close to the caller's lambdas.
 * Completion, skip, playback error and reward verification are only logged, so nothing outside
 * this listener learns whether a reward was earned.
 */
package com.fenvanor.gamesdk.ad.csj.rewarded

import android.os.Bundle
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import sdk.base.common.util.LogUtils

class AdVideoInteractionListener constructor(
    var show: () -> Unit,
    var close: () -> Unit
) : TTRewardVideoAd.RewardAdInteractionListener {

    /**
     * 视频广告展示回调
     */
    override fun onAdShow() {
        LogUtils.debug("onAdShow")
        show()
    }

    /**
     * 视频广告点击回调
     */
    override fun onAdVideoBarClick() {
        LogUtils.debug("onAdVideoBarClick")
    }

    /**
     * 视频广告关闭回调,回调关闭页面
     */
    override fun onAdClose() {
        LogUtils.debug("onAdClose")
        // Close is reported the same way whether the video was finished, skipped or left
        // unrewarded, because the listener keeps no state to tell these apart.
        close()
    }

    /**
     * 视频广告播完的回调，仅当播放到视频最后一刻时回调。此回调回来，不代表发奖。发奖回调为 onRewardVerify。
     */
    override fun onVideoComplete() {
        LogUtils.debug("onVideoComplete")
    }

    /**
     * 视频播放出错的回调
     */
    override fun onVideoError() {
        LogUtils.debug("onVideoError")
    }

    /**
     * 视频播放跳过的回调
     */
    override fun onSkippedVideo() {
        LogUtils.debug("onSkippedVideo")

    }

    /**
     * 用户完成了所有的观看行为，并且满足了发放奖励的条件，向用户发放奖励
     */
    override fun onRewardVerify(
        rewardVerify: Boolean,
        rewardAmount: Int,
        rewardName: String?,
        errorCode: Int,
        errorMsg: String?
    ) {
        // Writes all five verification fields on one line, for example "onRewardVerify true 10
        // coin 0 null", and passes the result nowhere else.
        LogUtils.debug("onRewardVerify $rewardVerify $rewardAmount $rewardName $errorCode $errorMsg")
    }

    override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
    }
}
