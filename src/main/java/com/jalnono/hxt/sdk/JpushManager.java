package com.jalnono.hxt.sdk;

import android.content.Context;
import android.text.TextUtils;

import com.jalnono.hxt.utils.MD5Utils;

import cn.jpush.android.api.JPushInterface;

public class JpushManager {

    private static final int SEQUENCE_ALIAS = 1;

    /**
     * Binds this device to the signed-in user: the push alias is the MD5 of the login token, so
     * the token itself never reaches the push service.
     */
    public static void setAliasAndTags(Context context, String token) {
        if (TextUtils.isEmpty(token)) {
            return;
        }
        JPushInterface.setAlias(context, SEQUENCE_ALIAS, MD5Utils.MD5(token));
    }

    public static void reportNotificationOpened(Context context, String msgId, byte romType) {
        JPushInterface.reportNotificationOpened(context, msgId, romType);
    }

    /**
     * Clears the launcher badge once the app is open.
     */
    public static void setBadgeNumber(Context context) {
        JPushInterface.setBadgeNumber(context, 0);
    }
}
