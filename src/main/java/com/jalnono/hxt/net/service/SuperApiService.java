/*
 * Declares two Retrofit form-POST calls under api/super: the interest rate for a userId, and that
 * user's profit history paged by page and pagesize.
 */
package com.jalnono.hxt.net.service;

import com.jalnono.hxt.bean.InterestRateBean;
import com.jalnono.hxt.bean.ProfitRecordingBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SuperApiService {

    @FormUrlEncoded
    @POST("api/super/obtainRate")
    Observable<InterestRateBean> obtainRate(@Field("userId") String userId);

    @FormUrlEncoded
    @POST("api/super/getProfitRecording")
    Observable<ProfitRecordingBean> getProfitRecording(@Field("userId") String userId, @Field("page") int page, @Field("pagesize") int pagesize);
}
