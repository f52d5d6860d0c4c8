/*
 * Stand-in for AMap's MyLocationStyle (com.amap.api.maps.model, not served here): how the map
 * shows the phone's own location.
 */
package com.amap.api.maps.model;

public final class MyLocationStyle {

    private long interval = 1000;
    private int myLocationType;
    private int strokeColor;
    private int radiusFillColor;

    /**
     * Milliseconds between location refreshes.
     */
    public MyLocationStyle interval(long interval) {
        this.interval = interval;
        return this;
    }

    /**
     * One of AMap's location display types, such as 5 (follow without moving the camera).
     */
    public MyLocationStyle myLocationType(int type) {
        myLocationType = type;
        return this;
    }

    /**
     * Colour of the accuracy circle's outline.
     */
    public MyLocationStyle strokeColor(int color) {
        strokeColor = color;
        return this;
    }

    /**
     * Colour filling the accuracy circle.
     */
    public MyLocationStyle radiusFillColor(int color) {
        radiusFillColor = color;
        return this;
    }
}
