package com.jalnono.hxt.utils;

import android.app.Activity;

import com.kf5.sdk.system.internet.HttpRequestCallBack;

/**
 * Customer-chat helpers. The chat service (KF5) is a stand-in that holds no conversation, so the
 * unread count is always zero.
 */
public class IMUtils {

    public static void getUnReadMessageCount(Activity activity, HttpRequestCallBack callBack) {
        callBack.onSuccess("{\"count\":0}");
    }
}
