/*
 * Posts a map of form fields to api/selectfruit/dataList and declares the reply as plain Object,
 * so no bean shape is imposed on it.
 */
package com.jalnono.hxt.net.service;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SelectFruitSerVice {

    @FormUrlEncoded
    @POST("api/selectfruit/dataList")
    Observable<Object> dataList(@FieldMap Map<String, Object> map);
}
