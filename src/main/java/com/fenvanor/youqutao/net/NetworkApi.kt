/*
 * Configures the single Retrofit client. BaseNetworkApi.getApi calls both overrides to add
 * interceptors, timeouts and the Gson converter, and apiService builds ApiService from them once.
 */
package com.fenvanor.youqutao.net

import com.fenvanor.base.getGson
import com.fenvanor.youqutao.App
import com.fenvanor.youqutao.net.base.BaseNetworkApi
import com.fenvanor.youqutao.net.interception.CustomInterceptor
import com.fenvanor.youqutao.net.interception.LogInterceptor
import com.fenvanor.youqutao.net.interception.MyHeadInterceptor
import com.fenvanor.youqutao.net.interception.MyProxySelector

import okhttp3.OkHttpClient

import java.net.Proxy
import java.util.concurrent.TimeUnit

import kotlin.LazyThreadSafetyMode

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The base URL is read only at first access, so later App.getBaseUrl() changes do not reach this
 * instance.
 */
val apiService: ApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(ApiService::class.java, App.getBaseUrl())
}

class NetworkApi : BaseNetworkApi() {

    companion object {
        val INSTANCE: NetworkApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NetworkApi() }
    }

    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {

        // Application interceptors run in the order they are added, so these three see each
        // request before the URL manager and ServerInterceptor that getOkHttpClient adds
        // afterwards.
        builder.addInterceptor(MyHeadInterceptor())
        builder.addInterceptor(CustomInterceptor())
        builder.addInterceptor(LogInterceptor())
        builder.connectTimeout(10L, TimeUnit.SECONDS)
        builder.readTimeout(5L, TimeUnit.SECONDS)
        builder.writeTimeout(5L, TimeUnit.SECONDS)
        builder.proxy(Proxy.NO_PROXY)
        builder.proxySelector(MyProxySelector())
        return builder
    }

    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        builder.addConverterFactory(GsonConverterFactory.create(getGson()))
        return builder
    }

}
