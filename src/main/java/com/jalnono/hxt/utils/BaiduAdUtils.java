package com.jalnono.hxt.utils;

import android.app.Activity;

import com.jalnono.hxt.ad.native_interaction.ExpressInteractionListener;
import com.jalnono.hxt.listener.RewardVideoListener;
import com.jalnono.hxt.listener.RewardVideoTwoLisener;

/**
 * Baidu ads (video type 3). No Baidu ad SDK is in the build, so no Baidu ad loads: each request
 * tells the user so and reports no reward.
 */
public class BaiduAdUtils {

    public abstract static class AdInfoCallbackRV {
        public abstract void playFinished();
    }

    private static void noAd() {
        ToastUtils.showToast("暂无广告");
    }

    public static void initRewardVideoAd(Activity activity, RewardVideoListener listener) {
        noAd();
    }

    public static void initRewardVideoAd(Activity activity, AdInfoCallbackRV callback) {
        noAd();
    }

    public static void initRewardVideoAd(Activity activity, RewardVideoTwoLisener listener) {
        noAd();
    }

    public static void initNativeInteractionAd(Activity activity, ExpressInteractionListener listener) {
        noAd();
    }

    public static void initNativeInteractionAd(Activity activity, AdUtils.onGetAttribute attribute) {
        noAd();
    }
}
