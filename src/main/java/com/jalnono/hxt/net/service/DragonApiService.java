/*
 * Declares form-encoded POSTs under api/dragon/, each a cold Observable whose reply the envelope
 * converter unwraps, so a refused code ends in ApiException.
 */
package com.jalnono.hxt.net.service;

import com.jalnono.hxt.bean.DividedDragonDetailBean;
import com.jalnono.hxt.bean.DividedDragonListBean;
import com.jalnono.hxt.bean.MyIncomeBean;
import com.jalnono.hxt.bean.TaskInfoBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface DragonApiService {

    @FormUrlEncoded
    @POST("api/dragon/getDividedDragonDetail")
    Observable<DividedDragonDetailBean> getDividedDragonDetail(@Field("token") String token);

    /**
     * Pages with startPage where getMyIncomeList pages with page; both send pagesize, and each int
     * goes out as decimal text.
     */
    @FormUrlEncoded
    @POST("api/dragon/getDividedDragonList")
    Observable<DividedDragonListBean> getDividedDragonList(@Field("token") String token, @Field("startPage") int startPage, @Field("pagesize") int pagesize);

    @FormUrlEncoded
    @POST("api/dragon/getMyIncomeList")
    Observable<MyIncomeBean> getMyIncomeList(@Field("token") String token, @Field("page") int page, @Field("pagesize") int pagesize);

    /**
     * Sends only userId, where the two list calls above send token.
     */
    @FormUrlEncoded
    @POST("api/dragon/getTaskInfo")
    Observable<TaskInfoBean> getTaskInfo(@Field("userId") String userId);

    /**
     * Missing or null data emits an empty list rather than no item.
     */
    @FormUrlEncoded
    @POST("api/dragon/onAdsDevote")
    Observable<List<String>> onAdsDevote(@Field("userId") String userId);
}
