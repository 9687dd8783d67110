/*
 * Declares one POST with no form fields whose data comes back as a String.
 */
package com.jalnono.hxt.net.service;

import io.reactivex.Observable;

import retrofit2.http.POST;

public interface GameApiService {

    @POST("api/game/onGetGameLoadingImg")
    Observable<String> onGetGameLoadingImg();
}
