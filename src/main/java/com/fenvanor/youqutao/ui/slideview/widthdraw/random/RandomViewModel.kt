/*
 * Fetches player info and withdrawal config for the current game, submits withdrawal applications
 * and binds WeChat, publishing each request's result into LiveData that the UI observes. Each
 * request passes a suspend API call and a target LiveData to launchRequest or
 * launchRequestWithLoading. Parameters go into a string map and are copied into a form body.
 * applyWithdraw reads itemId and payType, so both must be set before it is called.
 */
package com.fenvanor.youqutao.ui.slideview.widthdraw.random

import androidx.lifecycle.MutableLiveData
import com.fenvanor.gamesdk.H5GameSdk
import com.fenvanor.youqutao.App
import com.fenvanor.youqutao.androidId
import com.fenvanor.youqutao.ext.launchRequest
import com.fenvanor.youqutao.ext.launchRequestWithLoading
import com.fenvanor.youqutao.net.apiService
import com.fenvanor.youqutao.net.base.BaseViewModel
import com.fenvanor.youqutao.net.model.ALiYunLoginBean
import com.fenvanor.youqutao.net.model.PlayerInfoBean
import com.fenvanor.youqutao.net.model.RandomWithDrawConfig
import com.fenvanor.youqutao.net.state.ResultState
import com.google.gson.Gson
import lib.base.common.log.LogUtils
import lib.base.game.data.GameExtraStore
import okhttp3.FormBody

class RandomViewModel : BaseViewModel(){

    /**
     * Written by getPlayerInfo; playerInfo and gameData are never assigned in this class.
     */
    var playerInfoState: MutableLiveData<ResultState<PlayerInfoBean>> = MutableLiveData()

    //玩家信息
    var playerInfo: MutableLiveData<PlayerInfoBean> = MutableLiveData()

    var gameData: MutableLiveData<PlayerInfoBean.GameData> = MutableLiveData()

    //提现配置
    val withDrawConfigState = MutableLiveData<ResultState<RandomWithDrawConfig>>()
    val withDrawConfig = MutableLiveData<RandomWithDrawConfig>()

    //提现状态
    val withdrawVisible = MutableLiveData<Boolean>(false)

    //提现申请状态
    val applyState = MutableLiveData<ResultState<Any>>()

    //	商品id
    val itemId = MutableLiveData("")

    //	支付方式
    val payType = MutableLiveData("")

    //渠道
    val channel: MutableLiveData<String> = MutableLiveData<String>(App.instance.getCurrChannel())

    //微信登陆状态
    var wxBindState: MutableLiveData<ResultState<ALiYunLoginBean>> = MutableLiveData()


    //提现申请
    fun applyWithdraw() {
        val mapParams = HashMap<String, String>()
        // The !! throws NullPointerException before any request starts if there is no current
        // extra or its id is null.
        mapParams["game_id"] = GameExtraStore.instance.currentExtra()?.big_game_id!!//游戏id
        // Both values start as "", so if the UI never changes them the request sends empty
        // strings.
        mapParams["config_id"] = itemId.value!!//提现id
        mapParams["pay_type"] = payType.value!!//支付方式
        // The channel field carries the SDK user id, not the channel LiveData above.
        mapParams["channel"] = H5GameSdk.instance.getUserId()
        // 表单参数在请求前组装
        val builder = FormBody.Builder()
        // HashMap order is unspecified, so the form field order may differ between calls.
        for ((key, value) in mapParams) {
            builder.add(key, value)
        }
        launchRequest({ apiService.applyRandomRbWithDraw(builder.build()) }, applyState, true)
    }

    //获取玩家信息
    fun getPlayerInfo() {
        launchRequest({
            apiService.getPlayerInfo(
                GameExtraStore.instance.currentExtra()?.big_game_id!!
            )
        }, playerInfoState, true)


    }


    //获取提现配置信息
    fun getWithDrawConfig() {
        launchRequest({ apiService.getRandomWithdrawConfig(GameExtraStore.instance.currentExtra()?.big_game_id!!) },
            withDrawConfigState, false)

    }


    //微信绑定
    fun wxBind(code: String) {
        val mapParams = HashMap<String, String>()
        mapParams["is_bind_wechat"] = "1"
        val channel = App.instance.getCurrChannel()
        mapParams["channel"] = channel
        mapParams["code"] = code
        mapParams["android_id"] = androidId()
        mapParams["market"] = "ks"
        // The JSON is built only for logging; the request sends the same pairs as form fields.
        val sendData = Gson().toJson(mapParams)
        LogUtils.log(sendData)
        val builder = FormBody.Builder()
        for ((key, value) in mapParams) {
            builder.add(key, value)
        }
        // Shows a dialog with this message while the bind runs and puts the result in wxBindState.
        launchRequestWithLoading(
            { apiService.authChannelWeChat(builder.build()) },
            wxBindState,
            isShowDialog = true,
            message = "绑定中..."
        )
    }

}
