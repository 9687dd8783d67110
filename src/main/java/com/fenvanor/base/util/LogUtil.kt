/*
 * Sends a message to Logcat at debug level under the tag LogUtil.
 */
package com.fenvanor.base.util

import android.util.Log

object LogUtil {

    fun log(msg: String) {
        Log.d("LogUtil", msg)
    }
}
