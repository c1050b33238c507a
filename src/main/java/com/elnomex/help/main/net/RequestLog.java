/*
 * Sends each usage log two ways. Every reqLog method copies its request fields plus the stored
 * country code into a Bundle, records a Firebase Analytics event, then posts the same request
 * object to the matching server log endpoint. All state is static, and each call overwrites the
 * shared activity and API service before using them. Errors and failures are ignored, and no reply
 * content flows back, so the caller never learns the outcome.
 */
package com.elnomex.help.main.net;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.elnomex.help.DEFINE;
import com.elnomex.help.common.App;
import com.elnomex.help.net.RetroBaseApiService;
import com.elnomex.help.net.RetroCallback;
import com.elnomex.help.net.RetroClient;
import com.elnomex.help.net.model.req.LogCallInputData;
import com.elnomex.help.net.model.req.LogDistanceRangeInputData;
import com.elnomex.help.net.model.req.LogFavoriteDealerInputData;
import com.elnomex.help.net.model.req.LogScreenMoveInputData;
import com.elnomex.help.net.model.req.LogSearchDealerInputData;
import com.elnomex.help.net.model.res.RangeOutputData;
import com.elnomex.help.utils.TLog;
import com.elnomex.help.utils.Utils;

public class RequestLog {
    /**
     * Overwritten by every log method, so it holds the activity of the most recent call.
     */
    private static Activity mAct;
    private static RetroBaseApiService mApiService;

    public static void reqLogCall(Activity act, LogCallInputData data) {
        mAct = act;
        // On every call the client is set up with the current activity before createBaseApi builds
        // the service.
        RetroClient.getInstance(mAct);
        mApiService = RetroClient.createBaseApi();

        // Bundle keys match the request field names. nation_cd comes from preferences, not from
        // the request.
        final Bundle bundle = new Bundle();
        bundle.putString("device_id", data.device_id);
        bundle.putString("call_type", data.call_type);
        bundle.putString("dealer_p_id", data.dealer_p_id);
        bundle.putString("os_lang", data.os_lang);
        bundle.putString("os_type", data.os_type);
        bundle.putString("nation_cd", Utils.getPrefCountryCode(act));
        // Analytics is recorded before the network call starts, so the event is kept even if the
        // server request fails.
        RequestLog.reqLogFirebaseAnalytics(act, DEFINE.ANALYTICS_EVENT.phone_call.toString(), bundle);

        RetroClient.call(mApiService.LogCall(data), new RetroCallback() {
            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onSuccess(int code, Object result) {
                // Replies from every log endpoint are read as RangeOutputData.
                RangeOutputData outData = (RangeOutputData) result;

                if (outData != null) {
                    if (outData.resultCode.equals(DEFINE.RESULT_CODE_SUCCESS)) {
                    }
                }
            }

            @Override
            public void onFailure(int code) {

            }
        });
    }

    public static void reqLogDistanceRange(Activity act, LogDistanceRangeInputData data) {
        mAct = act;
        RetroClient.getInstance(mAct);
        mApiService = RetroClient.createBaseApi();

        final Bundle bundle = new Bundle();
        bundle.putString("device_id", data.device_id);
        bundle.putString("os_lang", data.os_lang);
        bundle.putString("os_type", data.os_type);
        // range_mile is passed through unchanged as the request's string.
        bundle.putString("range_mile", data.range_mile);
        bundle.putString("nation_cd", Utils.getPrefCountryCode(act));
        RequestLog.reqLogFirebaseAnalytics(act, DEFINE.ANALYTICS_EVENT.distance_range.toString(), bundle);

        RetroClient.call(mApiService.LogDistanceRange(data), new RetroCallback() {
            @Override
            public void onError(Throwable t) {
            }

            @Override
            public void onSuccess(int code, Object result) {
                RangeOutputData outData = (RangeOutputData) result;

                if (outData != null) {
                    if (outData.resultCode.equals(DEFINE.RESULT_CODE_SUCCESS)) {
                    }
                }
            }

            @Override
            public void onFailure(int code) {

            }
        });
    }

    public static void reqLogScreenMove(Activity act, LogScreenMoveInputData data) {
        mAct = act;
        RetroClient.getInstance(mAct);
        mApiService = RetroClient.createBaseApi();

        // A null or empty screen_id stops here with a toast, so neither the analytics event nor
        // the server log is sent.
        if (data.screen_id == null || data.screen_id.length() <= 0) {
            Toast.makeText(mAct, "SCREEN ID IS NULL", Toast.LENGTH_SHORT).show();
            return;
        }

        final Bundle bundle = new Bundle();
        bundle.putString("device_id", data.device_id);
        bundle.putString("os_lang", data.os_lang);
        bundle.putString("os_type", data.os_type);
        bundle.putString("screen_id", data.screen_id);
        // Bundle.putString accepts null, so a missing dealer_p_id is stored as null.
        bundle.putString("dealer_p_id", data.dealer_p_id);
        bundle.putString("nation_cd", Utils.getPrefCountryCode(act));
        RequestLog.reqLogFirebaseAnalytics(act, DEFINE.ANALYTICS_EVENT.screen_move.toString(), bundle);

        RetroClient.call(mApiService.LogScreenMove(data), new RetroCallback() {
            @Override
            public void onError(Throwable t) {
            }

            @Override
            public void onSuccess(int code, Object result) {
                RangeOutputData outData = (RangeOutputData) result;

                if (outData != null) {
                    if (outData.resultCode.equals(DEFINE.RESULT_CODE_SUCCESS)) {
                    }
                }
            }

            @Override
            public void onFailure(int code) {

            }
        });
    }

    public static void reqLogSearchDealer(Activity act, LogSearchDealerInputData data) {
        mAct = act;
        RetroClient.getInstance(mAct);
        mApiService = RetroClient.createBaseApi();

        final Bundle bundle = new Bundle();
        bundle.putString("device_id", data.device_id);
        bundle.putString("os_lang", data.os_lang);
        bundle.putString("os_type", data.os_type);
        bundle.putString("search_word", data.search_word);
        bundle.putString("search_type", data.search_type);
        bundle.putString("nation_cd", Utils.getPrefCountryCode(act));
        // The event name comes from the searh_dealer constant as it is spelled there.
        RequestLog.reqLogFirebaseAnalytics(act, DEFINE.ANALYTICS_EVENT.searh_dealer.toString(), bundle);

        RetroClient.call(mApiService.LogSearchDealer(data), new RetroCallback() {
            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onSuccess(int code, Object result) {
                RangeOutputData outData = (RangeOutputData) result;

                if (outData != null) {
                    if (outData.resultCode.equals(DEFINE.RESULT_CODE_SUCCESS)) {
                    }
                }
            }

            @Override
            public void onFailure(int code) {

            }
        });
    }

    public static void reqLogFavoriteDealer(Activity act, LogFavoriteDealerInputData data) {
        mAct = act;
        RetroClient.getInstance(mAct);
        mApiService = RetroClient.createBaseApi();

        final Bundle bundle = new Bundle();
        bundle.putString("device_id", data.device_id);
        bundle.putString("dealer_p_id", data.dealer_p_id);
        bundle.putString("os_lang", data.os_lang);
        bundle.putString("os_type", data.os_type);
        // p_id and dealer_p_id are both copied, along with use_yn, exactly as given in the
        // request.
        bundle.putString("p_id", data.p_id);
        bundle.putString("use_yn", data.use_yn);
        bundle.putString("nation_cd", Utils.getPrefCountryCode(act));
        RequestLog.reqLogFirebaseAnalytics(act, DEFINE.ANALYTICS_EVENT.favorite_dealer.toString(), bundle);

        RetroClient.call(mApiService.LogFavoriteDealer(data), new RetroCallback() {
            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onSuccess(int code, Object result) {
                RangeOutputData outData = (RangeOutputData) result;

                if (outData != null) {
                    if (outData.resultCode.equals(DEFINE.RESULT_CODE_SUCCESS)) {
                    }
                }
            }

            @Override
            public void onFailure(int code) {

            }
        });
    }


    /**
     * Synchronized on the RequestLog class, so concurrent callers log one event at a time. The
     * activity's application must be an App, or the cast throws. When App returns no
     * FirebaseAnalytics instance, the event is skipped and only the debug line is written.
     */
    public static synchronized void reqLogFirebaseAnalytics(final Activity act, final String event_nm, final Bundle bundle) {
        // bundle.toString() runs here, so a null bundle throws before anything is logged.
        TLog.d("reqLogFirebaseAnalytics EVENT start : " + event_nm + "  " + bundle.toString());

        FirebaseAnalytics firebaseAnalytics = ((App) act.getApplication()).getFirebaseAnalytics();

        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent(event_nm, bundle);
            TLog.d("reqLogFirebaseAnalytics EVENT end");
        } else {
            TLog.d("reqLogFirebaseAnalytics EVENT null end");
        }
    }
}
