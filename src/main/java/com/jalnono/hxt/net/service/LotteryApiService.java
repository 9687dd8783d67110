/*
 * Declares the Retrofit form-POST calls under api/lottery for the lottery list, a draw, the draw
 * history and three winner lists. The three winner lists send the same fields and return
 * WinningListBean; only their paths differ.
 */
package com.jalnono.hxt.net.service;

import com.jalnono.hxt.bean.LotteryBean;
import com.jalnono.hxt.bean.LotteryListBean;
import com.jalnono.hxt.bean.LotteryRecordingBean;
import com.jalnono.hxt.bean.WinningListBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LotteryApiService {

    @FormUrlEncoded
    @POST("api/lottery/getLotteryList")
    Observable<LotteryListBean> getLotteryList(@Field("userId") String userId);

    @FormUrlEncoded
    @POST("api/lottery/onLottery")
    Observable<LotteryBean> onLottery(@Field("userId") String userId);

    /**
     * History is paged by page and pagesize, both sent as decimal text.
     */
    @FormUrlEncoded
    @POST("api/lottery/getLotteryRecording")
    Observable<LotteryRecordingBean> getLotteryRecording(@Field("userId") String userId, @Field("page") int page, @Field("pagesize") int pagesize);

    /**
     * token and currentNum are sent as given, and the silver and gold calls below take the same
     * two fields.
     */
    @FormUrlEncoded
    @POST("api/lottery/getWinningCopperKeyList")
    Observable<WinningListBean> getWinningCopperKeyList(@Field("token") String token, @Field("currentNum") int currentNum);

    @FormUrlEncoded
    @POST("api/lottery/getWinningSilverKeyList")
    Observable<WinningListBean> getWinningSilverKeyList(@Field("token") String token, @Field("currentNum") int currentNum);

    @FormUrlEncoded
    @POST("api/lottery/getWinningGoldKeyList")
    Observable<WinningListBean> getWinningGoldKeyList(@Field("token") String token, @Field("currentNum") int currentNum);
}
