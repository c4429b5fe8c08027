/*
 * Builds Retrofit services on top of a single OkHttp client. The constructor creates a Retrofit
 * builder with the RxJava2 call adapter and the client from getOkHttpClient. getApiService then
 * sets the base URL on that builder and adds either a Gson or a scalars converter before it
 * creates the service. Every request goes through an interceptor that adds app headers and, when
 * the reply has status 401, sends a broadcast through the application instance.
 */
package com.torvavel.holybiblelite.http.tools;

import android.content.Intent;

import com.torvavel.holybiblelite.application.Constants;
import com.torvavel.holybiblelite.application.BibleApp;
import com.torvavel.holybiblelite.model.sp.SharedPreferenceHelper;
import com.torvavel.holybiblelite.utils.ToolsUtils;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Retrofit2网络请求框架封装
 */
public class NetworkUtils {

    /**
     * Shared by every getApiService call. baseUrl() is written onto it each time, so the last URL
     * passed stays on this builder. Converters are added only to the copy that newBuilder()
     * returns.
     */
    private final Retrofit.Builder mBuilder;
    private SharedPreferenceHelper sharedPreferenceHelper;

    //定义超时时间常量
    private static final int CONNECTTIMEOUT = 30;
    private static final int READTIMEOUT = 30;
    private static final int WRITETIMEOUT = 30;


    /**
     * getOkHttpClient runs only here, so all services from one NetworkUtils share the same client,
     * interceptors and timeouts.
     */
    @Inject
    public NetworkUtils(SharedPreferenceHelper sharedPreferenceHelper){
        this.sharedPreferenceHelper = sharedPreferenceHelper;
        //获取Retrofit.Builder对象
        mBuilder = new Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                //添加okhttp
                .client(getOkHttpClient());
    }


    //请求网络数据对象
    public <T> T getApiService(Class<T> tClass, String baseUrl, boolean isGsonClient) {
        //通过Retrofit.Builder对象构建Retrofit对象
        if (isGsonClient) {
            // Building first and then calling newBuilder() puts the converter on a separate
            // builder, so Gson and scalars converters never pile up on mBuilder across calls.
            return mBuilder.baseUrl(baseUrl).build().newBuilder()
                    .addConverterFactory(GsonConverterFactory.create())
                    .build().create(tClass);
        } else {
            // The scalars path suits endpoints whose bodies are plain text or primitives instead
            // of JSON objects.
            return mBuilder.baseUrl(baseUrl).build().newBuilder()
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .build().create(tClass);
        }
    }

    /**
     * Sets up a 50 MB cache (1024 * 1024 * 50 = 52,428,800 bytes) under Constants.PATH_NET_CACHE.
     * The header interceptor is an application interceptor, which runs once per call. The logging
     * interceptor is a network interceptor, which sees each request actually sent.
     */
    private OkHttpClient getOkHttpClient() {

        // Read once and captured by the interceptor, so every request carries the version read
        // when the client was built. The manufacturer, by contrast, is read again on each request.
        final String version = ToolsUtils.getVersion();
        //获取OkHttpClient.Builder对象
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        Interceptor headerInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request originalRequest = chain.request();
                Request request;
                // addHeader appends, so if a caller already set one of these headers, the request
                // carries both values. The method and body are copied from the original request.
                request = originalRequest.newBuilder()
                        .addHeader("Accept", "application/x.ganggang.v1+json")
                        .addHeader("APP-PLATFORM", "Android")
                        .addHeader("APP-VERSION", version)
                        .addHeader("APP-BRAND", ToolsUtils.getManufacturer())
                        .method(originalRequest.method(), originalRequest.body())
                        .build();

                // The request must go on first so the added headers reach the server and the 401
                // check below sees the real response.
                Response response = chain.proceed(request);
                if (isTokenExpired(response)) {
                    BibleApp app = BibleApp.instance;
                    // This only sends the broadcast; the same 401 response is still returned
                    // unchanged below.
                    app.sendBroadcast(new Intent("com.torvavel.bible.FORCE_OFFLINE"));
                }

                return response;
            }
        };

        //缓存路径
        File file = new File(Constants.PATH_NET_CACHE);
        //创建缓存对象（未设置到OkHttpClient上）
        Cache cache = new Cache(file, 1024 * 1024 * 50);
        //添加一个拦截器用来对原始请求进行操作并重新返回新的请求 addInterceptor支持拼接
        // 拦截器对外的请求（在请求网络的时候进行操作 ，如添加参数，头，或者是对请求网络的数据进行缓存操作都可以）
        builder.addInterceptor(headerInterceptor);
        //对网络请求数据做日志处理
        builder.addNetworkInterceptor(createHttpLoggingInterceptor());


        //设置超时
        builder.connectTimeout(CONNECTTIMEOUT, TimeUnit.SECONDS);
        // These timeouts are in seconds, so a value of 30 allows thirty seconds for each phase.
        builder.readTimeout(READTIMEOUT, TimeUnit.SECONDS);
        builder.writeTimeout(WRITETIMEOUT, TimeUnit.SECONDS);
        //错误重连
        builder.retryOnConnectionFailure(true);
        //返回OkHttpClient的构建对象

        return builder.build();
    }


    /**
     * 判断token是否过期
     */
    private boolean isTokenExpired(Response response) {
        // Only status 401 counts. 403 or any other code returns false, and the response body is
        // never read.
        if (response.code() == 401) {
            return true;
        }

        return false;
    }

    /**
     * 定义日志拦截器
     */
    private static Interceptor createHttpLoggingInterceptor() {
        //通过okhttp提供HttpLoggingInterceptor日志拦截器
        HttpLoggingInterceptor re = new HttpLoggingInterceptor();
        // At Level NONE the installed interceptor logs nothing about requests or responses until
        // this level is raised.
        re.setLevel(HttpLoggingInterceptor.Level.NONE);
        return re;
    }
}
