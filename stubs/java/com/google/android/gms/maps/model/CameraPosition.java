package com.google.android.gms.maps.model;

/**
 * Stand-in for com.google.android.gms.maps.model.CameraPosition (play-services-maps is served only
 * in an AndroidX build): the point at the map centre and the zoom level.
 */
public final class CameraPosition {

    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
