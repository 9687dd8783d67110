package com.jalnono.hxt.broadcast;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.jalnono.hxt.ui.dialog.NetWorkErrorDiglog;

/**
 * Watches the network state for the screen that registered it; when the network is gone it shows
 * the network error dialog, whose button closes the screen.
 */
public class NetWorkTimeOutReceiver extends BroadcastReceiver {

    private NetWorkErrorDiglog diglog;

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        boolean connected = info != null && info.isConnected();
        if (connected) {
            if (diglog != null) {
                diglog.dismiss();
            }
            return;
        }
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            if (diglog == null) {
                diglog = new NetWorkErrorDiglog(context);
            }
            diglog.show();
        }
    }
}
