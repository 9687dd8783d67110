/*
 * Function form of topActivity; it is read anew on every call and may be null.
 */
package com.fenvanor.base.ext

import android.app.Activity

fun getTopActivity(): Activity? = topActivity
