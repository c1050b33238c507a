package com.elnomex.help.net;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;

import com.elnomex.help.DEFINE;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit for the app. The system property "elnomex.api.url", when set, replaces
 * DEFINE.URL_API_SERVER as the base URL. Callbacks are delivered on the main thread.
 */
public class RetroClient {
    private static RetroClient sInstance;
    private static Retrofit sRetrofit;

    public static RetroClient getInstance(Context pContext) {
        if (sInstance == null) {
            sInstance = new RetroClient();
        }
        return sInstance;
    }

    private RetroClient() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(DEFINE.NET_CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFINE.NET_READ_TIMEOUT, TimeUnit.SECONDS)
                .build();
        // DealerList's Drawable and SpannableString fields are set on the app side only; Gson leaves
        // them out, since it cannot build adapters for those platform classes.
        Gson gson = new GsonBuilder()
                .setExclusionStrategies(new ExclusionStrategy() {
                    @Override
                    public boolean shouldSkipField(FieldAttributes f) {
                        return f.getDeclaredClass() == Drawable.class || f.getDeclaredClass() == SpannableString.class;
                    }

                    @Override
                    public boolean shouldSkipClass(Class<?> clazz) {
                        return false;
                    }
                })
                .create();
        Handler mainHandler = new Handler(Looper.getMainLooper());
        sRetrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("elnomex.api.url", DEFINE.URL_API_SERVER))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .callbackExecutor(mainHandler::post)
                .build();
    }

    public static RetroBaseApiService createBaseApi() {
        return sRetrofit.create(RetroBaseApiService.class);
    }

    public static <T> void call(Call<T> pCall, RetroCallback pCallback) {
        pCall.enqueue(new NetCallBack(pCallback));
    }
}
