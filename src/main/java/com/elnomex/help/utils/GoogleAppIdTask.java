/*
 * Reads the device's Settings.Secure ANDROID_ID on a background thread through AsyncTask.execute
 * and passes it to the given listener; if the lookup throws, the listener receives null instead.
 */
package com.elnomex.help.utils;

import android.content.Context;
import android.os.AsyncTask;
import android.provider.Settings;

public class GoogleAppIdTask {

    GAIDListener mListener;

    public void setGoogleID(Context context, GAIDListener listener){
        mListener = listener;
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    String adid = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                    // The listener is called on the AsyncTask pool thread, so a listener that
                    // updates views must post the work to the main thread itself.
                    listener.onReceiveAdid(adid);
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onReceiveAdid(null);
                }
            }
        });
    }


    public interface GAIDListener {
        void onReceiveAdid(String adid);
    }

}
