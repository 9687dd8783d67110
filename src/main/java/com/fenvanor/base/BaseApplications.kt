/*
 * Top-level functions that return the package's appContext and gson values on each call.
 */
package com.fenvanor.base

import android.content.Context
import com.google.gson.Gson

fun getAppContext(): Context = appContext

fun getGson(): Gson = gson
