/*
 * Stand-in for AMap's CameraUpdate (com.amap.api.maps, not served here): a camera move.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public final class CameraUpdate {

    /**
     * Where the camera ends up.
     */
    public final CameraPosition cameraPosition;

    CameraUpdate(CameraPosition cameraPosition) {
        this.cameraPosition = cameraPosition;
    }
}
