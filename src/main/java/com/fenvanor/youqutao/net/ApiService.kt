package com.fenvanor.youqutao.net

import com.fenvanor.youqutao.App
import com.fenvanor.youqutao.net.model.ALiYunLoginBean
import com.fenvanor.youqutao.net.model.BaseResp
import com.fenvanor.youqutao.net.model.ChannelConfigBean
import com.fenvanor.youqutao.net.model.LevelRandomMoneyBean
import com.fenvanor.youqutao.net.model.LevelWithDrawConfig
import com.fenvanor.youqutao.net.model.LogLevelRbWithdrawBean
import com.fenvanor.youqutao.net.model.LogRandomRbWithdraw
import com.fenvanor.youqutao.net.model.PlayerInfoBean
import com.fenvanor.youqutao.net.model.RandomWithDrawConfig
import com.fenvanor.youqutao.net.model.ReceiveLevelRbResult
import com.fenvanor.youqutao.net.model.ReceiveRandomRedBagResult
import com.fenvanor.youqutao.net.model.RechargeOrderBean
import com.fenvanor.youqutao.net.model.RedBagConfigBean
import com.fenvanor.youqutao.net.model.VersionInfoBean
import com.fenvanor.youqutao.net.model.WebConfigBean

import okhttp3.RequestBody as q1

import java.util.HashMap

import retrofit2.http.Body as a
import retrofit2.http.FieldMap as d_2
import retrofit2.http.FormUrlEncoded as e_2
import retrofit2.http.GET as f_2
import retrofit2.http.Headers as k_2
import retrofit2.http.POST as o
import retrofit2.http.Query as t
import retrofit2.http.QueryMap as u

interface ApiService {

    /**
     * The leading slash resolves against the host root and drops any path in the base URL, unlike
     * the other relative paths here.
     */
    @f_2("/api/player")
    suspend fun getPlayerInfo(
        @t("game_id") gameId: String
    ): BaseResp<PlayerInfoBean>

    @f_2("api/app/web/config")
    suspend fun getWebConfig(): BaseResp<WebConfigBean>

    @f_2("api/red/bag/level/money")
    suspend fun getRbLevelMoney(
        @u map: HashMap<String, String>
    ): BaseResp<LevelRandomMoneyBean>

    @f_2("api/red/bag/level")
    suspend fun receiveLevelRb(
        @u map: HashMap<String, String>
    ): BaseResp<ReceiveLevelRbResult>

    @f_2("api/red/bag/level/log")
    suspend fun getLevelRbWithdrawLog(
        @u map: HashMap<String, String>
    ): BaseResp<LogLevelRbWithdrawBean>

    @f_2("api/red/bag/level/config")
    suspend fun getRedBagConfig(
        @t("game_id") gameId: String
    ): BaseResp<RedBagConfigBean>

    @f_2("api/red/bag/level/withdraw/config")
    suspend fun getLevelRbWithdrawConfig(
        @t("game_id") gameId: String
    ): BaseResp<LevelWithDrawConfig>

    @o("api/red/bag/level/withdraw/apply")
    suspend fun applyLevelRbWithdraw(
        @a body: q1
    ): BaseResp<Any>

    @f_2("/api/red/bag/random")
    suspend fun receiveRandomRedBag(
        @t("game_id") gameId: String
    ): BaseResp<ReceiveRandomRedBagResult>

    @f_2("api/red/bag/random/withdraw/config")
    suspend fun getRandomWithdrawConfig(
        @t("game_id") gameId: String
    ): BaseResp<RandomWithDrawConfig>

    @f_2("api/red/bag/random/withdraw/log")
    suspend fun getRandomRbWithdrawLog(
        @u map: HashMap<String, String>
    ): BaseResp<LogRandomRbWithdraw>

    @o("api/red/bag/random/withdraw/apply")
    suspend fun applyRandomRbWithDraw(
        @a body: q1
    ): BaseResp<Any>

    @f_2("api/recharge/order")
    suspend fun getRechargeOrder(
        @t("order_no") orderNo: String
    ): BaseResp<RechargeOrderBean>

    /**
     * Callers may omit channel, and then App.getChannel() is read on each call.
     */
    @f_2("api/channel/config/web")
    suspend fun channelConfig(
        @t("channel") channel: String = App.getChannel()
    ): BaseResp<ChannelConfigBean>

    /**
     * RetrofitUrlManager matches the "Domain-Name" header and sends this call to the base URL
     * registered under "test" instead of the default.
     */
    @k_2("Domain-Name: test")
    @o("api/auth/channel/wechat")
    suspend fun authChannelWeChat(
        @a body: q1
    ): BaseResp<ALiYunLoginBean>

    @k_2("Domain-Name: test")
    @o("api/auth/phone/aliyun")
    suspend fun authPhoneAliyun(
        @a body: q1
    ): BaseResp<ALiYunLoginBean>

    @k_2("Domain-Name: test")
    @o("api/auth/phone/codeV2")
    suspend fun authPhoneCapture(
        @a body: q1
    ): BaseResp<ALiYunLoginBean>


    @k_2("Domain-Name: test")
    @o("api/auth/phone/password")
    suspend fun authPhonePassWorld(
        @a body: q1
    ): BaseResp<ALiYunLoginBean>

    @k_2("Domain-Name: test")
    @o("api/register/phone/code/send")
    suspend fun getCaptureCodeByPhone(
        @a body: q1
    ): BaseResp<Boolean>

    @k_2("Domain-Name: test")
    @o("api/auth/phone/reset/password")
    suspend fun passwordReset(
        @a body: q1
    ): BaseResp<String>

    /**
     * A full URL, so the base URL given to getApi is not used for this call.
     */
    @f_2("http://version.example/api/notice")
    suspend fun sysNotice(
        @u map: HashMap<String, Any>
    ): BaseResp<Any>

    /**
     * Also a full URL, sent to the same host as sysNotice rather than the base URL.
     */
    @e_2
    @o("http://version.example/api/version")
    suspend fun versionInfo(
        @d_2 params: HashMap<String, Any>
    ): BaseResp<VersionInfoBean>
}
