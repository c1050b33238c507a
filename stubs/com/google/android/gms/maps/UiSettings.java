// Stand-in for Google Maps' UiSettings (play-services-maps): the map's control switches;
// the map draws no controls, so the switches change nothing.
package com.google.android.gms.maps;

public final class UiSettings {
    UiSettings() {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }
}
