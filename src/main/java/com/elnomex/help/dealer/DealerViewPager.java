/*
 * Turns a ViewPager's swipe handling on or off with one flag that is checked on every touch.
 */
package com.elnomex.help.dealer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swipe paging can be turned off. setCurrentItem still changes the page.
 */
public class DealerViewPager extends ViewPager {

    private boolean mPagingEnabled = true;

    public DealerViewPager(Context context) {
        super(context);
    }

    public DealerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean enabled) {
        mPagingEnabled = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When paging is off, returns false before ViewPager sees the event, so swipes neither
        // scroll nor get intercepted from child views.
        return mPagingEnabled && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Not intercepting leaves the touch to the pager's children.
        return mPagingEnabled && super.onInterceptTouchEvent(ev);
    }
}
