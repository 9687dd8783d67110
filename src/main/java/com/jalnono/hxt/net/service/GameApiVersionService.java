/*
 * Declares one form POST of uid under api/gameapiversion/, decoded into the same GameTiyanInfoBean
 * that CommissionService.gameTiyanInfo returns.
 */
package com.jalnono.hxt.net.service;

import com.jalnono.hxt.bean.GameTiyanInfoBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface GameApiVersionService {

    @FormUrlEncoded
    @POST("api/gameapiversion/gameTiyanInfo_new")
    Observable<GameTiyanInfoBean> gameTiyanInfo_new(@Field("uid") String uid);
}
