/*
 * Holds the slide view's screen state and starts its network calls. Each load or receive method
 * reads the game id from GameInfoManager when it is called. It passes that id, through an
 * apiService call, to request along with a ResultState LiveData, and observers read each outcome
 * from that LiveData. loadLevelRbMoney takes its config id from currLevelRandomRbConfigId, so that
 * id must be stored before the method is called.
 */
package com.fenvanor.youqutao.ui.slideview

import androidx.lifecycle.MutableLiveData
import com.fenvanor.youqutao.ext.request
import com.fenvanor.youqutao.net.apiService
import com.fenvanor.youqutao.net.base.BaseViewModel
import com.fenvanor.youqutao.net.model.LevelRandomMoneyBean
import com.fenvanor.youqutao.net.model.PlayerInfoBean
import com.fenvanor.youqutao.net.model.ReceiveLevelRbResult
import com.fenvanor.youqutao.net.model.ReceiveRandomRedBagResult
import com.fenvanor.youqutao.net.model.RedBagConfigBean
import com.fenvanor.youqutao.net.state.ResultState
import common.data.game.info.GameInfoManager

class SlideViewViewModel : BaseViewModel() {

    //用户信息接口
    val playerInfoState = MutableLiveData<ResultState<PlayerInfoBean>>()
    val playerInfo = MutableLiveData<PlayerInfoBean>()
    val gameData = MutableLiveData<PlayerInfoBean.GameData>()
    /**
     * Returns nothing; the outcome is delivered only through playerInfoState.
     */
    fun loadPlayerInfo() {
        request(
            { apiService.getPlayerInfo(GameInfoManager.instance.big_game_id) },
            playerInfoState,
            true
        )
    }

    //获取红包配置接口
    val redBagConfigState = MutableLiveData<ResultState<RedBagConfigBean>>()
    val redBagConfig = MutableLiveData<RedBagConfigBean>()
    val randomRedBag = MutableLiveData<RedBagConfigBean.RandomRedBag>()
    fun loadRedBagConfig() {
        request(
            { apiService.getRedBagConfig(GameInfoManager.instance.big_game_id) },
            redBagConfigState,
            true
        )
    }

    //领取随机列表红包接口
    val receiveRandomRedBagState = MutableLiveData<ResultState<ReceiveRandomRedBagResult>>()
    val receiveRandomRedBagResult = MutableLiveData<ReceiveRandomRedBagResult>()
    fun receiveRandomRedBag() {
        request(
            { apiService.receiveRandomRedBag(GameInfoManager.instance.big_game_id) },
            receiveRandomRedBagState,
            true
        )
    }

    //领取关卡随机红包接口
    val receiveLevelRbState = MutableLiveData<ResultState<ReceiveLevelRbResult>>()
    /**
     * isDouble is sent as text in the string map, not as a Boolean.
     */
    fun receiveLevelRb(configId: String, isDouble: String) {
        // A fresh map is built for each call, so values from one claim never carry into the next.
        val params = HashMap<String, String>()
        params["game_id"] = GameInfoManager.instance.big_game_id
        params["config_id"] = configId
        params["is_double"] = isDouble
        request(
            { apiService.receiveLevelRb(params) },
            receiveLevelRbState,
            true
        )
    }

    val flag = MutableLiveData<Boolean>(false)
    val currLevel = MutableLiveData("0")
    val currLevelRandomRbConfigId = MutableLiveData("")
    val currLevelRandomRbMoney = MutableLiveData("0")
    val currLevelRandomRbIsCanDouble = MutableLiveData(false)
    val levelRandomMoneyState = MutableLiveData<ResultState<LevelRandomMoneyBean>>()
    /**
     * The config id is read at call time from currLevelRandomRbConfigId. The !! throws if that
     * LiveData has been set to null, so set an id before calling.
     */
    fun loadLevelRbMoney() {
        val params = HashMap<String, String>()
        params["game_id"] = GameInfoManager.instance.big_game_id
        params["config_id"] = currLevelRandomRbConfigId.value!!
        request(
            { apiService.getRbLevelMoney(params) },
            levelRandomMoneyState,
            true
        )
    }
}
