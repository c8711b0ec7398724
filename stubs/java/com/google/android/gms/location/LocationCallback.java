// Stand-in for Google Play services Location (not usable here): receives the fused client's fixes.
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
