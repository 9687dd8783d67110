// Stand-in for the Pangle/CSJ ad SDK's com.bytedance.sdk.openadsdk.TTRewardVideoAd (vendor repository only; ads).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

/**
 * A loaded rewarded video. Shown once: it reports show, completion, the reward and close, in that
 * order, on the main thread.
 */
public class TTRewardVideoAd {

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        default void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
        }

        void onSkippedVideo();
    }

    private final AdSlot mSlot;
    private RewardAdInteractionListener mListener;
    private boolean mShown;

    TTRewardVideoAd(AdSlot slot) {
        mSlot = slot;
    }

    public void setShowDownLoadBar(boolean show) {
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        mListener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    /**
     * Pangle plays the video in its own screen. This stub plays nothing and fires show, complete,
     * reward and close at once, in one main-thread post.
     */
    public void showRewardVideoAd(final Activity activity) {
        MainThread.post(new Runnable() {
            @Override
            public void run() {
                RewardAdInteractionListener l = mListener;
                if (l == null) {
                    return;
                }
                if (mShown || activity == null || activity.isFinishing()) {
                    l.onVideoError();
                    return;
                }
                mShown = true;
                l.onAdShow();
                l.onVideoComplete();
                l.onRewardVerify(true, 1, "reward", 0, null);
                Bundle extra = new Bundle();
                extra.putString("codeId", mSlot.getCodeId());
                l.onRewardArrived(true, 0, extra);
                l.onAdClose();
            }
        });
    }
}
