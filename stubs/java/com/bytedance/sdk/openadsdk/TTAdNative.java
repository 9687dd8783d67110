// Stand-in for the Pangle/CSJ ad SDK's com.bytedance.sdk.openadsdk.TTAdNative (vendor repository only; ads).
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads ads for one context. With no ad network here, a request with an ad slot id always fills;
 * one without an id fails as an invalid slot. Results reach the listener on the main thread.
 */
public class TTAdNative {

    static final int ERROR_CODE_EMPTY = 40006;
    static final String ERROR_MSG_EMPTY = "ad slot id is empty";

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    private final Context mContext;

    TTAdNative(Context context) {
        mContext = context;
    }

    private static boolean empty(AdSlot slot) {
        return slot == null || slot.getCodeId() == null || slot.getCodeId().isEmpty();
    }

    /**
     * Pangle fetches ads from its servers and can fail for lack of network or fill; this stub
     * never reaches a network. Any slot with a non-empty id fills with max(1, adCount) locally
     * made ads, so adCount 0 still yields one.
     */
    public void loadInteractionExpressAd(final AdSlot slot, final NativeExpressAdListener listener) {
        MainThread.post(new Runnable() {
            @Override
            public void run() {
                if (empty(slot)) {
                    listener.onError(ERROR_CODE_EMPTY, ERROR_MSG_EMPTY);
                    return;
                }
                List<TTNativeExpressAd> ads = new ArrayList<>();
                for (int i = 0; i < Math.max(1, slot.getAdCount()); i++) {
                    ads.add(new TTNativeExpressAd(mContext, slot));
                }
                listener.onNativeExpressAdLoad(ads);
            }
        });
    }

    public void loadRewardVideoAd(final AdSlot slot, final RewardVideoAdListener listener) {
        MainThread.post(new Runnable() {
            @Override
            public void run() {
                if (empty(slot)) {
                    listener.onError(ERROR_CODE_EMPTY, ERROR_MSG_EMPTY);
                    return;
                }
                TTRewardVideoAd ad = new TTRewardVideoAd(slot);
                listener.onRewardVideoAdLoad(ad);
                // Both cached callbacks follow the load callback in the same post, whereas Pangle
                // reports caching only once the video has downloaded.
                listener.onRewardVideoCached();
                listener.onRewardVideoCached(ad);
            }
        });
    }

    public void loadSplashAd(final AdSlot slot, final SplashAdListener listener) {
        MainThread.post(new Runnable() {
            @Override
            public void run() {
                if (empty(slot)) {
                    listener.onError(ERROR_CODE_EMPTY, ERROR_MSG_EMPTY);
                    return;
                }
                listener.onSplashAdLoad(new TTSplashAd(mContext));
            }
        });
    }

    public void loadFullScreenVideoAd(final AdSlot slot, final FullScreenVideoAdListener listener) {
        MainThread.post(new Runnable() {
            @Override
            public void run() {
                if (empty(slot)) {
                    listener.onError(ERROR_CODE_EMPTY, ERROR_MSG_EMPTY);
                    return;
                }
                TTFullScreenVideoAd ad = new TTFullScreenVideoAd();
                listener.onFullScreenVideoAdLoad(ad);
                listener.onFullScreenVideoCached();
                listener.onFullScreenVideoCached(ad);
            }
        });
    }
}
