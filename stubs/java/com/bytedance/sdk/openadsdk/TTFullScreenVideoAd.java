// Stand-in for the Pangle/CSJ ad SDK's com.bytedance.sdk.openadsdk.TTFullScreenVideoAd (vendor repository only; ads).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

/**
 * A loaded full-screen video: shown once, it reports show, completion and close on the main thread.
 */
public class TTFullScreenVideoAd {

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    private FullScreenVideoAdInteractionListener mListener;
    private boolean mShown;

    TTFullScreenVideoAd() {
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        mListener = listener;
    }

    public void showFullScreenVideoAd(final Activity activity, TTAdConstant.RitScenes scene, String sceneName) {
        MainThread.post(new Runnable() {
            @Override
            public void run() {
                FullScreenVideoAdInteractionListener l = mListener;
                if (l == null || mShown || activity == null || activity.isFinishing()) {
                    return;
                }
                mShown = true;
                l.onAdShow();
                l.onVideoComplete();
                l.onAdClose();
            }
        });
    }
}
