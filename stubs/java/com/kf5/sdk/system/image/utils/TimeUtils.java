// Stand-in for com.kf5.sdk.system.image.utils.TimeUtils (KF5 customer-chat SDK, not served): time helpers.
package com.kf5.sdk.system.image.utils;

import java.util.Date;

public class TimeUtils {

    // Whole seconds since the epoch.
    public static int getSecondTimestampTwo(Date date) {
        if (date == null) {
            return 0;
        }
        return (int) (date.getTime() / 1000);
    }
}
