/*
 * Declares the Retrofit form-POST calls under api/login for phone registration and login, QQ
 * login, password reset and the meta props request. Registration and phone login both answer with
 * PhoneLoginBean.
 */
package com.jalnono.hxt.net.service;

import com.jalnono.hxt.bean.MetaPropsBean;
import com.jalnono.hxt.bean.PhoneLoginBean;
import com.jalnono.hxt.bean.QqLoginBean;
import com.jalnono.hxt.bean.ResetPassBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LoginApiSerVice {

    /**
     * Each key and value in the map is sent as a form field, and Retrofit rejects a null key or
     * value.
     */
    @FormUrlEncoded
    @POST("api/login/metaUniverseInfo")
    Observable<MetaPropsBean> metaUniverseInfo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("api/login/phoneRegister")
    Observable<PhoneLoginBean> phoneRegister(@Field("phone") String phone, @Field("password") String password, @Field("code") String code, @Field("android_id") String android_id, @Field("channel") String channel);

    @FormUrlEncoded
    @POST("api/login/resetPassWord")
    Observable<ResetPassBean> resetPassWord(@Field("phone") String phone, @Field("password") String password, @Field("code") String code, @Field("channel") String channel);

    /**
     * The login name goes in the nickName field, and source is sent as its decimal text.
     */
    @FormUrlEncoded
    @POST("api/login/phoneLogin")
    Observable<PhoneLoginBean> phoneLogin(@Field("nickName") String nickName, @Field("password") String password, @Field("source") int source, @Field("android_id") String android_id, @Field("channel") String channel);

    @FormUrlEncoded
    @POST("api/login/qqLogin")
    Observable<QqLoginBean> qqLogin(@Field("nickName") String nickName, @Field("accessToken") String accessToken, @Field("openId") String openId);
}
