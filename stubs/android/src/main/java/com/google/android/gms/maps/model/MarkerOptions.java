// Stand-in for com.google.android.gms.maps.model.MarkerOptions (play-services-maps). The real map needs Google Play
// services on the device, which the Robolectric host lacks: its map never becomes ready. Written
// from the app's only map screen (map's UnitMapActivity), with just the members it calls.
package com.google.android.gms.maps.model;

public final class MarkerOptions {
    LatLng position;
    BitmapDescriptor icon;
    String title;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }
}
