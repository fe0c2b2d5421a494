/*
 * Builds Retrofit service proxies for the request interfaces, each call creating a fresh
 * OkHttpClient and Retrofit with Gson conversion, with nothing cached between calls. Base URLs
 * pass through server(), so one system property can redirect every service to another host. Every
 * client gets an interceptor that forces a form-encoded Content-Type, plus a connect timeout.
 */
package com.taldatra.signal.request;

import com.taldatra.signal.request.token.TokenInterceptor;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitUtil {
    /**
     * In seconds; applied only to connecting, while read and write timeouts keep OkHttp's
     * defaults.
     */
    private static final int DEFAULT_TIMEOUT = 10;

    public static synchronized Request getRequest() {
        return getRetrofit().create(Request.class);
    }

    public static synchronized Request getRequest(String url) {
        return getRetrofit(url).create(Request.class);
    }

    public static UserRequest getUserRequest() {
        return getRetrofit().create(UserRequest.class);
    }

    public static UserRequest getUserRequest(String url) {
        return getRetrofit(url).create(UserRequest.class);
    }

    public static GoldRequest getGoldRequest(String url) {
        return getRetrofit(url).create(GoldRequest.class);
    }

    private static Retrofit getRetrofit() {
        OkHttpClient.Builder builder = initOkHttp();
        return new Retrofit.Builder().client(builder.build())
                .baseUrl(server("https://app.example/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    private static Retrofit getRetrofit(String url) {
        return getRetrofit(url, initOkHttp());
    }

    private static Retrofit getRetrofit(String url, OkHttpClient.Builder builder) {
        return new Retrofit.Builder().client(builder.build())
                .baseUrl(server(url))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * When the system property signal.server is set (e.g. http://127.0.0.1:8123), it replaces the
     * scheme, host and port of url.
     */
    public static String server(String url) {
        String server = System.getProperty("signal.server");
        return server == null ? url : url.replaceFirst("^[a-z]+://[^/]+", server);
    }

    /**
     * Ads show to users who are not VIP (ADUtil.isShowAD reads "is_vip"), so TokenInterceptor stores
     * the user's VIP flag before each ad request goes on.
     */
    public static synchronized ADRequest getADRequest(String url) {
        // TokenInterceptor is added after the Content-Type interceptor, so it runs second and sees
        // requests that already carry that header.
        return getRetrofit(url, initOkHttp().addInterceptor(new TokenInterceptor())).create(ADRequest.class);
    }

    private static OkHttpClient.Builder initOkHttp() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(new Interceptor() {

            @Override
            public Response intercept(Chain chain) throws IOException {
                okhttp3.Request original = chain.request();

                // header() replaces any Content-Type already on the request; method and body are
                // carried over unchanged.
                okhttp3.Request request = original.newBuilder()
                        .header("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8")
                        .method(original.method(), original.body())
                        .build();
                return chain.proceed(request);
            }
        });
        builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        return builder;
    }
}
