/*
 * Stand-in for AMap's AMap (com.amap.api.maps, not served here), the map of a map view. No map
 * is drawn on this host; the map keeps the markers and the camera it is given.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public final class AMap {

    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition cameraPosition;

    AMap() {
    }

    /**
     * Adds a marker per option and returns them in order. The app never asks to move the camera
     * to them (moveToCenter).
     */
    public ArrayList<Marker> addMarkers(ArrayList<MarkerOptions> options, boolean moveToCenter) {
        ArrayList<Marker> added = new ArrayList<>();
        for (MarkerOptions option : options) {
            added.add(new Marker(option));
        }
        markers.addAll(added);
        return added;
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.cameraPosition;
    }

    /**
     * No marker is drawn, so none is ever clicked.
     */
    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
    }

    /**
     * The phone's own location is not drawn on this host.
     */
    public void setMyLocationStyle(MyLocationStyle style) {
    }

    public void setMyLocationEnabled(boolean enabled) {
    }

    public interface OnMarkerClickListener {
        /**
         * Returns true when the click is handled and the map's default handling should not run.
         */
        boolean onMarkerClick(Marker marker);
    }
}
