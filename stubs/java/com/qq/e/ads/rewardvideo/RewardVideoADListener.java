// Stand-in for the GDT (Tencent Youlianghui) ad SDK's com.qq.e.ads.rewardvideo.RewardVideoADListener (not served by the registry; ads).
package com.qq.e.ads.rewardvideo;

import com.qq.e.comm.util.AdError;

import java.util.Map;

/**
 * Steps of a rewarded video. The reward comes with its verification data; a listener that does
 * not read it gets onReward() instead.
 */
public interface RewardVideoADListener {
    void onADLoad();

    void onVideoCached();

    void onADShow();

    void onADExpose();

    default void onReward() {
    }

    default void onReward(Map<String, Object> map) {
        onReward();
    }

    void onADClick();

    void onVideoComplete();

    void onADClose();

    void onError(AdError adError);
}
