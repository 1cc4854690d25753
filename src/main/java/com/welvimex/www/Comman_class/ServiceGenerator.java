package com.welvimex.www.Comman_class;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the Retrofit implementation of a service interface on the back end's base URL. The
 * second form sends the given value unchanged as the Authorization header ("Bearer <token>").
 * Callbacks run on the main thread. A 401 is an ordinary response that reaches the callback.
 */
public class ServiceGenerator {

    /** The back end's base URL: the system property "appex.api.url" when set (the start and the tests point it at this machine). */
    public static String API_BASE_URL = System.getProperty("appex.api.url", "http://127.0.0.1:8080/api/");

    public static <S> S createService(Class<S> serviceClass) {
        return createService(serviceClass, null);
    }

    public static <S> S createService(Class<S> serviceClass, final String authorization) {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        if (authorization != null) {
            httpClient.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request request = chain.request().newBuilder()
                            .header("Authorization", authorization)
                            .header("Accept", "application/json")
                            .build();
                    return chain.proceed(request);
                }
            });
        }
        final Handler handler = new Handler(Looper.getMainLooper());
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(API_BASE_URL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        handler.post(command);
                    }
                })
                .client(httpClient.build())
                .build();
        return retrofit.create(serviceClass);
    }
}
