package com.elnomex.help.splash.language.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class ScrollerCustomDuration extends Scroller {

    /**
     * With the default factor 1 every scroll takes the 3000 ms base.
     */
    private double mScrollFactor = 1;

    public ScrollerCustomDuration(Context context) {
        super(context);
    }

    public ScrollerCustomDuration(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }
    @SuppressLint("NewApi")
    public ScrollerCustomDuration(Context context, Interpolator interpolator, boolean flywheel) {
        super(context, interpolator, flywheel);
    }

    /**
     * Set the factor by which the duration will change
     */
    public void setScrollDurationFactor(double scrollFactor) {
        mScrollFactor = scrollFactor;
    }

    // the given duration is ignored; a fixed base of 3000 ms is scaled instead
    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The product is truncated to int. Example: factor 0.5 gives 1500 ms, 2 gives 6000 ms, and
        // 0.3333 gives 999 ms.
        super.startScroll(startX, startY, dx, dy, (int) (3000 * mScrollFactor));
    }

}
