package com.jalnono.hxt.utils;

import android.graphics.Bitmap;

import com.jalnono.hxt.app.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtils {

    /**
     * Saves the bitmap as a JPEG in the app's pictures folder and returns the file, or null.
     */
    public static File saveBitmap(Bitmap bitmap, String name) {
        File dir = BaseApplication.getAppContext().getExternalFilesDir("Pictures");
        if (dir == null) {
            dir = BaseApplication.getAppContext().getFilesDir();
        }
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return file;
        } catch (IOException e) {
            return null;
        }
    }
}
