/*
 * A template for building Retrofit services. getApi creates an OkHttpClient, lets the subclass
 * extend both builders, attaches RetrofitUrlManager and ServerInterceptor, and then creates the
 * service proxy.
 */
package com.fenvanor.youqutao.net.base

import com.jalnono.hxt.net.http.ServerInterceptor
import okhttp3.OkHttpClient
import java.net.Proxy
import retrofit2.Retrofit
import me.jessyan.retrofiturlmanager.RetrofitUrlManager

abstract class BaseNetworkApi {

    private fun getOkHttpClient(): OkHttpClient {
        val builder = setHttpClientBuilder(OkHttpClient.Builder().proxy(Proxy.NO_PROXY))
        return RetrofitUrlManager.getInstance().with(builder).addInterceptor(ServerInterceptor()).build()
    }

    abstract fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder

    abstract fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder

    fun <T> getApi(
        serviceClass: Class<T>,
        baseUrl: String
    ): T {
        // Each call builds a new OkHttpClient, so services from separate calls share no connection
        // pool or interceptor instances.
        val retrofitBuilder = Retrofit.Builder().baseUrl(baseUrl).client(getOkHttpClient())
        return setRetrofitBuilder(retrofitBuilder).build().create(serviceClass)
    }

}
