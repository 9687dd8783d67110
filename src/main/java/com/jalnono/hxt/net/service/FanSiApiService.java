/*
 * Declares form-encoded POSTs under api/fansi/, returning cold Observables that the envelope
 * converter unwraps into the declared beans.
 */
package com.jalnono.hxt.net.service;

import com.jalnono.hxt.bean.FanSiPotentialBean;
import com.jalnono.hxt.bean.FansiDetailBean;
import com.jalnono.hxt.bean.FansiDirectlyBean;
import com.jalnono.hxt.bean.MyFansiHeadInfoBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface FanSiApiService {

    /**
     * The int id goes out as its decimal text, so 42 is sent as id=42.
     */
    @FormUrlEncoded
    @POST("api/fansi/obtainFansiDetail")
    Observable<FansiDetailBean> obtainFansiDetail(@Field("id") int id);

    /**
     * Shares FansiDirectlyBean and the map form with obtainInDirectlyFansi; only the path differs.
     */
    @FormUrlEncoded
    @POST("api/fansi/obtainDirectlyFansi")
    Observable<FansiDirectlyBean> obtainDirectlyFansi(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/fansi/obtainInDirectlyFansi")
    Observable<FansiDirectlyBean> obtainInDirectlyFansi(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/fansi/obtainPotentialFansi")
    Observable<FanSiPotentialBean> obtainPotentialFansi(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/fansi/obtainFansiHeadInfo")
    Observable<MyFansiHeadInfoBean> obtainFansiHeadInfo(@Field("uid") String uid);
}
