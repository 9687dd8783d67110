package com.jalnono.hxt.listener;

public interface RewardVideo2Listener {
    void playCompletion();

    // Default so that callers may pass a lambda for playCompletion alone.
    default void onAdVideoBarClick() {
    }
}
