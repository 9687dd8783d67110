/*
 * Loads and shows ads through the TTAdSdk SDK. Each public reward entry point wraps its caller's
 * listener in the private Reward callback and passes it to loadRewardVideo. That method loads one
 * video, shows it if the activity is still alive, and calls rewarded() only when the SDK reports a
 * verified reward. The interstitial entry points go through loadInteraction, which renders the
 * first express ad, reports its view and height when asked, forwards clicks and then shows it. No
 * state is shared between calls, because each request creates its own TTAdNative.
 */
package com.jalnono.hxt.utils;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.jalnono.AdsPlay;
import com.jalnono.hxt.ad.native_interaction.ExpressInteractionListener;
import com.jalnono.hxt.ad.splash.listener.SplashAdListener;
import com.jalnono.hxt.listener.RewardVideo2Listener;
import com.jalnono.hxt.listener.RewardVideoListener;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Pangle (CSJ) ads: reward videos, interstitial express ads and the splash ad. A reward counts
 * once the ad verified it.
 */
public class AdUtils {

    /**
     * Slot ids passed to AdSlot.setCodeId, one for each kind of ad.
     */
    private static final String CODE_REWARD = "CSJ_REWARD_CODE_ID";
    private static final String CODE_INTERACTION = "CSJ_INTERACTION_CODE_ID";
    private static final String CODE_SPLASH = "CSJ_SPLASH_CODE_ID";

    /**
     * playFinished runs when the SDK verifies the reward, not merely when the video ends.
     */
    public abstract static class AdInfoCallbackRV {
        public abstract void playFinished();
    }

    /**
     * Receives the rendered interstitial view and its rendered height, truncated to int, before
     * the ad is shown.
     */
    public abstract static class onGetAttribute {
        public abstract void onGet(View view, int height);
    }

    /**
     * Bridges the SDK listener to each caller's listener type; barClicked does nothing by default,
     * so a one-method caller can pass a lambda.
     */
    private interface Reward {
        void rewarded();

        default void barClicked() {
        }
    }

    public static void initRewardVideoAd(Activity activity, RewardVideoListener listener) {
        // The method reference makes the listener's playCompletion the reward action.
        loadRewardVideo(activity, listener::playCompletion);
    }

    public static void initRewardVideoAd(Activity activity, AdInfoCallbackRV callback) {
        loadRewardVideo(activity, callback::playFinished);
    }

    /**
     * The reward is also posted as AdsPlay(tag) for the screen that waits for it.
     */
    public static void initRewardVideoAd(Activity activity, AdInfoCallbackRV callback, String tag) {
        loadRewardVideo(activity, () -> {
            callback.playFinished();
            // The event is posted only after playFinished returns, so the callback runs before any
            // subscriber sees it.
            EventBus.getDefault().post(new AdsPlay(tag));
        });
    }

    public static void initRewardVideoAd2(Activity activity, RewardVideo2Listener listener) {
        // An anonymous class rather than a lambda, because it also overrides barClicked to forward
        // clicks on the video bar.
        loadRewardVideo(activity, new Reward() {
            @Override
            public void rewarded() {
                listener.playCompletion();
            }

            @Override
            public void barClicked() {
                listener.onAdVideoBarClick();
            }
        });
    }

    /**
     * A video asked for by a web game: the reward goes back to it as AdsPlay("gameCallback").
     */
    public static void initRewardVideoAdGame(Activity activity, RewardVideoListener listener) {
        loadRewardVideo(activity, () -> {
            listener.playCompletion();
            EventBus.getDefault().post(new AdsPlay("gameCallback"));
        });
    }

    private static void loadRewardVideo(Activity activity, Reward reward) {
        // Asks for one ad, passing orientation value 1 to the SDK.
        AdSlot slot = new AdSlot.Builder().setCodeId(CODE_REWARD).setAdCount(1).setOrientation(1).build();
        TTAdSdk.getAdManager().createAdNative(activity).loadRewardVideoAd(slot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // A load failure only shows the SDK's message as a toast; the caller's listener is
                // not called.
                ToastUtils.showToast(message);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        reward.barClicked();
                    }

                    @Override
                    public void onAdClose() {
                    }

                    @Override
                    public void onVideoComplete() {
                    }

                    @Override
                    public void onVideoError() {
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        // Only a verified reward pays out. Closing, skipping, finishing or failing
                        // the video calls nothing on the caller.
                        if (rewardVerify) {
                            reward.rewarded();
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                    }
                });
                // Loading is asynchronous, so the activity may have finished in the meantime. In
                // that case the video is not shown and no reward can follow.
                if (!activity.isFinishing()) {
                    ad.showRewardVideoAd(activity);
                }
            }

            @Override
            public void onRewardVideoCached() {
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
            }
        });
    }

    public static void initNativeInteractionAd(Activity activity, ExpressInteractionListener listener) {
        loadInteraction(activity, listener, null);
    }

    /**
     * The tag only names the request in the log.
     */
    public static void initNativeInteractionAd(Activity activity, ExpressInteractionListener listener, String tag) {
        Log.i("AdUtils", "interaction ad " + tag);
        initNativeInteractionAd(activity, listener);
    }

    public static void initNativeInteractionAd(Activity activity, onGetAttribute attribute) {
        loadInteraction(activity, null, attribute);
    }

    private static void loadInteraction(Activity activity, ExpressInteractionListener clicks, onGetAttribute attribute) {
        // One express ad is requested at an accepted size of 300 by 300.
        AdSlot slot = new AdSlot.Builder().setCodeId(CODE_INTERACTION).setAdCount(1)
                .setExpressViewAcceptedSize(300, 300).build();
        TTAdSdk.getAdManager().createAdNative(activity).loadInteractionExpressAd(slot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty result ends the request without telling the caller.
                if (ads == null || ads.isEmpty()) {
                    return;
                }
                // Only the first ad is used, matching the count of one requested.
                TTNativeExpressAd ad = ads.get(0);
                ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        if (clicks != null) {
                            clicks.onAdClicked(view, type);
                        }
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        // A failed render frees the ad, so nothing is shown and attribute is not
                        // called.
                        ad.destroy();
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        // attribute is called before the show, and it is called even when the
                        // activity is finishing.
                        if (attribute != null) {
                            attribute.onGet(view, (int) height);
                        }
                        if (!activity.isFinishing()) {
                            ad.showInteractionExpressAd(activity);
                        } else {
                            ad.destroy();
                        }
                    }

                    @Override
                    public void onAdDismiss() {
                        // The ad is released once the user dismisses it.
                        ad.destroy();
                    }
                });
                // Nothing appears until render(), because showing happens in onRenderSuccess
                // above.
                ad.render();
            }
        });
    }

    public static void initSplashAd(Activity activity, FrameLayout container, ImageView placeholder,
                                    SplashAdListener.LoadAdListener loadAdListener) {
        // The accepted image size is 1080 by 1920; showing the ad and handling the placeholder are
        // left to SplashAdListener.
        AdSlot slot = new AdSlot.Builder().setCodeId(CODE_SPLASH).setImageAcceptedSize(1080, 1920).build();
        TTAdSdk.getAdManager().createAdNative(activity).loadSplashAd(slot,
                new SplashAdListener(container, placeholder, loadAdListener));
    }
}
