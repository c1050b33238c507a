// Stand-in for Google Maps' Marker (play-services-maps): a marker on the map, with its position and tag.
package com.google.android.gms.maps.model;

public final class Marker {
    private LatLng mPosition;
    private Object mTag;

    public Marker(MarkerOptions options) {
        mPosition = options.getPosition();
    }

    public LatLng getPosition() {
        return mPosition;
    }

    public void setPosition(LatLng position) {
        mPosition = position;
    }

    public Object getTag() {
        return mTag;
    }

    public void setTag(Object tag) {
        mTag = tag;
    }
}
