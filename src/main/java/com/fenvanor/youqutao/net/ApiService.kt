/*
 * Declares the Retrofit suspend endpoints that NetworkApi turns into the shared apiService: player
 * data, web and channel config, level and random red bag rewards with their withdraw configs, logs
 * and applications, recharge orders, phone and WeChat auth, and notice and version lookups. Each
 * call suspends until Gson has parsed the body into BaseResp with the stated data type. Relative
 * paths resolve against App.getBaseUrl(), the auth and register endpoints carry a Domain-Name
 * header, and the notice and version endpoints use absolute URLs.
 */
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

import okhttp3.RequestBody

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ApiService {

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path in
     * the base URL. With a base URL ending in /v1/, this requests /api/player on that host, while
     * paths without a slash, like getWebConfig's, land under /v1/.
     */
    @GET("/api/player")
    suspend fun getPlayerInfo(
        @Query("game_id") gameId: String
    ): BaseResp<PlayerInfoBean>

    @GET("api/app/web/config")
    suspend fun getWebConfig(): BaseResp<WebConfigBean>

    /**
     * Each map entry is URL-encoded and sent as a query parameter; the keys this endpoint needs
     * are up to the caller.
     */
    @GET("api/red/bag/level/money")
    suspend fun getRbLevelMoney(
        @QueryMap map: HashMap<String, String>
    ): BaseResp<LevelRandomMoneyBean>

    @GET("api/red/bag/level")
    suspend fun receiveLevelRb(
        @QueryMap map: HashMap<String, String>
    ): BaseResp<ReceiveLevelRbResult>

    @GET("api/red/bag/level/log")
    suspend fun getLevelRbWithdrawLog(
        @QueryMap map: HashMap<String, String>
    ): BaseResp<LogLevelRbWithdrawBean>

    @GET("api/red/bag/level/config")
    suspend fun getRedBagConfig(
        @Query("game_id") gameId: String
    ): BaseResp<RedBagConfigBean>

    @GET("api/red/bag/level/withdraw/config")
    suspend fun getLevelRbWithdrawConfig(
        @Query("game_id") gameId: String
    ): BaseResp<LevelWithDrawConfig>

    /**
     * The caller-built RequestBody is sent unchanged. The data type is Any, so Gson yields untyped
     * maps, lists or primitives rather than a model.
     */
    @POST("api/red/bag/level/withdraw/apply")
    suspend fun applyLevelRbWithdraw(
        @Body body: RequestBody
    ): BaseResp<Any>

    @GET("/api/red/bag/random")
    suspend fun receiveRandomRedBag(
        @Query("game_id") gameId: String
    ): BaseResp<ReceiveRandomRedBagResult>

    @GET("api/red/bag/random/withdraw/config")
    suspend fun getRandomWithdrawConfig(
        @Query("game_id") gameId: String
    ): BaseResp<RandomWithDrawConfig>

    @GET("api/red/bag/random/withdraw/log")
    suspend fun getRandomRbWithdrawLog(
        @QueryMap map: HashMap<String, String>
    ): BaseResp<LogRandomRbWithdraw>

    @POST("api/red/bag/random/withdraw/apply")
    suspend fun applyRandomRbWithDraw(
        @Body body: RequestBody
    ): BaseResp<Any>

    @GET("api/recharge/order")
    suspend fun getRechargeOrder(
        @Query("order_no") orderNo: String
    ): BaseResp<RechargeOrderBean>

    /**
     * When a Kotlin caller omits the argument, App.getChannel() is evaluated again on every call.
     */
    @GET("api/channel/config/web")
    suspend fun channelConfig(
        @Query("channel") channel: String = App.getChannel()
    ): BaseResp<ChannelConfigBean>

    /**
     * RetrofitUrlManager reads this header and sends the request to the domain registered under
     * the name test. If no such domain is registered, the request goes to the base URL.
     */
    @Headers("Domain-Name: test")
    @POST("api/auth/channel/wechat")
    suspend fun authChannelWeChat(
        @Body body: RequestBody
    ): BaseResp<ALiYunLoginBean>

    @Headers("Domain-Name: test")
    @POST("api/auth/phone/aliyun")
    suspend fun authPhoneAliyun(
        @Body body: RequestBody
    ): BaseResp<ALiYunLoginBean>

    @Headers("Domain-Name: test")
    @POST("api/auth/phone/codeV2")
    suspend fun authPhoneCapture(
        @Body body: RequestBody
    ): BaseResp<ALiYunLoginBean>


    @Headers("Domain-Name: test")
    @POST("api/auth/phone/password")
    suspend fun authPhonePassWorld(
        @Body body: RequestBody
    ): BaseResp<ALiYunLoginBean>

    @Headers("Domain-Name: test")
    @POST("api/register/phone/code/send")
    suspend fun getCaptureCodeByPhone(
        @Body body: RequestBody
    ): BaseResp<Boolean>

    @Headers("Domain-Name: test")
    @POST("api/auth/phone/reset/password")
    suspend fun passwordReset(
        @Body body: RequestBody
    ): BaseResp<String>

    /**
     * Absolute URL, so the base URL is ignored here; the Any values are converted to strings for
     * the query.
     */
    @GET("http://version.example/api/notice")
    suspend fun sysNotice(
        @QueryMap map: HashMap<String, Any>
    ): BaseResp<Any>

    /**
     * FormUrlEncoded sends each map entry as a form field in the POST body instead of in the query
     * string.
     */
    @FormUrlEncoded
    @POST("http://version.example/api/version")
    suspend fun versionInfo(
        @FieldMap params: HashMap<String, Any>
    ): BaseResp<VersionInfoBean>
}
