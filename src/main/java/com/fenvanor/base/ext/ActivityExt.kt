/*
 * Kotlin helpers over the Application: they read the activity in front, close the app, and tell
 * whether this process is the app's main one.
 */
package com.fenvanor.base.ext

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import com.fenvanor.base.BaseApplication
import kotlin.system.exitProcess

// the activity in front, as the Application tracks it
val topActivity: Activity? get() = BaseApplication.getInstance().get_curentContent()

fun topActivity(): Activity? = topActivity

/**
 * Finishes every open activity and ends the process.
 */
fun exitApp() {
    BaseApplication.getInstance().exitApp()
    Process.killProcess(Process.myPid())
    // Reached only if killProcess returns; it then ends the JVM with status 0.
    exitProcess(0)
}

fun Context.isMainProcess(): Boolean {
    val name = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        Application.getProcessName()
    } else {
        val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        manager.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName
    }
    // A missing name counts as main. For example, a process named after the package plus ":push"
    // is not main.
    return name == null || name == packageName
}
