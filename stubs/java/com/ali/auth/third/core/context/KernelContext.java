// Stand-in for Alibaba auth's KernelContext: hands out the running application's context.
package com.ali.auth.third.core.context;

import android.content.Context;

public class KernelContext {

    public static Context getApplicationContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
