// Stand-in for Google Maps' Circle (play-services-maps): only held in an unused field, never drawn.
package com.google.android.gms.maps.model;

public final class Circle {
    private Circle() {
    }
}
