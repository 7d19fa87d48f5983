package com.google.android.gms.maps;

/**
 * Stand-in for com.google.android.gms.maps.UiSettings (play-services-maps is served only in an
 * AndroidX build). The placeholder map draws no controls, so the setters the app calls change
 * nothing.
 */
public final class UiSettings {

    UiSettings() {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }

    public void setCompassEnabled(boolean enabled) {
    }
}
