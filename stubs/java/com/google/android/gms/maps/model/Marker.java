// Stand-in for Google Maps SDK (not usable here): a marker placed on a GoogleMap.
package com.google.android.gms.maps.model;

public class Marker {
    private final MarkerOptions options;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    @Override
    public String toString() {
        return options.title + " " + options.position;
    }
}
