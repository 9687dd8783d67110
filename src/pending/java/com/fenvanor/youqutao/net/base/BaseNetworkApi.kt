package com.fenvanor.youqutao.net.base

import h.k1
import java.net.Proxy
import l.n1
import me.jessyan.retrofiturlmanager.RetrofitUrlManager

abstract class BaseNetworkApi {

    private fun getOkHttpClient(): k1 {
        // The builder goes through RetrofitUrlManager.with so "Domain-Name" headers can switch
        // hosts while the app runs.
        val builder = setHttpClientBuilder(k1.a().M(Proxy.NO_PROXY))
        return RetrofitUrlManager.getInstance().with(builder).b()
    }

    abstract fun setHttpClientBuilder(builder: k1.a): k1.a

    abstract fun setRetrofitBuilder(builder: n1): n1

    /**
     * Each call builds a new client and Retrofit, so keep the result, as apiService does.
     */
    fun <T> getApi(
        serviceClass: Class<T>,
        baseUrl: String
    ): T {
        val retrofitBuilder = n1().c(baseUrl).g(getOkHttpClient())
        return setRetrofitBuilder(retrofitBuilder).e().b(serviceClass)
    }

}
