package com.fenvanor.youqutao.net.base

import com.jalnono.hxt.net.http.ServerInterceptor
import okhttp3.OkHttpClient as k1
import java.net.Proxy
import retrofit2.Retrofit.Builder as n1
import me.jessyan.retrofiturlmanager.RetrofitUrlManager

abstract class BaseNetworkApi {

    private fun getOkHttpClient(): k1 {
        // The builder goes through RetrofitUrlManager.with so "Domain-Name" headers can switch
        // hosts while the app runs.
        val builder = setHttpClientBuilder(k1.Builder().proxy(Proxy.NO_PROXY))
        return RetrofitUrlManager.getInstance().with(builder).addInterceptor(ServerInterceptor()).build()
    }

    abstract fun setHttpClientBuilder(builder: k1.Builder): k1.Builder

    abstract fun setRetrofitBuilder(builder: n1): n1

    /**
     * Each call builds a new client and Retrofit, so keep the result, as apiService does.
     */
    fun <T> getApi(
        serviceClass: Class<T>,
        baseUrl: String
    ): T {
        val retrofitBuilder = n1().baseUrl(baseUrl).client(getOkHttpClient())
        return setRetrofitBuilder(retrofitBuilder).build().create(serviceClass)
    }

}
