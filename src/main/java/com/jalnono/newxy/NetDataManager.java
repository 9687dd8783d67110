package com.jalnono.newxy;

import com.jalnono.hxt.net.gson.GsonManager;
import com.jalnono.hxt.net.http.HttpManager;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** Every newxy call names its absolute URL, so the base URL only completes the builder. */
public class NetDataManager {

    public static final allrxinternet _allrxinternet = new Retrofit.Builder()
            .baseUrl("https://app-service.example/api/")
            .client(HttpManager.client().build())
            .addConverterFactory(GsonConverterFactory.create(GsonManager.newInstance().getGson()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(allrxinternet.class);
}
