/*
 * Reward video callbacks for finished playback and for ad clicks; with two methods it cannot be a
 * lambda.
 */
package com.jalnono.hxt.listener;

public interface RewardVideoTwoLisener {
    void playCompletion();

    void onADClick();
}
