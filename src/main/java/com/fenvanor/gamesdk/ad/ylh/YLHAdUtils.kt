/*
 * Loads and plays a rewarded video in one call. showRewardVideo takes the video unit id from the
 * H5GameSdk singleton's ad config and builds a RewardVideoAD whose listener shows the ad as soon
 * as it loads. It then attaches server-side verification options that carry the app key as user
 * id, and starts loading. The listener forwards show, close and error to the caller's lambdas and
 * only logs the other events. Each call replaces the shared mRewardVideoAD field.
 */
package com.fenvanor.gamesdk.ad.ylh

import android.annotation.SuppressLint
import android.content.Context
import com.fenvanor.gamesdk.H5GameSdk
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions
import com.qq.e.comm.util.AdError
import sdk.base.common.util.LogUtils

/**
 * The object keeps a RewardVideoAD built from a Context in a static field, and the lint warning
 * about that leak is suppressed here.
 */
@SuppressLint("StaticFieldLeak")
object YLHAdUtils {

    //广点通-激励视频
    var mRewardVideoAD: RewardVideoAD? = null

    fun showRewardVideo(context: Context, show: () -> Unit, error: () -> Unit, close: () -> Unit) {

        val instance = H5GameSdk.getInstance()
        if (instance.ylhAdInfo == null) {
            // Thrown before any ad is built, so mRewardVideoAD keeps whatever the previous call
            // left in it.
            throw SecurityException("====请初始广告配置信息=======")
        }
        val ylhAdInfo = instance.ylhAdInfo!!

        val videoId = ylhAdInfo.videoId

        mRewardVideoAD =
            RewardVideoAD(context, videoId, object : RewardVideoADListener {
                override fun onADLoad() {
                    LogUtils.debug("YLH onADLoad")
                    // This reads the shared field, which is already set, because the assignment
                    // completes before loadAD starts.
                    mRewardVideoAD?.showAD()
                }

                override fun onVideoCached() {
                    LogUtils.debug("YLH onVideoCached")
                }

                override fun onADShow() {
                    LogUtils.debug("YLH onADShow")
                    show()
                }

                override fun onADExpose() {
                    LogUtils.debug("YLH onADExpose")
                }

                override fun onReward(p0: MutableMap<String, Any>?) {
                    LogUtils.debug("YLH onReward")
                }

                override fun onADClick() {
                    LogUtils.debug("YLH onADClick")
                }

                override fun onVideoComplete() {
                    LogUtils.debug("YLH onVideoComplete")
                }

                override fun onADClose() {
                    LogUtils.debug("YLH onADClose")
                    close()
                }

                override fun onError(p0: AdError?) {
                    // The caller's error lambda runs before the error code and message are logged.
                    error()
                    LogUtils.debug("YLH onError:${p0?.errorCode}-${p0?.errorMsg}")
                    p0?.errorMsg?.let { LogUtils.error(it) }
                }
            })


        // These are set before loadAD so they are in place when loading starts; the custom data is
        // the fixed string "android".
        val options = ServerSideVerificationOptions.Builder()
            .setCustomData("android")
            .setUserId(instance.appKey)
            .build()
        mRewardVideoAD?.setServerSideVerificationOptions(options)
        mRewardVideoAD?.loadAD()
    }
}
