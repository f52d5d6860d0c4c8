/*
 * Stand-in for AMap's BitmapDescriptor (com.amap.api.maps, not served here): a marker image.
 * Markers are not drawn on this host, so it holds no image.
 */
package com.amap.api.maps.model;

public final class BitmapDescriptor {

    BitmapDescriptor() {
    }
}
