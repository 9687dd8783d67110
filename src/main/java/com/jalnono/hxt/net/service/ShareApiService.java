/*
 * Declares the Retrofit form-POST calls under api/share for creating share codes and fetching
 * share backgrounds.
 */
package com.jalnono.hxt.net.service;

import com.jalnono.hxt.bean.ShareBackGroundBean;
import com.jalnono.hxt.bean.ShareCodeBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ShareApiService {

    /**
     * Two overloads post to the same createShareCode path. This one sends channel as a number plus
     * channel_name; the other sends key and sends channel as a string. The overload called decides
     * which fields the server receives.
     */
    @FormUrlEncoded
    @POST("api/share/createShareCode")
    Observable<ShareCodeBean> createShareCode(@Field("userid") String userid, @Field("type") int type, @Field("deviceType") int deviceType, @Field("channel") int channel, @Field("channel_name") String channel_name);

    @FormUrlEncoded
    @POST("api/share/getShareBackGround")
    Observable<ShareBackGroundBean> getShareBackGround(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("api/share/createShareCode")
    Observable<ShareCodeBean> createShareCode(@Field("userid") String userid, @Field("key") String key, @Field("type") int type, @Field("deviceType") int deviceType, @Field("channel") String channel);
}
