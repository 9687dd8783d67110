/*
 * Backs the level withdrawal screen: it loads player info and the withdrawal config, submits a
 * withdrawal request and binds WeChat. Each call goes through the shared `request` helper, which
 * posts its ResultState into the matching LiveData for the UI to observe. Calls that need the game
 * id read it from ExtraCache and throw if no extra is cached. applyWithdraw also needs itemId and
 * payType set first.
 */
package com.fenvanor.youqutao.ui.slideview.widthdraw.level

import androidx.lifecycle.MutableLiveData
import com.fenvanor.gamesdk.H5GameSdk
import com.fenvanor.youqutao.App
import com.fenvanor.youqutao.androidId
import com.fenvanor.youqutao.ext.request
import com.fenvanor.youqutao.net.apiService
import com.fenvanor.youqutao.net.base.BaseViewModel
import com.fenvanor.youqutao.net.model.ALiYunLoginBean
import com.fenvanor.youqutao.net.model.LevelWithDrawConfig
import com.fenvanor.youqutao.net.model.PlayerInfoBean
import com.fenvanor.youqutao.net.state.ResultState
import com.google.gson.Gson
import lib.base.data.cache.ExtraCache
import lib.base.util.log.Logger
import okhttp3.FormBody

class LevelViewModel : BaseViewModel() {

    /**
     * Filled by getPlayerInfo through request.
     */
    var playerInfoState = MutableLiveData<ResultState<PlayerInfoBean>>()
    var playerInfoBean = MutableLiveData<PlayerInfoBean>()
    var gameData = MutableLiveData<PlayerInfoBean.GameData>()

    val withdrawConfigState = MutableLiveData<ResultState<LevelWithDrawConfig>>()
    val withdrawConfig = MutableLiveData<LevelWithDrawConfig>()
    val isShowLoading = MutableLiveData(false)
    val applyWithdrawState = MutableLiveData<ResultState<Any>>()
    /**
     * Starts empty; applyWithdraw sends it as config_id.
     */
    val itemId = MutableLiveData("") // 提现档位
    val payType = MutableLiveData("")
    val channel = MutableLiveData(App.CurrChannel)

    /**
     * 微信绑定
     */
    var wxBindState = MutableLiveData<ResultState<ALiYunLoginBean>>()

    /**
     * Posts the WeChat auth code with a fixed bind flag, showing a loading message while the call
     * runs; the outcome lands in wxBindState.
     */
    fun wxBind(code: String) {
        val params = HashMap<String, String>()
        params["is_bind_wechat"] = "1"
        params["channel"] = App.CurrChannel
        params["code"] = code
        params["android_id"] = androidId()
        params["market"] = "ks"
        // The JSON is only logged; the server receives the form body built below.
        val json = Gson().toJson(params)
        Logger.debug(json)

        // form body built from the request parameters
        val paramsRequestBody = FormBody.Builder()
            .apply {
                // Each map entry becomes one form field; HashMap gives no fixed field order.
                for (key in params) {
                    add(key.key, key.value)
                }
            }
            .build()
        request({ apiService.authChannelWeChat(paramsRequestBody) }, wxBindState, true, "绑定中...")
    }


    /**
     * Throws a NullPointerException if no extra is cached or if itemId or payType is null; empty
     * strings are sent as they are.
     */
    fun applyWithdraw() {
        val params = HashMap<String, String>()
        params["game_id"] = ExtraCache.currentExtra()?.big_game_id!!
        params["config_id"] = itemId.value!!
        params["pay_type"] = payType.value!!
        params["channel"] = H5GameSdk.instance.userId
        val paramsRequestBody = FormBody.Builder()
            .apply {
                for (key in params) {
                    add(key.key, key.value)
                }
            }
            .build()
        request({ apiService.applyLevelRbWithdraw(paramsRequestBody) }, applyWithdrawState, true)
    }


    fun getPlayerInfo() {
        request({ apiService.getPlayerInfo(ExtraCache.currentExtra()?.big_game_id!!) }, playerInfoState, true)
    }

    /**
     * The loading flag is read when this is called; it defaults to false, so no loading UI shows
     * unless isShowLoading is set to true first.
     */
    fun getWithDrawConfig() {
        request(
            { apiService.getLevelRbWithdrawConfig(ExtraCache.currentExtra()?.big_game_id!!) },
            withdrawConfigState,
            isShowLoading.value!!
        )
    }

}
