// Stand-in for the ByteDance AppLog SDK's com.bytedance.applog.GameReportHelper (analytics; not served by the registry).
package com.bytedance.applog;

import android.util.Log;

/**
 * Game events for Douyin: with no analytics service here, each event is written to the log.
 */
public class GameReportHelper {

    private static final String TAG = "AppLog";

    public static void onEventUpdateLevel(int level) {
        Log.i(TAG, "update_level level=" + level);
    }

    public static void onEventPurchase(String contentType, String contentName, String contentId, int contentNumber,
                                       String paymentChannel, String currency, boolean isSuccess, int currencyAmount) {
        Log.i(TAG, "purchase type=" + contentType + " name=" + contentName + " id=" + contentId
                + " num=" + contentNumber + " channel=" + paymentChannel + " " + currencyAmount + currency
                + " success=" + isSuccess);
    }
}
