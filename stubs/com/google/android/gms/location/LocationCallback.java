// Stand-in for play-services-location's LocationCallback: receives the fixes of a location request.
package com.google.android.gms.location;

public abstract class LocationCallback {
    public abstract void onLocationResult(LocationResult locationResult);
}
