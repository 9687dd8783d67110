/*
 * Handles the outcome of a splash ad request. Every failure path (onError, onTimeout or a null ad)
 * calls the LoadAdListener's onGoToMenuActivity, and so do the ad's own end events (skip or
 * countdown over), so the caller can leave the splash. On a loaded ad, the placeholder image is
 * hidden and the container is emptied before the ad's splash view is added. An interaction
 * listener is then attached to the ad.
 */
package com.jalnono.hxt.ad.splash.listener;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

/**
 * Puts a loaded splash ad into its container over the placeholder image, and moves on once the
 * ad is skipped, times out or fails.
 */
public class SplashAdListener implements TTAdNative.SplashAdListener {

    public interface LoadAdListener {
        void onGoToMenuActivity();
    }

    private final FrameLayout container;
    private final ImageView placeholder;
    private final LoadAdListener loadAdListener;

    public SplashAdListener(FrameLayout container, ImageView placeholder, LoadAdListener loadAdListener) {
        this.container = container;
        this.placeholder = placeholder;
        this.loadAdListener = loadAdListener;
    }

    @Override
    public void onError(int code, String message) {
        loadAdListener.onGoToMenuActivity();
    }

    @Override
    public void onTimeout() {
        loadAdListener.onGoToMenuActivity();
    }

    @Override
    public void onSplashAdLoad(TTSplashAd ad) {
        if (ad == null) {
            loadAdListener.onGoToMenuActivity();
            return;
        }
        placeholder.setVisibility(View.GONE);
        // Emptying the container first leaves only one splash view in it, even if an earlier view
        // was there.
        container.removeAllViews();
        container.addView(ad.getSplashView());
        ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
            // Clicks and shows need no action here; only skip and time-over move on.
            @Override
            public void onAdClicked(View view, int type) {
            }

            @Override
            public void onAdShow(View view, int type) {
            }

            @Override
            public void onAdSkip() {
                loadAdListener.onGoToMenuActivity();
            }

            @Override
            public void onAdTimeOver() {
                loadAdListener.onGoToMenuActivity();
            }
        });
    }
}
