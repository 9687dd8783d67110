/*
 * Logs at debug level under the tag LogUtils, and shows short toasts through the shared
 * appContext.
 */
package com.fenvanor.base.util

import android.util.Log
import android.widget.Toast
import com.fenvanor.base.appContext

object LogUtils {

    fun logD(msg: String) {
        Log.d("LogUtils", msg)
    }

    fun toast(msg: String) {
        Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show()
    }
}
