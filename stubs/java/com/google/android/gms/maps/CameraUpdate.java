package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/**
 * Stand-in for com.google.android.gms.maps.CameraUpdate (play-services-maps is served only in an
 * AndroidX build): a camera move made by CameraUpdateFactory and applied by GoogleMap.animateCamera.
 */
public final class CameraUpdate {

    private final LatLng target;
    private final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    CameraPosition toCameraPosition() {
        return new CameraPosition(target, zoom);
    }
}
