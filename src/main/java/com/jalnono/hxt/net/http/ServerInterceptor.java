package com.jalnono.hxt.net.http;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The one setting that points the app at another server: when the system property {@code hxt.server}
 * names one (for example {@code http://127.0.0.1:8080}), every request of a client built with this
 * interceptor goes there with its own path and query. Unset, the code's own hosts stand.
 */
public class ServerInterceptor implements Interceptor {

    public static final String PROPERTY = "hxt.server";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String server = System.getProperty(PROPERTY);
        if (server == null || server.isEmpty()) {
            return chain.proceed(request);
        }
        HttpUrl target = HttpUrl.get(server);
        HttpUrl url = request.url().newBuilder()
                .scheme(target.scheme())
                .host(target.host())
                .port(target.port())
                .build();
        return chain.proceed(request.newBuilder().url(url).build());
    }
}
