package com.google.android.gms.maps;

/**
 * Stand-in for com.google.android.gms.maps.OnMapReadyCallback (play-services-maps is served only in
 * an AndroidX build).
 */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
