/*
 * Declares the Retrofit form posts used by UtilsDataManager; @Url lets each call name its own
 * absolute endpoint.
 */
package com.jalnono.newxy;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface allrxinternet {
    @FormUrlEncoded
    @POST
    public Observable<Object> all(@Url String url,
                                  @FieldMap HashMap<String, String> stringStringHashMap);


    /**
     * Works like all, but the first map is sent as HTTP request headers and the second as form
     * fields.
     */
    @FormUrlEncoded
    @POST
    public Observable<Object> all_maps(@Url String url, @HeaderMap HashMap<String, String> stringStringHashMap,
                                       @FieldMap HashMap<String, String> stringStringHashMapfiels);


}
