/*
 * Stand-in for AMap's MarkerOptions (com.amap.api.maps.model, not served here): where a marker
 * is placed. How it would be drawn (draggable, flat, icon) has no use here, as no marker is drawn.
 */
package com.amap.api.maps.model;

public final class MarkerOptions {

    private LatLng position;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        return this;
    }

    public MarkerOptions setFlat(boolean flat) {
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }

    public LatLng getPosition() {
        return position;
    }
}
