/*
 * Four entry points share one private show: showToast and info give short toasts, while
 * showToastLong and error give long ones.
 */
package com.jalnono.hxt.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.jalnono.hxt.app.BaseApplication;

/**
 * Toasts on the application context, from any thread.
 */
public class ToastUtils {

    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void showToast(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showToastLong(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    public static void info(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void error(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    private static void show(final String msg, final int duration) {
        // A null or empty message shows nothing.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // On the main thread the toast shows at once. From any other thread it is posted to the
        // main-looper handler, since Toast needs a looper thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(BaseApplication.getAppContext(), msg, duration).show();
        } else {
            handler.post(() -> Toast.makeText(BaseApplication.getAppContext(), msg, duration).show());
        }
    }
}
