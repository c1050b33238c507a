// Stand-in for Appolica's InfoWindowManager: shows one InfoWindow's fragment at a time, in a FrameLayout
// added to the map's container and placed over the window's marker.
package com.appolica.interactiveinfowindow;

import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;

import com.appolica.interactiveinfowindow.customview.TouchInterceptFrameLayout;
import com.google.android.gms.maps.GoogleMap;

public class InfoWindowManager {
    private final FragmentManager mFragmentManager;
    private FrameLayout mContainer;
    private GoogleMap mMap;
    private InfoWindow mShown;

    public InfoWindowManager(FragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;
    }

    public void onParentViewCreated(TouchInterceptFrameLayout parent, Bundle savedInstanceState) {
        mContainer = new FrameLayout(parent.getContext());
        mContainer.setId(View.generateViewId());
        mContainer.setVisibility(View.INVISIBLE);
        // The window's size is known only after layout, so it is placed again on each layout.
        mContainer.addOnLayoutChangeListener((v, l, t, r, b, oldL, oldT, oldR, oldB) -> place());
        parent.addView(mContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void onMapReady(GoogleMap map) {
        mMap = map;
    }

    /**
     * Hides the window if it is the one shown; otherwise shows it in place of any other.
     */
    public void toggle(InfoWindow window, boolean animated) {
        if (window == mShown) {
            mShown = null;
            mContainer.setVisibility(View.INVISIBLE);
            mFragmentManager.beginTransaction().remove(window.fragment).commit();
        } else {
            mShown = window;
            mFragmentManager.beginTransaction().replace(mContainer.getId(), window.fragment).commit();
            mContainer.setVisibility(View.VISIBLE);
            place();
        }
    }

    private void place() {
        if (mShown == null || mMap == null) {
            return;
        }
        Point p = mMap.getProjection().toScreenLocation(mShown.marker.getPosition());
        mContainer.setX(p.x + mShown.markerSpec.offsetX - mContainer.getWidth() / 2f);
        mContainer.setY(p.y - mShown.markerSpec.offsetY - mContainer.getHeight());
    }

    public void onDestroy() {
        mShown = null;
        mMap = null;
    }
}
