// Stand-in for com.google.android.gms.maps.CameraUpdateFactory (play-services-maps). The real map needs Google Play
// services on the device, which the Robolectric host lacks: its map never becomes ready. Written
// from the app's only map screen (map's UnitMapActivity), with just the members it calls.
package com.google.android.gms.maps;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    @NonNull
    public static CameraUpdate newLatLngZoom(@NonNull LatLng latLng, float zoom) {
        // Works before any map is ready, while the library's factory fails until the maps are
        // initialized.
        return new CameraUpdate(latLng, zoom);
    }

    @NonNull
    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(null, zoom);
    }
}
