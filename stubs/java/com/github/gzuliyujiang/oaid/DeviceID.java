// Stand-in for Android_CN_OAID's com.github.gzuliyujiang.oaid.DeviceID (not served by the registry).
package com.github.gzuliyujiang.oaid;

import android.content.Context;

/**
 * OAID support of this device. OAID comes from a phone maker's ID service; a device without one
 * (an emulator, a test host) does not support it.
 */
public final class DeviceID {

    private DeviceID() {
    }

    public static boolean supportedOAID(Context context) {
        return DeviceIdentifier.vendorOaid(context) != null;
    }
}
