/*
 * Declares the Retrofit form-POST calls under api/recording for the leaderboard, the log history
 * and the withdrawal history.
 */
package com.jalnono.hxt.net.service;

import com.jalnono.hxt.bean.LeaderboardBean;
import com.jalnono.hxt.bean.LogRecordingBean;
import com.jalnono.hxt.bean.WithdrawRecordingBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RecordingApiService {

    /**
     * rankType, startPage and pagesize are sent as decimal text next to the token.
     */
    @FormUrlEncoded
    @POST("api/recording/obtainLeaderboardRecording")
    Observable<LeaderboardBean> obtainLeaderboardRecording(@Field("token") String token, @Field("rankType") int rankType, @Field("startPage") int startPage, @Field("pagesize") int pagesize);

    /**
     * The log call identifies the user by userId, not token, and also sends deviceType.
     */
    @FormUrlEncoded
    @POST("api/recording/obtainLogRecording")
    Observable<LogRecordingBean> obtainLogRecording(@Field("userId") String userId, @Field("page") int page, @Field("deviceType") int deviceType, @Field("pagesize") int pagesize);

    @FormUrlEncoded
    @POST("api/recording/obtainWithdrawRecording")
    Observable<WithdrawRecordingBean> obtainWithdrawRecording(@Field("token") String token, @Field("currentNum") int currentNum);
}
