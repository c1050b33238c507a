// Stand-in for Google Maps' Projection (play-services-maps): Web Mercator between the camera's view of the
// world (256 px tiles times the density at zoom 0, doubling per zoom level) and the map view's pixels.
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {
    private final double mScale;
    private final double mLeft;
    private final double mTop;
    private final int mWidth;
    private final int mHeight;

    Projection(CameraPosition camera, int width, int height, float density) {
        mScale = 256 * density * Math.pow(2, camera.zoom);
        mLeft = x(camera.target.longitude) * mScale - width / 2.0;
        mTop = y(camera.target.latitude) * mScale - height / 2.0;
        mWidth = width;
        mHeight = height;
    }

    /** Longitude to the world's x, 0 to 1 from west to east. */
    static double x(double longitude) {
        return longitude / 360 + 0.5;
    }

    /** Latitude to the world's y, 0 to 1 from north to south. */
    static double y(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    static LatLng latLng(double x, double y) {
        return new LatLng(90 - Math.toDegrees(2 * Math.atan(Math.exp((y - 0.5) * 2 * Math.PI))), (x - 0.5) * 360);
    }

    public Point toScreenLocation(LatLng location) {
        return new Point((int) Math.round(x(location.longitude) * mScale - mLeft),
                (int) Math.round(y(location.latitude) * mScale - mTop));
    }

    public VisibleRegion getVisibleRegion() {
        LatLng nearLeft = at(0, mHeight);
        LatLng farRight = at(mWidth, 0);
        return new VisibleRegion(nearLeft, at(mWidth, mHeight), at(0, 0), farRight,
                new LatLngBounds(nearLeft, farRight));
    }

    private LatLng at(double px, double py) {
        return latLng((px + mLeft) / mScale, (py + mTop) / mScale);
    }
}
