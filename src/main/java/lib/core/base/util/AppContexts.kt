package lib.core.base.util

import android.annotation.SuppressLint
import android.app.Application

/**
 * The running Application, read from the framework, so the helpers need no init call.
 */
internal object AppContexts {

    @SuppressLint("PrivateApi", "DiscouragedPrivateApi")
    fun app(): Application? = try {
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application?
    } catch (e: Exception) {
        null
    }
}
