// Stand-in for Google Maps' CameraUpdateFactory (play-services-maps): the camera updates the app asks for.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    public static CameraUpdate newLatLngZoom(final LatLng latLng, final float zoom) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition camera, float density) {
                return new CameraPosition(latLng, zoom, camera.tilt, camera.bearing);
            }
        };
    }

    public static CameraUpdate zoomTo(final float zoom) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition camera, float density) {
                return new CameraPosition(camera.target, zoom, camera.tilt, camera.bearing);
            }
        };
    }

    public static CameraUpdate newCameraPosition(final CameraPosition position) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition camera, float density) {
                return position;
            }
        };
    }

    /**
     * Centers the bounds and takes the greatest zoom at which they fit in a width x height box less
     * the padding on each side; bearing and tilt go back to 0.
     */
    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int width, final int height,
                                               final int padding) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition camera, float density) {
                // Bounds whose west edge lies east of their east edge, as for a box across the
                // 180th meridian, are not wrapped here, while the real factory treats them as
                // crossing it.
                double west = Projection.x(bounds.southwest.longitude);
                double east = Projection.x(bounds.northeast.longitude);
                double north = Projection.y(bounds.northeast.latitude);
                double south = Projection.y(bounds.southwest.latitude);
                double scale = Math.min((width - 2 * padding) / (east - west),
                        (height - 2 * padding) / (south - north));
                float zoom = (float) (Math.log(scale / (256 * density)) / Math.log(2));
                return new CameraPosition(Projection.latLng((west + east) / 2, (north + south) / 2), zoom, 0, 0);
            }
        };
    }
}
