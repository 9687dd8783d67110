// Stand-in for Tencent Bugly (crash report and upgrade SDK): init starts the upgrade check that Beta describes.
package com.tencent.bugly;

import android.content.Context;

import com.tencent.bugly.beta.Beta;

public class Bugly {

    public static void init(Context context, String appId, boolean debug) {
        if (Beta.autoInit && Beta.autoCheckUpgrade) {
            Beta.checkUpgrade(false, true);
        }
    }
}
