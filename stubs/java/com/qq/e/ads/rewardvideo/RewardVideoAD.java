// Stand-in for the GDT (Tencent Youlianghui) ad SDK's com.qq.e.ads.rewardvideo.RewardVideoAD (not served by the registry; ads).
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

/**
 * One rewarded video for a placement. With no ad network here, a placement id always fills and one
 * without an id fails. Loaded, it stays valid for 30 minutes and shows once: show, exposure,
 * completion, the reward and close, in that order. Callbacks reach the listener on the main thread.
 */
public class RewardVideoAD {

    private static final long VALID_MILLIS = 30 * 60 * 1000;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final String mPosId;
    private final RewardVideoADListener mListener;
    private ServerSideVerificationOptions mOptions;
    private boolean mLoaded;
    private boolean mShown;
    private long mExpireTimestamp;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        mPosId = posId;
        mListener = listener;
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
        mOptions = options;
    }

    public void loadAD() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mPosId == null || mPosId.isEmpty()) {
                    mListener.onError(new AdError(4001, "placement id is empty"));
                    return;
                }
                mLoaded = true;
                mShown = false;
                mExpireTimestamp = SystemClock.elapsedRealtime() + VALID_MILLIS;
                mListener.onADLoad();
                mListener.onVideoCached();
            }
        });
    }

    public boolean hasShown() {
        return mShown;
    }

    public long getExpireTimestamp() {
        return mExpireTimestamp;
    }

    public void showAD() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!mLoaded || mShown || SystemClock.elapsedRealtime() >= mExpireTimestamp) {
                    mListener.onError(new AdError(4014, "ad is not loaded, shown already or expired"));
                    return;
                }
                mShown = true;
                mListener.onADShow();
                mListener.onADExpose();
                mListener.onVideoComplete();
                Map<String, Object> reward = new HashMap<>();
                if (mOptions != null) {
                    reward.put("userId", mOptions.getUserId());
                    reward.put("customData", mOptions.getCustomData());
                }
                mListener.onReward(reward);
                mListener.onADClose();
            }
        });
    }
}
