/*
 * Checks the action, then starts the login screen from the given context. It adds the new-task
 * flag only when the context is not an Activity, and finishes the context only when it is one.
 */
package com.jalnono.hxt.broadcast;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jalnono.hxt.ui.activity.WeChatLoginActivity;

/**
 * Receives "com.wuxiantao.receiver.login" when the session has ended: opens the login screen
 * and closes the screen that registered it.
 */
public class LoginBroadcastReceiver extends BroadcastReceiver {

    public static final String ACTION_LOGIN = "com.wuxiantao.receiver.login";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action is ignored, so extra actions registered with this receiver do nothing.
        if (!ACTION_LOGIN.equals(intent.getAction())) {
            return;
        }
        Intent login = new Intent(context, WeChatLoginActivity.class);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
        // context; without it, startActivity throws.
        if (!(context instanceof Activity)) {
            login.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(login);
        // Finishing after startActivity removes the old screen, so it does not stay in the back
        // stack under the login screen.
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
