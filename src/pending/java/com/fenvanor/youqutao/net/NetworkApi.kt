package com.fenvanor.youqutao.net

import com.fenvanor.base.getGson
import com.fenvanor.youqutao.App
import com.fenvanor.youqutao.net.base.BaseNetworkApi
import com.fenvanor.youqutao.net.interception.CustomInterceptor
import com.fenvanor.youqutao.net.interception.LogInterceptor
import com.fenvanor.youqutao.net.interception.MyHeadInterceptor
import com.fenvanor.youqutao.net.interception.MyProxySelector
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory

import h.k1

import java.net.Proxy
import java.util.concurrent.TimeUnit

import kotlin.LazyThreadSafetyMode

import l.n1
import l.w1.a.a

/**
 * App.getBaseUrl() is read once, on the first use, and this instance is reused after that.
 */
val apiService: ApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(ApiService::class.java, App.getBaseUrl())
}

class NetworkApi : BaseNetworkApi() {

    companion object {
        /**
         * One shared NetworkApi, so the client setup below runs only when getApi is called.
         */
        val INSTANCE: NetworkApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NetworkApi() }
    }

    /**
     * Gets a builder already given Proxy.NO_PROXY by getOkHttpClient and hands the same builder
     * back.
     */
    override fun setHttpClientBuilder(builder: k1.a): k1.a {

        // The three interceptors are passed in this order: header, custom, then log.
        builder.a(MyHeadInterceptor())
        builder.a(CustomInterceptor())
        builder.a(LogInterceptor())
        builder.d(10L, TimeUnit.SECONDS)
        builder.O(5L, TimeUnit.SECONDS)
        builder.Q(5L, TimeUnit.SECONDS)
        builder.M(Proxy.NO_PROXY)
        builder.N(MyProxySelector())
        return builder
    }

    /**
     * Gets the builder from getApi with the base URL and client already set.
     */
    override fun setRetrofitBuilder(builder: n1): n1 {
        builder.b(a.c(getGson()))
        builder.a(CoroutineCallAdapterFactory())
        return builder
    }

}
