// Stand-in for the Kuaishou ad SDK's com.kwad.sdk.api.KsRewardVideoAd (no public coordinates; ads).
package com.kwad.sdk.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * A loaded rewarded video: shown once, it reports play start, play end, the reward and the page
 * closing, in that order, on the main thread.
 */
public class KsRewardVideoAd {

    public interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onRewardVerify();
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private RewardAdInteractionListener mListener;
    private boolean mShown;

    KsRewardVideoAd() {
    }

    /** Usable until it has been shown. */
    public boolean isAdEnable() {
        return !mShown;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        mListener = listener;
    }

    public void showRewardVideoAd(final Activity activity, KsVideoPlayConfig config) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                RewardAdInteractionListener l = mListener;
                if (l == null) {
                    return;
                }
                if (mShown || activity == null || activity.isFinishing()) {
                    l.onVideoPlayError(-1, 0);
                    return;
                }
                mShown = true;
                l.onVideoPlayStart();
                l.onVideoPlayEnd();
                l.onRewardVerify();
                l.onPageDismiss();
            }
        });
    }
}
