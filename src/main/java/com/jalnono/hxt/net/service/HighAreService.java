/*
 * Declares one paged form POST of userId, page and pagesize, decoded into HighAreaListBean.
 */
package com.jalnono.hxt.net.service;

import com.jalnono.hxt.bean.HighAreaListBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface HighAreService {

    @FormUrlEncoded
    @POST("api/highare/getHighAreaList")
    Observable<HighAreaListBean> getHighAreaList(@Field("userId") String userId, @Field("page") int page, @Field("pagesize") int pagesize);
}
