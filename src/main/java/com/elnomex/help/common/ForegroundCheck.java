package com.elnomex.help.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Counts started activities to tell whether the app is in the background, in the foreground, or
 * has just come back from the background.
 */
public class ForegroundCheck implements Application.ActivityLifecycleCallbacks {

    public enum AppStatus {
        BACKGROUND,
        RETURNED_TO_FOREGROUND,
        FOREGROUND
    }

    private static ForegroundCheck sInstance;

    // A cold start is not a return from background, so the status starts as FOREGROUND.
    private AppStatus mAppStatus = AppStatus.FOREGROUND;
    private int mRunning = 0;

    public static void init(Application app) {
        sInstance = new ForegroundCheck();
        app.registerActivityLifecycleCallbacks(sInstance);
    }

    public static ForegroundCheck get() {
        return sInstance;
    }

    public AppStatus getAppStatus() {
        return mAppStatus;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (++mRunning == 1 && mAppStatus == AppStatus.BACKGROUND) {
            mAppStatus = AppStatus.RETURNED_TO_FOREGROUND;
        } else if (mRunning > 1) {
            mAppStatus = AppStatus.FOREGROUND;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--mRunning == 0) {
            mAppStatus = AppStatus.BACKGROUND;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    // Runs after the activity's onResume, so only the first resume after a return sees
    // RETURNED_TO_FOREGROUND.
    @Override
    public void onActivityPostResumed(Activity activity) {
        if (mAppStatus == AppStatus.RETURNED_TO_FOREGROUND) {
            mAppStatus = AppStatus.FOREGROUND;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
