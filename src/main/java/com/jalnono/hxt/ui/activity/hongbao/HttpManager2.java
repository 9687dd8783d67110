/*
 * Holds one lazily created, process-wide Retrofit instance for a second base address, built with
 * HttpManager's retrofit and client helpers. It caches one service proxy per interface class, so
 * repeated createService calls for the same class return the same object.
 */
package com.jalnono.hxt.ui.activity.hongbao;

import com.jalnono.hxt.net.http.HttpManager;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;

/** The second API host (UtilsDataManager.APP_DOMAIN_YANGQI), same envelope rules as HttpManager. */
public class HttpManager2 {

    public static final String BASE_URL = "http://app-third.example/";

    private static HttpManager2 instance;
    private final Retrofit retrofit;
    private final Map<Class<?>, Object> services = new HashMap<>();

    private HttpManager2() {
        retrofit = HttpManager.retrofit(BASE_URL, HttpManager.client().build());
    }

    public static synchronized HttpManager2 newInstance() {
        if (instance == null) {
            instance = new HttpManager2();
        }
        return instance;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T createService(Class<T> cls) {
        // Both this method and newInstance are synchronized, so concurrent first calls still
        // produce one instance and one proxy per class.
        Object service = services.get(cls);
        if (service == null) {
            service = retrofit.create(cls);
            services.put(cls, service);
        }
        return (T) service;
    }
}
