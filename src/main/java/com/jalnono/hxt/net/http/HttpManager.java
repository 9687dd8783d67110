/*
 * Builds the app's Retrofit stack: an OkHttp client with fixed timeouts and the server-override
 * interceptor, the envelope-unwrapping converter over the shared Gson, and the RxJava2 call
 * adapter. One lazily built singleton owns a Retrofit on BASE_URL and caches one proxy per service
 * interface. createResponseService instead builds a fresh client that wraps each response body, so
 * read progress reaches a callback.
 */
package com.jalnono.hxt.net.http;

import com.jalnono.hxt.net.callback.ReqProgressCallBack;
import com.jalnono.hxt.net.gson.GsonManager;
import com.jalnono.hxt.net.gson.ResponseConverterFactory;
import com.jalnono.newxy.UtilsDataManager;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class HttpManager {

    public static final String BASE_URL = "http://app-main.example/";
    // The envelope code of a successful reply.
    public static final int SUCCESS_CODE = UtilsDataManager.SUCCSSCODE;

    private static HttpManager instance;
    private final Retrofit retrofit;
    /**
     * Holds one Retrofit proxy per interface and is read and filled only inside synchronized
     * createService.
     */
    private final Map<Class<?>, Object> services = new HashMap<>();

    private HttpManager() {
        retrofit = retrofit(BASE_URL, client().build());
    }

    public static synchronized HttpManager newInstance() {
        if (instance == null) {
            instance = new HttpManager();
        }
        return instance;
    }

    /**
     * Returns a fresh builder on every call, so interceptors added to it leave other clients
     * untouched.
     */
    public static OkHttpClient.Builder client() {
        return new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new ServerInterceptor());
    }

    /**
     * Retrofit puts its built-in converters first, so ResponseBody results skip the envelope
     * unwrap while every other type goes through ResponseConverterFactory.
     */
    public static Retrofit retrofit(String baseUrl, OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(new ResponseConverterFactory(GsonManager.newInstance().getGson(), SUCCESS_CODE))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T createService(Class<T> cls) {
        Object service = services.get(cls);
        if (service == null) {
            service = retrofit.create(cls);
            services.put(cls, service);
        }
        return (T) service;
    }

    /**
     * Builds a new client and Retrofit on each call and caches neither, so each one is tied to its
     * own callback.
     */
    public <T> T createResponseService(Class<T> cls, ReqProgressCallBack callBack) {
        OkHttpClient client = client()
                .addNetworkInterceptor(chain -> {
                    Response response = chain.proceed(chain.request());
                    return response.newBuilder()
                            .body(new ProgressBody(response.body(), callBack))
                            .build();
                })
                .build();
        return retrofit(BASE_URL, client).create(cls);
    }

    private static class ProgressBody extends ResponseBody {

        private final ResponseBody body;
        private final ReqProgressCallBack callBack;
        private BufferedSource source;

        ProgressBody(ResponseBody body, ReqProgressCallBack callBack) {
            this.body = body;
            this.callBack = callBack;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        /**
         * Created once and kept, so every read goes through a single byte counter.
         */
        @Override
        public BufferedSource source() {
            if (source == null) {
                source = Okio.buffer(counting(body.source()));
            }
            return source;
        }

        private Source counting(Source delegate) {
            return new ForwardingSource(delegate) {
                long read = 0;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    // At end of stream n is -1 and the count stays put, but onProgress still
                    // fires: reads of 400 and 600 bytes followed by -1 on a 1000-byte body report
                    // 400, 1000 and 1000.
                    long n = super.read(sink, byteCount);
                    if (n != -1) {
                        read += n;
                    }
                    if (callBack != null) {
                        // When the server sends no length, contentLength() returns -1 and that is
                        // what arrives as total.
                        callBack.onProgress(contentLength(), read);
                    }
                    return n;
                }
            };
        }
    }
}
