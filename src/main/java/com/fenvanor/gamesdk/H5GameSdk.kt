package com.fenvanor.gamesdk

import com.fenvanor.gamesdk.ad.csj.CSJAdInfo
import com.fenvanor.gamesdk.ad.ylh.YLHAdInfo
import com.fenvanor.gamesdk.listener.NativeSlideListener
import lib.app.sdk.callback.Listener

/**
 * The game SDK's state: the ad ids of each ad network, the app key and SDK user, and the hook that
 * gives the game screen its native side panel.
 */
class H5GameSdk private constructor() {

    //穿山甲广告id
    @Volatile
    var csjAdInfo: CSJAdInfo? = null

    //广点通广告id
    @Volatile
    var ylhAdInfo: YLHAdInfo? = null

    @Volatile
    var appKey = ""

    @Volatile
    private var sdkUserId = ""

    @get:JvmName("userIdValue")
    val userId: String
        get() = sdkUserId

    fun getUserId(): String = sdkUserId

    fun setUserId(userId: String) {
        sdkUserId = userId
    }

    @Volatile
    var listener: Listener? = null

    companion object {
        @JvmField
        val instance = H5GameSdk()

        @JvmStatic
        fun getInstance(): H5GameSdk = instance

        fun setListener(listener: NativeSlideListener) {
            instance.listener = object : Listener {
                override fun createView() = listener.createView()

                override fun refreshView() = listener.refresh()
            }
        }
    }
}
