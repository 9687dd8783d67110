package com.fenvanor.gamesdk.ad.csj

import android.content.Context
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.fenvanor.gamesdk.H5GameSdk

/**
 * Pangle (穿山甲) set-up: init once with the app's CSJ app id, then get() the ad manager.
 */
object TTAdManagerHolder {

    @Volatile
    private var initialized = false

    @Synchronized
    fun init(context: Context) {
        if (initialized) return
        TTAdSdk.init(
            context.applicationContext,
            TTAdConfig.Builder()
                .appId(H5GameSdk.instance.csjAdInfo?.appCode ?: "")
                .appName(context.applicationInfo.loadLabel(context.packageManager).toString())
                .build()
        )
        initialized = true
    }

    fun get(): TTAdManager = TTAdSdk.getAdManager()
}
