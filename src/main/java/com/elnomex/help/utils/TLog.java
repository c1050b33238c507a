/*
 * Thin wrappers over android.util.Log at debug, error and info levels, each writing under one
 * fixed tag.
 */
package com.elnomex.help.utils;

import android.util.Log;

import com.elnomex.help.DEFINE;

/**
 * Log output that prints only while DEFINE.SYSTEM_LOG is true.
 */
public class TLog {

    /**
     * Every TLog line carries this tag, so filtering logcat by it shows them all.
     */
    private static final String TAG = "ERS_LOG";

    public static void d(String msg) {
        if (DEFINE.SYSTEM_LOG) {
            Log.d(TAG, msg);
        }
    }

    public static void e(String msg) {
        if (DEFINE.SYSTEM_LOG) {
            Log.e(TAG, msg);
        }
    }

    public static void i(String msg) {
        if (DEFINE.SYSTEM_LOG) {
            Log.i(TAG, msg);
        }
    }
}
