/*
 * Startup activity that loads assets/config.json into App fields, may show a CenterPopView on
 * first launch, then obtains an OAID and opens WelcomeActivity. onCreate registers on EventBus and
 * passes the config to applyLoginConfig. When App.firstLaunch is 1, that method shows the dialog
 * and waits for onMessageEvent; otherwise it initialises the SDK and calls fetchOaidAndStart.
 * fetchOaidAndStart either requests ids through OaidHelper, which continues in onIdsValid, or goes
 * straight to moniq. Both then open WelcomeActivity, directly after a delay or through runConfig,
 * setting UserSession state to 1 and finishing.
 */
package com.fenvanor.youqutao.ui.act.welcome

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.fenvanor.base.ext.isMainProcess
import com.fenvanor.youqutao.App
import com.fenvanor.youqutao.appContext
import com.fenvanor.youqutao.oaid
import com.fenvanor.youqutao.ui.dilaog.CenterPopView
import com.jalnono.hxt.ui.activity.WelcomeActivity
import com.jalnono.hxt.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import com.github.gzuliyujiang.oaid.DeviceID
import com.github.gzuliyujiang.oaid.DeviceIdentifier
import com.lxj.xpopup.XPopup

import kotlinx.coroutines.Dispatchers

import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.HashMap

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import lib.core.app.BuildConfig
import lib.core.app.util.JsonHelper
import lib.core.app.util.OaidHelper
import lib.core.app.util.OaidStore
import lib.core.app.util.OnIdsListener
import lib.core.app.util.VersionUtils
import lib.core.base.session.UserSession
import lib.core.base.util.DeviceInfo
import lib.core.sdk.config.SdkConfig

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SplashActivity : AppCompatActivity(), OnIdsListener {
    /**
     * Bound to R.id.ads in onCreate; nothing else in this class reads it.
     */
    lateinit var adContainer: RelativeLayout
    override fun finish() {
        // finish unregisters here, so onDestroy's isRegistered check skips a second unregister.
        super.finish()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    /**
     * Receives the ids requested in loadAd. A null ids falls back to DeviceIdentifier.getOAID when
     * DeviceID.supportedOAID allows it.
     */
    override fun onIdsValid(ids: String?) {
        Log.i("oaid", "successs ${ids}")
        if (ids != null) {
            oaid = ids
            DeviceInfo.deviceId = oaid
            OaidStore.getInstance().setOaid(ids)
        } else {
            if (DeviceID.supportedOAID(appContext)) {
                oaid = DeviceIdentifier.getOAID(appContext)
                DeviceInfo.deviceId = oaid
                OaidStore.getInstance().setOaid(DeviceIdentifier.getOAID(appContext))
            } else {
                Log.i("oaid", "error--->oaid")
            }


        }
        // Runs whatever ids held, so when DeviceID.supportedOAID is true the stored OAID ends up as
        // the DeviceIdentifier.getOAID value.
        if (DeviceID.supportedOAID(appContext)) {
            Log.i("oaid", DeviceIdentifier.getOAID(appContext))
            OaidStore.getInstance().setOaid(DeviceIdentifier.getOAID(appContext))
        } else {
            Log.i("oaid", "error--->oaid")
        }
        Log.i("oaid", "error--->oaid:---> ${OaidStore.getInstance().getOaid()}")

        // With SUPPORT_DY_UPLOAD the config is not read again and WelcomeActivity opens after 2000
        // ms; otherwise runConfig re-reads the asset and opens it after 200 ms.
        if (BuildConfig.SUPPORT_DY_UPLOAD) {
            lifecycleScope.launch(Dispatchers.Main) {
                delay(2000L)
                startActivity(Intent(this@SplashActivity, WelcomeActivity::class.java))
                UserSession.getInstance().setState(1)
                finish()
            }
        } else {
            // use closes the reader even when readText or runConfig throws.
            BufferedReader(InputStreamReader(assets.open("config.json"))).use {
                val json = it.readText()
                runConfig(json)
            }
        }
    }

    /**
     * The OaidHelper request in loadAd is made only when DeviceID.supportedOAID is true, and oaid
     * is filled before that request.
     */
    fun fetchOaidAndStart() {
        if (DeviceID.supportedOAID(appContext)) {
            oaid = DeviceIdentifier.getOAID(appContext)
            loadAd()
        } else {
            moniq()
        }
    }

    /**
     * Repeats the tail of onIdsValid without storing an OAID: it sets oaid when supported, then
     * opens WelcomeActivity after 200 ms or goes through runConfig.
     */
    fun moniq() {
        if (DeviceID.supportedOAID(appContext)) {
            oaid = DeviceIdentifier.getOAID(appContext)
        } else {
            Log.i("oaid", "error--->oaid")
        }

        if (BuildConfig.SUPPORT_DY_UPLOAD) {
            lifecycleScope.launch(Dispatchers.Main) {
                delay(200L)
                startActivity(Intent(this@SplashActivity, WelcomeActivity::class.java))
                UserSession.getInstance().setState(1)
                finish()
            }
        } else {
            BufferedReader(InputStreamReader(assets.open("config.json"))).use {
                val json = it.readText()
                runConfig(json)
            }
        }
    }

    fun runConfig(json: String) {
        Log.i("assets", json)
        JsonHelper()
        var configModel: HashMap<String, String?>? = null
        // A parse failure is only printed and leaves configModel null, so the first !! below
        // throws.
        try {
            val type = object : TypeToken<HashMap<String, String?>>() {}.type
            configModel = Gson().fromJson(json, type)
        } catch (e: Exception) {
            println("try exception,${e.message}")
        }
        App.apply {
            // Every key read here must be present and non-null or !! throws; the two integer keys
            // must also parse with toInt, so "1" gives 1 while "abc" throws NumberFormatException.
            dChannel = configModel?.get("dChannel")!!
            channel = configModel?.get("channel")!!
            awyChannel = configModel?.get("awyChannel")!!
            versionName = configModel?.get("versioname")!!
            versionNameOpen = configModel?.get("versionameopen")!!
            hostD = configModel?.get("host_d")!!
            hostUrl = configModel?.get("hosturl")!!
            gameUrl = configModel?.get("gameurl")!!
            isReplaceGameUrl = configModel?.get("isrepalcegameurl")!!.toString().toInt()
            dygs = configModel?.get("dygs")!!.toString().toInt()
            Log.i("versiontag", "versionname---> ${versionName} ---> 160.3.5")
            // The versioname value from config.json is logged and then replaced, so later reads of
            // App.versionName see "160.3.5".
            versionName = "160.3.5"
            Log.i("chinanlassets", channel)

        }
        // Runs only after all App fields are set; lifecycleScope cancels the delayed start if the
        // activity is destroyed first.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(200L)
            startActivity(Intent(this@SplashActivity, WelcomeActivity::class.java))
            UserSession.getInstance().setState(1)
            finish()
        }
    }


    /**
     * Unlike runConfig, takes versionName from VersionUtils and also reads login_game_url, dltype,
     * login_type and kp_ad_id; the same !! and toInt rules apply, so a missing key stops startup
     * with an exception.
     */
    fun applyLoginConfig(json: String) {
        JsonHelper()
        var configModel: HashMap<String, String?>? = null
        try {
            val type = object : TypeToken<HashMap<String, String?>>() {}.type
            configModel = Gson().fromJson(json, type)
        } catch (e: Exception) {
            println("try exception,${e.message}")
        }

        // This log already dereferences versionameopen, so a null configModel throws here before
        // any App field is set.
        Log.i("assets", "${json}---> ${configModel?.get("versionameopen")!!}")
        val appConfig2 = App

        appConfig2.dChannel = configModel?.get("dChannel")!!
        appConfig2.channel = configModel?.get("channel")!!
        appConfig2.awyChannel = configModel?.get("awyChannel")!!
        appConfig2.versionName = VersionUtils.getVersionName(this)
        appConfig2.versionNameOpen = configModel?.get("versionameopen")!!
        appConfig2.loginGameUrl = configModel?.get("login_game_url")!!
        appConfig2.hostD = configModel?.get("host_d")!!
        appConfig2.hostUrl = configModel?.get("hosturl")!!
        appConfig2.gameUrl = configModel?.get("gameurl")!!
        appConfig2.isReplaceGameUrl = configModel?.get("isrepalcegameurl")!!.toString().toInt()
        appConfig2.dygs = configModel?.get("dygs")!!.toString().toInt()
        appConfig2.dlType = configModel?.get("dltype")!!.toString().toInt()
        appConfig2.loginType = configModel?.get("login_type")!!.toString().toInt()

        val adId = configModel?.get("kp_ad_id")!!
        appConfig2.kpAdId = adId


        // A firstLaunch of 1 defers SDK setup until onMessageEvent gets true; the dialog is kept
        // from closing on back press or outside touch.
        if (appConfig2.firstLaunch == 1) {
            XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(CenterPopView(this, this))
                .show()
        } else {
            // Any other firstLaunch value initialises the SDK and sets DeviceInfo.oaid before the
            // OAID request.
            appConfig2.instance.initSdk()
            DeviceInfo.oaid = DeviceIdentifier.getOAID(appContext)
            SdkConfig.appName = "hxt"

            fetchOaidAndStart()
        }


    }

    fun loadAd() {
        // Passes this activity as the OnIdsListener, whose onIdsValid carries startup on.
        OaidHelper(this).getDeviceIds(this, this.isMainProcess())
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_common2)

        adContainer = findViewById(R.id.ads)

        // Registered before applyLoginConfig can show the first-launch dialog, so onMessageEvent
        // is subscribed while that dialog is open.
        EventBus.getDefault().register(this)
        BufferedReader(InputStreamReader(assets.open("config.json"))).use {
            val json = it.readText()
            applyLoginConfig(json)
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(isGo: Boolean?) {
        if (isGo == true) {

            // Later reads of App.firstLaunch see 0; the steps after it match the non-first-launch
            // branch of applyLoginConfig.
            App.firstLaunch = 0
            App.instance.initSdk()
            DeviceInfo.oaid = DeviceIdentifier.getOAID(appContext)
            SdkConfig.appName = "hxt"

            fetchOaidAndStart()

        } else {
            // A null or false event ends the activity without initialising the SDK.
            finish()
        }
    }

}
