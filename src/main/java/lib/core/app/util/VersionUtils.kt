/*
 * Returns this app's versionName, or an empty string when it is null or the lookup throws.
 */
package lib.core.app.util

import android.content.Context

object VersionUtils {

    fun getVersionName(context: Context): String = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (e: Exception) {
        ""
    }
}
