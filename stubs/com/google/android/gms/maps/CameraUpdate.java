// Stand-in for Google Maps' CameraUpdate (play-services-maps): turns the current camera into the next one.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public abstract class CameraUpdate {
    CameraUpdate() {
    }

    /** density scales the 256 px tiles to the screen. */
    abstract CameraPosition apply(CameraPosition camera, float density);
}
