/*
 * Builds and shows reward-video and interstitial ads and holds the static ad state that the Gdt
 * listener classes in this package read. The GDT reward listeners call showAD once their ad loads.
 * showAD plays the stored RewardVideoAD only if it has not been shown and has not come within one
 * second of expiry; otherwise it shows a toast. requestRewardAd loads a KsAdSDK reward video for
 * one of two position ids and plays the first enabled ad at once. It forwards clicks and play-end
 * to the caller's RewardVideoTwoLisener. Loading dialogs are shown or dismissed only while the
 * weakly held activity is not finishing.
 */
package com.jalnono.hxt.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;

import com.jalnono.hxt.ad.native_interaction.ExpressInteractionListener;
import com.jalnono.hxt.listener.RewardVideoListener;
import com.jalnono.hxt.listener.RewardVideoTwoLisener;
import com.jalnono.hxt.ui.dialog.LoadingDialog;
import com.jalnono.hxt.ui.popupwindow.main.AdPopwindow;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Random;

/**
 * 广点通加载广告
 */
public class GdtADUtils {
    private static AdPopwindow adPopwindow;
    /**
     * Public so GdtInterstitialAdListener.onADReceive can show it once loaded; if it is null
     * there, a toast is shown instead.
     */
    public static UnifiedInterstitialAD iad;
    /**
     * Read only by showAD, which plays it at most once and only before its expiry buffer.
     */
    private static RewardVideoAD rewardVideoAD;
    private static NativeUnifiedAD mAdManager;

    /**
     * A weak reference lets listeners check the activity later without keeping it in memory after
     * it is destroyed.
     */
    private static WeakReference<Activity> createReference(Activity activity) {
        return new WeakReference<>(activity);
    }

    /**
     * Fetched once when the class initializes; requestRewardAd fetches the load manager again
     * rather than using this field.
     */
    private static KsLoadManager adRequestManager = KsAdSDK.getLoadManager();
    /**
     * The KsAdSDK ad picked by the latest requestRewardAd; it is cleared at the start of each
     * request.
     */
    private static KsRewardVideoAd mRewardVideoAd;

    /**
     * Shared by all the listener classes after load, failure, exposure or completion. The
     * reference is dereferenced without a check, so it must still hold an activity; a finishing
     * activity skips the dismiss.
     */
    static void disMissDialog(LoadingDialog dialog, WeakReference<Activity> reference) {
        if (dialog != null && !reference.get().isFinishing()) {

            dialog.dismissLoadingDialog();
        }
    }

    public static void initNativeInteractionAd(final Activity activity, final ExpressInteractionListener lisener) {
    }

    public static void initRewardVideoAd(Activity activity) {
    }

    public static void initRewardVideoAd(final Activity activity, final RewardVideoListener lisener) {
    }

    public static void initRewardVideoAd(Activity activity, RewardVideoTwoLisener lisener) {
    }

    public abstract static class AdInfoCallbackRV { public abstract void playFinished(); }

    public static void initRewardVideoAd(Activity activity, AdInfoCallbackRV callback) {
    }

    public static void initNativeInteractionAd(Activity activity, AdUtils.onGetAttribute attribute) {
    }

    /**
     * Each failed check has its own toast. Example of the expiry check: with getExpireTimestamp()
     * at 60000 ms, the ad plays only while SystemClock.elapsedRealtime() is below 59000.
     */
    static void showAD() {
        if (rewardVideoAD != null) {
            if (!rewardVideoAD.hasShown()) {//此条广告未展示
                long delta = 1000;//过期前留出1秒缓冲
                if (SystemClock.elapsedRealtime() < (rewardVideoAD.getExpireTimestamp() - delta)) {
                    rewardVideoAD.showAD();
                } else {
                    ToastUtils.showToast("激励视频广告已过期，请再次请求广告后进行广告展示！");
                }
            } else {
                ToastUtils.showToast("此条广告已经展示过，请再次请求广告后进行广告展示！");
            }
        } else {
            ToastUtils.showToast("成功加载广告后再进行广告展示！");
        }
    }

    /**
     * Mirrors disMissDialog with the same guard: there must be a dialog, the reference must hold
     * an activity, and that activity must not be finishing.
     */
    private static void showDialog(LoadingDialog dialog, WeakReference<Activity> reference) {
        if (dialog != null && !reference.get().isFinishing()) {
            dialog.showLoadingDialog();
        }
    }

    /**
     * Maps a video policy to a play mode: 1 stays 1 and 2 stays 2. For 0, the result depends on
     * Wi-Fi: 1 when connected, 2 otherwise, so 0 on mobile data gives 2. Any other input gives 0.
     */
    private static int getVideoPlayPolicy(int videoPolicy, Context context) {
        if (videoPolicy == 1) {
            return 1;
        } else if (videoPolicy == 0) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Asks for the Wi-Fi network specifically, not for whichever network is active, so
            // Wi-Fi that exists but is disconnected still yields 2.
            NetworkInfo activeNetInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (activeNetInfo != null && activeNetInfo.isConnected()) {
                // WIFI 网络
                return 1;
            } else {
                // 非 WIFI 网络
                return 2;
            }
        } else if (videoPolicy == 2) {
            return 2;
        } else {
            return 0;
        }
    }

    /**
     * 激励视频（快手）
     */
    public static void requestRewardAd(Activity activity, RewardVideoTwoLisener lisener) {
        // Cleared first, so if this load returns no ads, mRewardVideoAd stays null instead of
        // pointing at an earlier one.
        mRewardVideoAd = null;
        long posId;
        // nextInt(1000) yields 0..999. The values 501..999 (499 of them) pick the first id and
        // 0..500 (501 of them) pick the second, so the split is close to even.
        int t = new Random().nextInt(1000);
        if (t > 500) {
            posId = Long.parseLong("YOUR_KS_REWARD_POS_ID_1");
        } else {
            posId = Long.parseLong("YOUR_KS_REWARD_POS_ID_2");
        }
        KsScene scene = new KsScene.Builder(posId)
                .screenOrientation(1)
                .build();
        KsVideoPlayConfig playConfig = new KsVideoPlayConfig.Builder()
                .showLandscape(false) //是否支持下横屏
                .build();
        KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int code, String msg) {  //返回错误
            }

            @Override
            public void onRequestResult(int adNumber) {
            }

            @Override
            public void onRewardVideoAdLoad(List<KsRewardVideoAd> adList) {
                // A null or empty list shows nothing and leaves mRewardVideoAd null; only the
                // first ad is used, even when there are several.
                if (adList != null && adList.size() > 0) {
                    mRewardVideoAd = adList.get(0);
                    if (mRewardVideoAd != null && mRewardVideoAd.isAdEnable()) {
                        // Clicks go to onADClick and play-end goes to playCompletion. The listener
                        // is called without a null check, so callers must pass one.
                        mRewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                            @Override
                            public void onAdClicked() {
                                lisener.onADClick();
                            }

                            @Override
                            public void onPageDismiss() {
                            }

                            @Override
                            public void onVideoPlayError(int i, int i1) {
                            }

                            @Override
                            public void onVideoPlayEnd() {
                                lisener.playCompletion();
                            }

                            @Override
                            public void onVideoPlayStart() {
                            }

                            @Override
                            public void onRewardVerify() {
                            }
                        });
                        //展示广告
                        mRewardVideoAd.showRewardVideoAd(activity, playConfig);
                    }
                }
            }
        });

    }

}
