// Stand-in for Google Maps' GoogleMap (play-services-maps): a plain map that draws nothing but keeps its
// markers and camera, applies camera updates at once, reports camera idle after each change and calls the
// marker click listener for a tap near a marker in its view.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    /** How far from a marker's anchor a tap still hits it. */
    private static final float TAP_RADIUS_DP = 24;

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    final View mView;
    private final List<Marker> mMarkers = new ArrayList<>();
    private final UiSettings mUiSettings = new UiSettings();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private CameraPosition mCamera = new CameraPosition(new LatLng(0, 0), 2, 0, 0);
    private float mMinZoom = 2;
    private float mMaxZoom = 21;
    private OnMarkerClickListener mOnMarkerClickListener;
    private OnCameraIdleListener mOnCameraIdleListener;

    private final Runnable mIdle = new Runnable() {
        @Override
        public void run() {
            if (mOnCameraIdleListener != null) {
                mOnCameraIdleListener.onCameraIdle();
            }
        }
    };

    GoogleMap(Context context) {
        mView = new View(context) {
            @Override
            public boolean onTouchEvent(MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    tap(event.getX(), event.getY());
                }
                return true;
            }
        };
    }

    private float density() {
        return mView.getResources().getDisplayMetrics().density;
    }

    /**
     * The nearest marker within the tap radius gets the click.
     */
    private void tap(float x, float y) {
        Projection projection = getProjection();
        Marker nearest = null;
        double best = TAP_RADIUS_DP * density();
        for (Marker marker : mMarkers) {
            Point p = projection.toScreenLocation(marker.getPosition());
            double distance = Math.hypot(p.x - x, p.y - y);
            if (distance <= best) {
                best = distance;
                nearest = marker;
            }
        }
        if (nearest != null && mOnMarkerClickListener != null) {
            mOnMarkerClickListener.onMarkerClick(nearest);
        }
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        mMarkers.add(marker);
        return marker;
    }

    public void clear() {
        mMarkers.clear();
    }

    public void moveCamera(CameraUpdate update) {
        setCamera(update.apply(mCamera, density()));
    }

    /** Applies at once, like moveCamera. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    /**
     * Keeps the zoom within the preferences; one camera idle follows the changes made in one go.
     */
    private void setCamera(CameraPosition camera) {
        float zoom = Math.max(mMinZoom, Math.min(mMaxZoom, camera.zoom));
        mCamera = new CameraPosition(camera.target, zoom, camera.tilt, camera.bearing);
        mHandler.removeCallbacks(mIdle);
        mHandler.post(mIdle);
    }

    public CameraPosition getCameraPosition() {
        return mCamera;
    }

    public Projection getProjection() {
        return new Projection(mCamera, mView.getWidth(), mView.getHeight(), density());
    }

    public void setMinZoomPreference(float minZoom) {
        mMinZoom = minZoom;
        if (mCamera.zoom < minZoom) {
            setCamera(mCamera);
        }
    }

    public void setMaxZoomPreference(float maxZoom) {
        mMaxZoom = maxZoom;
        if (mCamera.zoom > maxZoom) {
            setCamera(mCamera);
        }
    }

    /** The map draws no my-location layer. */
    public void setMyLocationEnabled(boolean enabled) {
    }

    public UiSettings getUiSettings() {
        return mUiSettings;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        mOnMarkerClickListener = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        mOnCameraIdleListener = listener;
    }
}
