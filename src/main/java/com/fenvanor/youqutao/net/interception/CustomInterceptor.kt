package com.fenvanor.youqutao.net.interception

import app.base.common.user.UserSession
import com.fenvanor.youqutao.config.GameConfig
import okhttp3.Interceptor
import okhttp3.Response

/**
 * A 401 answer means the token is no longer valid: the login is dropped, so the next screen sends
 * the user back to the start.
 */
class CustomInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.code == 401) {
            GameConfig.loginInfo = null
            UserSession.instance.setUserId(-1)
        }
        return response
    }
}
