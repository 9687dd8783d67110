package com.fenvanor.base.util

import android.util.Log
import android.widget.Toast
import com.fenvanor.base.appContext

object AppLog {

    fun debug(msg: String) {
        Log.d("AppLog", msg)
    }

    fun info(msg: String) {
        Log.i("AppLog", msg)
    }

    // a warning is also shown to the user
    fun warn(msg: String) {
        Log.w("AppLog", msg)
        Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show()
    }
}
