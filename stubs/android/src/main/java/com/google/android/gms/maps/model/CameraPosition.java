// Stand-in for com.google.android.gms.maps.model.CameraPosition (play-services-maps). The real map needs Google Play
// services on the device, which the Robolectric host lacks: its map never becomes ready. Written
// from the app's only map screen (map's UnitMapActivity), with just the members it calls.
package com.google.android.gms.maps.model;

/**
 * Has no tilt or bearing, which the library's CameraPosition also carries.
 */
public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
