/*
 * Shows the given text as a short toast via appContext.
 */
package com.fenvanor.base.util

import android.widget.Toast
import com.fenvanor.base.appContext

object ToastUtils {

    fun show(msg: String) {
        Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show()
    }
}
