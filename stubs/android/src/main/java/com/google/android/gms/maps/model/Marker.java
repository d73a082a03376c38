// Stand-in for com.google.android.gms.maps.model.Marker (play-services-maps). The real map needs Google Play
// services on the device, which the Robolectric host lacks: its map never becomes ready. Written
// from the app's only map screen (map's UnitMapActivity), with just the members it calls.
package com.google.android.gms.maps.model;

public final class Marker {
    private final MarkerOptions options;

    public Marker(MarkerOptions options) {
        this.options = options;
    }
}
