// Stand-in for com.google.android.gms.maps.model.BitmapDescriptorFactory (play-services-maps). The real map needs Google Play
// services on the device, which the Robolectric host lacks: its map never becomes ready. Written
// from the app's only map screen (map's UnitMapActivity), with just the members it calls.
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        // Keeps only the id and needs no maps initialization first, unlike the library's factory.
        return new BitmapDescriptor(resourceId);
    }
}
