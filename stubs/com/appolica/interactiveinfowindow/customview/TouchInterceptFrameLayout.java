// Stand-in for Appolica's TouchInterceptFrameLayout: the FrameLayout that holds the map and its info window.
package com.appolica.interactiveinfowindow.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TouchInterceptFrameLayout extends FrameLayout {
    public TouchInterceptFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
