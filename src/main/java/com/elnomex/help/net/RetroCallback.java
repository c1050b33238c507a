package com.elnomex.help.net;

/**
 * NetCallBack uses the raw type, so T is not checked against the body.
 */
public interface RetroCallback<T> {
    //통신 성공 후
    void onSuccess(int code, T receivedData);

    //onResponse가 반환이 실패했을때 (요청이 실패)
    void onFailure(int code);

    //통신 에러 or 응답을 처리하는 중 에러
    void onError(Throwable t);
}
