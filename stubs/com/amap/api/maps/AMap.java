/*
 * Stand-in for AMap's AMap (com.amap.api.maps, not served here), the map of a map view. No map
 * is drawn on this host; the map keeps the markers, camera and location settings it is given.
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
    private OnMarkerClickListener onMarkerClickListener;
    private MyLocationStyle myLocationStyle;
    private boolean myLocationEnabled;

    AMap() {
    }

    /**
     * Adds a marker per option and returns them in order. With moveToCenter the camera moves to
     * the first marker, keeping its zoom, tilt and bearing.
     */
    public ArrayList<Marker> addMarkers(ArrayList<MarkerOptions> options, boolean moveToCenter) {
        ArrayList<Marker> added = new ArrayList<>();
        for (MarkerOptions option : options) {
            added.add(new Marker(option));
        }
        markers.addAll(added);
        if (moveToCenter && !added.isEmpty()) {
            CameraPosition old = cameraPosition;
            cameraPosition = old == null
                    ? new CameraPosition(added.get(0).getPosition(), 10, 0, 0)
                    : new CameraPosition(added.get(0).getPosition(), old.zoom, old.tilt, old.bearing);
        }
        return added;
    }

    /**
     * The markers on the map.
     */
    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(markers);
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.cameraPosition;
    }

    /**
     * Null until the camera is first moved.
     */
    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    void restoreCamera(CameraPosition position) {
        cameraPosition = position;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public interface OnMarkerClickListener {
        /**
         * Returns true when the click is handled and the map's default handling should not run.
         */
        boolean onMarkerClick(Marker marker);
    }
}
