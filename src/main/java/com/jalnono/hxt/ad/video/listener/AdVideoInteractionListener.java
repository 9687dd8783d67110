/*
 * Relays reward-video ad events to one app-level listener and logs close, completion, reward
 * verification and skip events. Each constructor sets only one of the two listener fields. Close
 * events reach only the first kind of listener, and download-bar clicks reach only the second.
 */
package com.jalnono.hxt.ad.video.listener;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.jalnono.hxt.listener.RewardVideo2Listener;
import com.jalnono.hxt.listener.RewardVideoListener;

/**
 * 加载激励视频信息交互过程监听
 */

public class AdVideoInteractionListener implements TTRewardVideoAd.RewardAdInteractionListener {

    /**
     * Null when the second constructor was used; the null checks in the callbacks rely on this.
     */
    private RewardVideoListener listener;
    private RewardVideo2Listener listener2;
    public AdVideoInteractionListener(RewardVideoListener listener) {
        this.listener = listener;
    }

    public AdVideoInteractionListener(RewardVideo2Listener listener2) {
        this.listener2 = listener2;
    }

    @Override
    public void onAdShow() {
        //广告曝光
    }

    @Override
    public void onAdVideoBarClick() {//广告下载栏点击
        if (listener2 != null) {
            listener2.onAdVideoBarClick();
        }
    }

    @Override
    public void onAdClose() {//广告关闭
        if (listener != null) {
            listener.playCompletion();
        }
        Log.i("taolebug","onAdClose");

    }

    @Override
    public void onVideoComplete() {
        //广告视频播放完毕
        Log.i("taolebug","onVideoComplete");
    }

    @Override
    public void onVideoError() {
        //广告视频播放错误
    }

    /**
     * Reward verification is only logged, and its result is passed to neither listener.
     */
    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String error) {
        //奖励验证回调rewardVerify：是否有效，rewardAmount：奖励的数量，
        // rewardName：奖励的名称,errorCode:错误码
        Log.i("taolebug","onRewardVerify");
    }

    @Override
    public void onSkippedVideo() {
        Log.i("taolebug","onSkippedVideo");
    }
}
