/*
 * Stand-in for AMap's AMapLocationClientOption (com.amap.api.location, not served here): how the
 * location client locates.
 */
package com.amap.api.location;

public class AMapLocationClientOption {

    /**
     * Hight_Accuracy (AMap's spelling) uses satellite and network fixes, Battery_Saving network
     * fixes only, Device_Sensors satellite fixes only.
     */
    public enum AMapLocationMode {
        Battery_Saving, Device_Sensors, Hight_Accuracy
    }

    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private boolean needAddress = true;

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        locationMode = mode;
        return this;
    }

    public AMapLocationMode getLocationMode() {
        return locationMode;
    }

    /**
     * Whether fixes carry a street address.
     */
    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
        return this;
    }

    public boolean isNeedAddress() {
        return needAddress;
    }
}
