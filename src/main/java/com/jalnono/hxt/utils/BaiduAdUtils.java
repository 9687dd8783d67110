// Stand-in for the app's Baidu ad helper (video type 3) over the Baidu mobile ads SDK, which is not in the build.
package com.jalnono.hxt.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalnono.hxt.ad.native_interaction.ExpressInteractionListener;
import com.jalnono.hxt.listener.RewardVideoListener;
import com.jalnono.hxt.listener.RewardVideoTwoLisener;

/**
 * A reward video plays to its end on the main thread and reports the completion; it is never
 * clicked by itself. An interstitial shows a plain ad view in a dialog, reports the view and its
 * height, and reports a click when the user taps it.
 */
public class BaiduAdUtils {

    private static final Handler handler = new Handler(Looper.getMainLooper());

    public abstract static class AdInfoCallbackRV {
        public abstract void playFinished();
    }

    public static void initRewardVideoAd(Activity activity, RewardVideoListener listener) {
        play(activity, listener::playCompletion);
    }

    public static void initRewardVideoAd(Activity activity, AdInfoCallbackRV callback) {
        play(activity, callback::playFinished);
    }

    public static void initRewardVideoAd(Activity activity, RewardVideoTwoLisener listener) {
        play(activity, listener::playCompletion);
    }

    public static void initNativeInteractionAd(Activity activity, ExpressInteractionListener listener) {
        show(activity, listener, null);
    }

    public static void initNativeInteractionAd(Activity activity, AdUtils.onGetAttribute attribute) {
        show(activity, null, attribute);
    }

    private static void play(Activity activity, Runnable completion) {
        handler.post(() -> {
            if (activity != null && !activity.isFinishing()) {
                completion.run();
            }
        });
    }

    private static void show(Activity activity, ExpressInteractionListener clicks, AdUtils.onGetAttribute attribute) {
        handler.post(() -> {
            if (activity == null || activity.isFinishing()) {
                return;
            }
            TextView view = new TextView(activity);
            view.setText("广告");
            view.setGravity(Gravity.CENTER);
            view.setTextColor(Color.WHITE);
            view.setBackgroundColor(Color.parseColor("#2F6BD8"));
            view.setOnClickListener(v -> {
                if (clicks != null) {
                    clicks.onAdClicked(v, 0);
                }
            });
            int height = DensityUtils.dp2px(300);
            Dialog dialog = new Dialog(activity);
            dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            dialog.show();
            if (attribute != null) {
                attribute.onGet(view, height);
            }
        });
    }
}
