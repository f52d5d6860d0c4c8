/*
 * Stand-in for AMap's MyLocationStyle (com.amap.api.maps.model, not served here): how the map
 * would show the phone's own location, which it does not draw on this host.
 */
package com.amap.api.maps.model;

public final class MyLocationStyle {

    public MyLocationStyle interval(long interval) {
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        return this;
    }
}
