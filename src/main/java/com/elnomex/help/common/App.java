/*
 * Keeps the application-wide context in a static field and sets up logging, foreground tracking
 * and Firebase Analytics for the whole process. attachBaseContext runs before onCreate, so the
 * logger and the foreground checker are ready before any activity starts. mContext is only set in
 * onCreate, so getContext returns null before then. getAppStatus and sendEventGoogleAnalytics are
 * read by activities, BaseActivity.onResume among them.
 */
package com.elnomex.help.common;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.elnomex.help.utils.TLog;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

public class App extends Application {
    /**
     * Static so any class can reach the application context through getContext; it stays null
     * until onCreate has run.
     */
    public static Context mContext;
    ForegroundCheck mForegroundCheck;
    FirebaseAnalytics mFirebaseAnalytics;
    @Override
    public void onCreate() {
        super.onCreate();
        mContext = getApplicationContext();
    }

    @Override
    protected void attachBaseContext(Context base) {
        // ForegroundCheck.init is called before get, and the instance get returns is kept so
        // getAppStatus can delegate to it later.
        super.attachBaseContext(base);
        initLogger();

        //onResume, 어플리케이션의 foreground, background 상태 체크 하여 기록
        ForegroundCheck.init(this);
        mForegroundCheck = ForegroundCheck.get();

        // 파이어베이스 애널리틱스 설정
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(base);
    }

    public static Context getContext(){
        return mContext;
    }

    public ForegroundCheck.AppStatus getAppStatus(){
        return mForegroundCheck.getAppStatus();
    }

    public FirebaseAnalytics getFirebaseAnalytics() {
        return mFirebaseAnalytics;
    }

    //Logger 설정
    private void initLogger(){

        final PrettyFormatStrategy strategy = PrettyFormatStrategy.newBuilder()
            .showThreadInfo(false)  // (Optional) Whether to show thread info or not. Default true
            .tag("ERS_LOG")   // (Optional) Global tag for every log. Default PRETTY_LOGGER
            .build();

        // The adapter's isLoggable returns false for every priority and tag, so nothing sent
        // through Logger is printed by this adapter.
        Logger.addLogAdapter(new AndroidLogAdapter(strategy) {
            @Override
            public boolean isLoggable(int priority, String tag) {
                return false;
            }
        });


    }

    /**
     * googleAnalytics Event 통계 전송
     */
    public synchronized void sendEventGoogleAnalytics(String _id, String _name) {
        TLog.d("1 getDefaultTracker send fa");
        // Each call logs one select_content event whose bundle holds the given id and name plus
        // the fixed content type text; synchronized makes concurrent callers on this App run one
        // after another.
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        //value
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, _id);
        //title
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, _name);
        //type
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "text");
        instance.logEvent("select_content", bundle);

        TLog.d("2 getDefaultTracker send fa");
    }
}
