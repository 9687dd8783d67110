/*
 * Hands URLs to Android services: DownloadManager queues an APK into the app's external Downloads
 * folder, an ACTION_VIEW intent opens other links, and Gson turns a map into JSON.
 */
package com.fenvanor.youqutao.config

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import com.google.gson.Gson

object AppUtils {

    /**
     * Downloads the apk with the system download manager; its notification opens the installer.
     */
    fun downloadAndInstall(activity: Activity, url: String) {
        // The file is named after the URL's last path segment, so a path ending in /dl/game.apk
        // saves as game.apk, and a URL with no path falls back to update.apk.
        val name = Uri.parse(url).lastPathSegment ?: "update.apk"
        val request = DownloadManager.Request(Uri.parse(url))
            .setMimeType("application/vnd.android.package-archive")
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalFilesDir(activity, Environment.DIRECTORY_DOWNLOADS, name)
        val manager = activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        manager.enqueue(request)
    }

    fun openExternal(activity: Activity, url: String) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    fun toJsonString(map: Map<*, *>): String = Gson().toJson(map)
}
