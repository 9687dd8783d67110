/*
 * Rebuilds every outgoing request with five headers and sends it on. header replaces any earlier
 * value of the same name. The signed text ties token, time and channel together, so the three
 * headers must match what was signed.
 */
package com.fenvanor.youqutao.net.interception

import com.fenvanor.youqutao.App
import com.fenvanor.youqutao.config.GameConfig
import com.fenvanor.youqutao.config.SignUtil
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the login token, channel and version, and signs the request: sign = md5 of
 * "token=<token>&time=<seconds>&channel=<channel>".
 */
class MyHeadInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // With no login, both the token header and the signed text carry no token value.
        val token = GameConfig.loginInfo?.token ?: ""
        // Seconds, not milliseconds: 1700000000123 ms becomes "1700000000".
        val time = (System.currentTimeMillis() / 1000).toString()
        val channel = App.channel
        val request = chain.request().newBuilder()
            .header("token", token)
            .header("time", time)
            .header("channel", channel)
            .header("version", App.versionName)
            .header("sign", SignUtil.sign("token=$token&time=$time&channel=$channel"))
            .build()
        return chain.proceed(request)
    }
}
