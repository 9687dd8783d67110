package com.fenvanor.youqutao

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import com.fenvanor.base.BaseApplication
import com.fenvanor.gamesdk.H5GameSdk
import com.fenvanor.gamesdk.ad.csj.CSJAdInfo
import com.fenvanor.gamesdk.ad.csj.TTAdManagerHolder
import com.fenvanor.youqutao.net.base.MyEventViewModel
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * The one Application of the app. The values of assets/config.json are copied into the companion
 * by SplashActivity; @JvmField keeps the property names free for the getter-style calls.
 */
class App : BaseApplication() {

    companion object {
        lateinit var instance: App

        @JvmField var dChannel = ""
        @JvmField var channel = ""
        @JvmField var awyChannel = ""
        @JvmField var versionName = ""
        @JvmField var versionNameOpen = ""
        @JvmField var hostD = ""
        @JvmField var hostUrl = ""
        @JvmField var gameUrl = ""
        @JvmField var loginGameUrl = ""
        @JvmField var kpAdId = ""
        @JvmField var isReplaceGameUrl = 0
        @JvmField var dygs = 0
        @JvmField var dlType = 0
        @JvmField var loginType = 0
        /** 1 until the user agrees to the consent popup; kept in the app's preferences. */
        var firstLaunch: Int
            get() = instance.getSharedPreferences("app", Context.MODE_PRIVATE).getInt("first_launch", 1)
            set(value) = instance.getSharedPreferences("app", Context.MODE_PRIVATE).edit().putInt("first_launch", value).apply()
        @JvmField var isOnline = true
        @JvmField var wxLoginType = 0
        @JvmField var showNativeMenu = true

        val CurrChannel: String get() = channel

        fun getChannel() = channel

        fun getBaseUrl() = hostUrl

        fun getGameType() = dChannel

        fun getGameUrl() = gameUrl

        fun setLoginMode(mode: Int) {
            wxLoginType = mode
        }
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        // Placeholder CSJ ids, as the Java AdUtils has for its half: the real ones are not in the code.
        H5GameSdk.instance.csjAdInfo = CSJAdInfo().apply {
            appCode = "CSJ_APP_ID"
            cp_ad_id = "CSJ_INTERACTION_CODE_ID"
            video_ad_id = "CSJ_REWARD_CODE_ID"
            kp_ad_id = "CSJ_SPLASH_CODE_ID"
        }
    }

    /**
     * Runs once the user has accepted the privacy terms.
     */
    fun initSdk() {
        TTAdManagerHolder.init(this)
        wxApi.registerApp(AppConfig.WX_APP_ID)
    }

    fun getCurrChannel() = CurrChannel
}

val appContext: Context get() = App.instance

var oaid = ""

@SuppressLint("HardwareIds")
fun androidId(): String = Settings.Secure.getString(appContext.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

val appEvents: MyEventViewModel by lazy { MyEventViewModel() }

val appViewModel: MyEventViewModel get() = appEvents

val wxApi: IWXAPI by lazy { WXAPIFactory.createWXAPI(appContext, AppConfig.WX_APP_ID, true) }
