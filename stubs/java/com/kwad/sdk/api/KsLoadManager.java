// Stand-in for the Kuaishou ad SDK's com.kwad.sdk.api.KsLoadManager (no public coordinates; ads).
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads ads for a scene. With no ad network here, a scene with a placement id (posId above 0) fills
 * with the number of ads it asks for; one without fails. Results reach the listener on the main
 * thread.
 */
public class KsLoadManager {

    private static final int ERROR_CODE_NO_POS_ID = 40003;

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> adList);
    }

    public interface FeedAdListener {
        void onError(int code, String msg);

        void onFeedAdLoad(List<KsFeedAd> adList);
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    KsLoadManager() {
    }

    public void loadRewardVideoAd(final KsScene scene, final RewardVideoAdListener listener) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (scene == null || scene.getPosId() <= 0) {
                    listener.onError(ERROR_CODE_NO_POS_ID, "no placement id");
                    return;
                }
                List<KsRewardVideoAd> ads = new ArrayList<>();
                for (int i = 0; i < Math.max(1, scene.getAdNum()); i++) {
                    ads.add(new KsRewardVideoAd());
                }
                listener.onRequestResult(ads.size());
                listener.onRewardVideoAdLoad(ads);
            }
        });
    }

    public void loadConfigFeedAd(final KsScene scene, final FeedAdListener listener) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (scene == null || scene.getPosId() <= 0) {
                    listener.onError(ERROR_CODE_NO_POS_ID, "no placement id");
                    return;
                }
                List<KsFeedAd> ads = new ArrayList<>();
                for (int i = 0; i < Math.max(1, scene.getAdNum()); i++) {
                    ads.add(new KsFeedAd());
                }
                listener.onFeedAdLoad(ads);
            }
        });
    }
}
