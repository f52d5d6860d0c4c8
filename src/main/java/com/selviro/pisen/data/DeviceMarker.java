package com.selviro.pisen.data;

/**
 * A device drawn on the find map: its MAC, its image and the last position recorded for it.
 */
public class DeviceMarker {
    private final String mac;
    private final int imageResId;
    private final double latitude;
    private final double longitude;

    public DeviceMarker(String mac, int imageResId, double latitude, double longitude) {
        this.mac = mac;
        this.imageResId = imageResId;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getMac() {
        return mac;
    }

    public int getImageResId() {
        return imageResId;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
