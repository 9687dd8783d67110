/*
 * Launches the system installer for an APK file; newInstance lazily creates one shared instance
 * that holds no state.
 */
package com.jalnono.hxt.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import com.jalnono.hxt.app.BaseApplication;

import java.io.File;

public class VersionUtils {

    private static VersionUtils instance;

    public static VersionUtils newInstance() {
        if (instance == null) {
            instance = new VersionUtils();
        }
        return instance;
    }

    public void installApk(File file) {
        Context context = BaseApplication.getAppContext();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Needed because the activity is started from the application context, not from an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
