/*
 * Declares a streamed GET of a caller-supplied address whose raw body comes back unparsed.
 */
package com.jalnono.hxt.net.service;

import io.reactivex.Observable;

import okhttp3.ResponseBody;
import retrofit2.http.Field;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * A full URL passed as imageUrl takes the place of the base URL, while a relative one resolves
 * against it.
 */
public interface DownLoadService {

    @Streaming
    @GET
    Observable<ResponseBody> downLoadImg(@Url String imageUrl);
}
