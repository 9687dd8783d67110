/*
 * Empties the app's internal cache folder, and the external one when present, by deleting their
 * contents depth first; the two folders themselves remain.
 */
package com.jalnono.hxt.utils;

import android.content.Context;

import com.jalnono.hxt.app.BaseApplication;

import java.io.File;

public class CacheDataUtils {

    public static void clearAllCache() {
        Context context = BaseApplication.getAppContext();
        deleteDir(context.getCacheDir());
        // getExternalCacheDir can return null, e.g. when shared storage is unavailable, and then
        // that folder is skipped.
        if (context.getExternalCacheDir() != null) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    private static void deleteDir(File dir) {
        File[] children = dir.listFiles();
        // listFiles returns null when dir is not a folder or cannot be read, which ends that
        // branch quietly.
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // A folder's children are removed first because a folder can only be deleted once
                // it is empty; the result of delete is not checked.
                deleteDir(child);
            }
            child.delete();
        }
    }
}
