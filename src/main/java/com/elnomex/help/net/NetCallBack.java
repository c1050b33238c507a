/*
 * Bridges Retrofit's Callback to a RetroCallback by splitting each result three ways: a 2xx
 * response goes to onSuccess with its code and parsed body, any other status goes to onFailure,
 * and a network or conversion failure goes to onError.
 */
package com.elnomex.help.net;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NetCallBack implements Callback {
    private final RetroCallback mCallBack;

    public NetCallBack(RetroCallback pCallback) {
        mCallBack = pCallback;
    }

    @Override
    public void onResponse(Call call, Response response) {
        // For example, a 404 reaches onFailure(404), and its error body is not passed on.
        if (response.isSuccessful()) {
            //api접근 성공
            mCallBack.onSuccess(response.code(),response.body());
        } else {
            //api접근 실패
            mCallBack.onFailure(response.code());
        }
    }

    @Override
    public void onFailure(Call call, Throwable pThrowable) {
        mCallBack.onError(pThrowable);
    }
}
