// Stand-in for com.google.android.gms.maps.SupportMapFragment (play-services-maps). The real map needs Google Play
// services on the device, which the Robolectric host lacks: its map never becomes ready. Written
// from the app's only map screen (map's UnitMapActivity), with just the members it calls.
// The map is a plain grey view; it is ready, on the main thread, once that view exists.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {
    private final GoogleMap map = new GoogleMap();
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle state) {
        View view = new View(inflater.getContext());
        view.setBackgroundColor(0xFFE0E0E0);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle state) {
        for (OnMapReadyCallback callback : waiting) ready(view, callback);
        waiting.clear();
    }

    /** Calls back once the map is ready, never from within this call (as the real one). */
    public void getMapAsync(@NonNull OnMapReadyCallback callback) {
        // No thread check is made here, while the library throws unless getMapAsync is called on
        // the main thread.
        if (getView() == null) waiting.add(callback);
        else ready(getView(), callback);
    }

    private void ready(View view, OnMapReadyCallback callback) {
        view.post(() -> callback.onMapReady(map));
    }
}
