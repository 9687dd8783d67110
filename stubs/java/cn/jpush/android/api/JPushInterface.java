// Stand-in for the JPush push SDK (cn.jpush.android.api): calls are logged on the device, no push server is reached.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {

    private static final String TAG = "JPushInterface";

    public static void setAlias(Context context, int sequence, String alias) {
        Log.d(TAG, "alias " + sequence + " " + alias);
    }

    public static void reportNotificationOpened(Context context, String msgId, byte whichPushSDK) {
        Log.d(TAG, "notification opened " + msgId + " " + whichPushSDK);
    }

    public static void setBadgeNumber(Context context, int number) {
        Log.d(TAG, "badge " + number);
    }
}
