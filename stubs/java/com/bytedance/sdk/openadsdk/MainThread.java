// Stand-in for the Pangle/CSJ ad SDK's com.bytedance.sdk.openadsdk.* internals: callbacks go to the main looper (vendor repository only; ads).
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

/** Every callback of this stand-in reaches the app on the main thread, one after another. */
final class MainThread {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private MainThread() {
    }

    static void post(Runnable r) {
        HANDLER.post(r);
    }

    static void postDelayed(Runnable r, long delayMillis) {
        HANDLER.postDelayed(r, delayMillis);
    }
}
