/*
 * Keeps one process-wide list of PayResultListener objects and passes a payment outcome to each of
 * them in the order they were added. Screens add themselves while they wait and remove themselves
 * when done.
 */
package com.jalnono.hxt.pay;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the result of a payment to the screens that wait for it.
 */
public class PayListener {

    private static final PayListener instance = new PayListener();
    private final List<PayResultListener> listeners = new ArrayList<>();

    public static PayListener getInstance() {
        return instance;
    }

    public void addListener(PayResultListener listener) {
        // A listener that is already present, by equals, is not added again, so it hears each
        // result once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(PayResultListener listener) {
        listeners.remove(listener);
    }

    public void notifySuccess() {
        // The loop runs over a copy, so a listener can remove itself inside its own callback.
        for (PayResultListener listener : new ArrayList<>(listeners)) {
            listener.onPaySuccess();
        }
    }

    public void notifyError() {
        for (PayResultListener listener : new ArrayList<>(listeners)) {
            listener.onPayError();
        }
    }

    public void notifyCancel() {
        for (PayResultListener listener : new ArrayList<>(listeners)) {
            listener.onPayCancel();
        }
    }
}
