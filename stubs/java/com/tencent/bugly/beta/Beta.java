// Stand-in for Tencent Bugly Beta (in-app upgrade): no upgrade server is reachable, so a check always finds no new version.
package com.tencent.bugly.beta;

import android.os.Handler;
import android.os.Looper;

import com.tencent.bugly.beta.upgrade.UpgradeListener;

public class Beta {

    public static boolean autoInit = true;
    public static boolean autoDownloadOnWifi = false;
    public static boolean autoCheckUpgrade = true;
    public static long initDelay = 0;
    public static UpgradeListener upgradeListener;

    public static void checkUpgrade() {
        checkUpgrade(true, false);
    }

    public static void checkUpgrade(final boolean isManual, final boolean isSilence) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (upgradeListener != null) {
                upgradeListener.onUpgrade(0, null, isManual, isSilence);
            }
        }, isManual ? 0 : initDelay);
    }
}
