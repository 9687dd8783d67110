/*
 * Declares one streamed GET whose raw body reaches the caller unparsed.
 */
package com.jalnono.hxt.net.service;

import io.reactivex.Observable;

import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Streaming;

public interface BaseApiService {

    @Streaming
    @GET("api/base/downLoadFile")
    Observable<ResponseBody> downLoadFile();
}
