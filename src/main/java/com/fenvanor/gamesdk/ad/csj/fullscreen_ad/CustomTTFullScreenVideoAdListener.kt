/*
 * Logs each full-screen video ad event and does nothing else with them, except close. On close it
 * runs the caller's closeCallBack between two debug logs, so the host learns only that the ad has
 * gone away, not whether it was skipped or watched.
 */
package com.fenvanor.gamesdk.ad.csj.fullscreen_ad

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import sdk.base.common.util.LogUtils

/**
 * closeCallBack is a var, so the owner can swap the close handler after this listener has been
 * handed to the ad.
 */
class CustomTTFullScreenVideoAdListener(
    var closeCallBack: () -> Unit
) :
    TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {

    /**
     * 视频广告详情页的关闭事件
     */
    override fun onAdClose() {
        LogUtils.debug("新插屏广告发关闭")
        closeCallBack()
        LogUtils.debug("onAdClose")
    }

    /**
     * 视频广告曝光回调
     */
    override fun onAdShow() {
        LogUtils.debug("onAdShow")
    }

    /**
     * 视频广告点击口回调
     */
    override fun onAdVideoBarClick() {
        LogUtils.debug("onAdVideoBarClick")
    }

    /**
     * 视频跳过回调
     */
    override fun onSkippedVideo() {
        LogUtils.debug("onSkippedVideo")
    }

    /**
     * 视频播放完成回调
     */
    override fun onVideoComplete() {
        LogUtils.debug("onVideoComplete")
    }
}
