package com.fenvanor.youqutao.net.interception

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs each request's method and url, then the answer's code and time taken.
 */
class LogInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.nanoTime()
        Log.d("http", "--> ${request.method} ${request.url}")
        val response = chain.proceed(request)
        Log.d("http", "<-- ${response.code} ${request.url} ${(System.nanoTime() - start) / 1_000_000}ms")
        return response
    }
}
