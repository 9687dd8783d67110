// Stand-in for Android_CN_OAID's com.github.gzuliyujiang.oaid.DeviceIdentifier (not served by the registry).
package com.github.gzuliyujiang.oaid;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

/**
 * Device identifiers: OAID from the maker's ID service (empty when there is none), IMEI where the
 * system still gives it (below Android Q, with the phone-state permission), else empty.
 */
public final class DeviceIdentifier {

    private DeviceIdentifier() {
    }

    /** OAID needs a phone maker's ID service; none is installed outside such phones. */
    static String vendorOaid(Context context) {
        return null;
    }

    public static String getOAID(Context context) {
        String oaid = vendorOaid(context);
        return oaid == null ? "" : oaid;
    }

    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getIMEI(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return "";
        }
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm == null ? null : tm.getDeviceId();
            return imei == null ? "" : imei;
        } catch (Exception e) {
            return "";
        }
    }
}
