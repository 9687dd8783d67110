/*
 * Keeps one process-wide list of WeChatShareResultListener objects and passes a WeChat share's
 * success, error or cancel to each of them in the order they were added. Listeners stay in the
 * list until they remove themselves.
 */
package com.jalnono.hxt.share;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the result of a WeChat share to the screens that wait for it.
 */
public class WeChatShareListener {

    private static final WeChatShareListener instance = new WeChatShareListener();
    private final List<WeChatShareResultListener> listeners = new ArrayList<>();

    public static WeChatShareListener getInstance() {
        return instance;
    }

    public void addListener(WeChatShareResultListener listener) {
        // Adding the same listener twice, by equals, keeps a single entry, so each result is
        // delivered to it once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(WeChatShareResultListener listener) {
        listeners.remove(listener);
    }

    public void notifySuccess() {
        // The loop runs over a copy, so callbacks may add or remove listeners while it runs.
        for (WeChatShareResultListener listener : new ArrayList<>(listeners)) {
            listener.onShareSuccess();
        }
    }

    public void notifyError() {
        for (WeChatShareResultListener listener : new ArrayList<>(listeners)) {
            listener.onShareError();
        }
    }

    public void notifyCancel() {
        for (WeChatShareResultListener listener : new ArrayList<>(listeners)) {
            listener.onShareCancel();
        }
    }
}
