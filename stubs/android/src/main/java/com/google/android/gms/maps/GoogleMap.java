// Stand-in for com.google.android.gms.maps.GoogleMap (play-services-maps). The real map needs Google Play
// services on the device, which the Robolectric host lacks: its map never becomes ready. Written
// from the app's only map screen (map's UnitMapActivity), with just the members it calls.
// It keeps where the camera is (getCameraPosition, which the screen does not call, shows it to a
// host); markers are taken and not drawn.
package com.google.android.gms.maps;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public final class GoogleMap {
    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2f);

    GoogleMap() {
    }

    public Marker addMarker(@NonNull MarkerOptions options) {
        return new Marker(options);
    }

    /**
     * Empty here because no marker is kept, while the library's clear removes all markers, shapes
     * and overlays from the map.
     */
    public void clear() {
    }

    public void moveCamera(@NonNull CameraUpdate update) {
        camera = update.applyTo(camera);
    }

    /** Moves at once: the stand-in has no animation to wait for. */
    public void animateCamera(@NonNull CameraUpdate update, int durationMs, @Nullable CancelableCallback callback) {
        camera = update.applyTo(camera);
        if (callback != null) callback.onFinish();
    }

    @NonNull
    public CameraPosition getCameraPosition() {
        return camera;
    }
}
