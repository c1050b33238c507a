// Stand-in for Appolica's InfoWindow: a fragment to show over a marker, with the marker's offsets.
package com.appolica.interactiveinfowindow;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.Marker;

public class InfoWindow {
    final Marker marker;
    final MarkerSpecification markerSpec;
    final Fragment fragment;

    public InfoWindow(Marker marker, MarkerSpecification markerSpec, Fragment fragment) {
        this.marker = marker;
        this.markerSpec = markerSpec;
        this.fragment = fragment;
    }

    /**
     * Offsets in pixels from the marker's anchor to the window's bottom center (y counts upwards).
     */
    public static class MarkerSpecification {
        final int offsetX;
        final int offsetY;

        public MarkerSpecification(int offsetX, int offsetY) {
            this.offsetX = offsetX;
            this.offsetY = offsetY;
        }
    }
}
