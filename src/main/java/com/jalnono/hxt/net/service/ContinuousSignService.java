/*
 * Declares one POST with no form fields whose data decodes into a list of generic values, which is
 * empty when data is missing.
 */
package com.jalnono.hxt.net.service;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.POST;

public interface ContinuousSignService {

    @POST("api/continuoussign/onSignData")
    Observable<List<Object>> onSignData();
}
