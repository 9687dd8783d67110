package sdk.base.common.util

import android.util.Log

/**
 * The one logger behind every LogUtils/LogUtil/Logger name the code imports.
 */
object LogUtils {

    private const val TAG = "hxt"

    @JvmStatic
    fun debug(msg: String) {
        Log.d(TAG, msg)
    }

    @JvmStatic
    fun info(msg: String) {
        Log.i(TAG, msg)
    }

    @JvmStatic
    fun error(msg: String) {
        Log.e(TAG, msg)
    }

    @JvmStatic
    fun log(msg: String) = debug(msg)

    @JvmStatic
    fun logError(msg: String) = error(msg)
}
