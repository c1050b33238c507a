/*
 * Filters rapid repeat taps: onClick forwards to the subclass's onSingleClick only when more than
 * 500 ms of uptime have passed since the previous click on the same listener instance.
 */
package com.elnomex.help.utils;

import android.os.SystemClock;
import android.view.View;

public abstract class OnSingleClickListener implements View.OnClickListener {

    private static final long MIN_CLICK_INTERVAL = 500;
    private long mLastClickTime;

    public abstract void onSingleClick(View v);

    @Override
    public final void onClick(View v) {
        long currentClickTime = SystemClock.uptimeMillis();
        long elapsedTime = currentClickTime - mLastClickTime;
        // Ignored clicks also reset the timestamp, so taps every 400 ms keep being dropped after
        // the first.
        mLastClickTime = currentClickTime;

        if (elapsedTime <= MIN_CLICK_INTERVAL){
            return;
        }

        onSingleClick(v);
    }

}
