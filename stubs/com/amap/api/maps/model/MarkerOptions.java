/*
 * Stand-in for AMap's MarkerOptions (com.amap.api.maps.model, not served here): how a marker is
 * placed and drawn.
 */
package com.amap.api.maps.model;

public final class MarkerOptions {

    private LatLng position;
    private boolean draggable;
    private boolean flat;
    private BitmapDescriptor icon;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }

    /**
     * A flat marker lies on the map instead of facing the camera.
     */
    public MarkerOptions setFlat(boolean flat) {
        this.flat = flat;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }
}
