/*
 * Posts a map of form fields to api/prize/dataList and parses the reply as AGoldCoinBean.
 */
package com.jalnono.hxt.net.service;

import com.jalnono.hxt.adapter.bean.prize.AGoldCoinBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PrizeApiSerVice {

    @FormUrlEncoded
    @POST("api/prize/dataList")
    Observable<AGoldCoinBean> dataList(@FieldMap Map<String, Object> map);
}
