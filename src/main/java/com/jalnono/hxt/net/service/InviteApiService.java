/*
 * Declares the Retrofit form-POST calls for the invite screens. Each method posts its @Field
 * values form-encoded to a path under api/invite and returns an Observable of the parsed bean.
 * depositDay and todayShare identify the user by userId; the other three use token.
 */
package com.jalnono.hxt.net.service;

import com.jalnono.hxt.bean.ActiveStatusBean;
import com.jalnono.hxt.bean.DepositDayBean;
import com.jalnono.hxt.bean.ReceiveMemberActiveBean;
import com.jalnono.hxt.bean.TodayShareDayBean;
import com.jalnono.hxt.bean.VipStatusInfoBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface InviteApiService {

    /**
     * Retrofit leaves a null userId out of the form instead of sending an empty field.
     */
    @FormUrlEncoded
    @POST("api/invite/depositDay")
    Observable<DepositDayBean> depositDay(@Field("userId") String userId);

    @FormUrlEncoded
    @POST("api/invite/todayShare")
    Observable<TodayShareDayBean> todayShare(@Field("userId") String userId);

    @FormUrlEncoded
    @POST("api/invite/getVipStatusInfo")
    Observable<VipStatusInfoBean> getVipStatusInfo(@Field("token") String token);

    @FormUrlEncoded
    @POST("api/invite/isActiveStatus")
    Observable<ActiveStatusBean> isActiveStatus(@Field("token") String token);

    @FormUrlEncoded
    @POST("api/invite/receiveMemberActive")
    Observable<ReceiveMemberActiveBean> receiveMemberActive(@Field("token") String token);
}
