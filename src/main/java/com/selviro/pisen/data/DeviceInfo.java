package com.selviro.pisen.data;

import com.selviro.pisen.database.entity.DeviceInfoEntity;

/**
 * An added or scanned device. mac is the classic (EDR) address that identifies it; bleMac is the
 * address it advertises on BLE. The product fields and images come from its ProductType; the
 * location fields are the last place it was connected or disconnected. Only the fields that
 * DeviceInfoEntity holds are saved; images and connection flags are set again after loading.
 */
public class DeviceInfo {
    private String mac;
    private String bleMac;
    private String deviceName;
    private int productId;
    private String productName;
    private int iconResId;
    private int imageResId;
    private int imageLeftResId;
    private int imageRightResId;
    private int brandId;
    private String license;
    private boolean connected;
    private boolean bleConnected;
    private BatteryInfo batteryInfo;
    private String location;
    private String longitude;
    private String latitude;
    private long lastRecordTime;

    public DeviceInfo() {
    }

    /**
     * Restores a saved device. Images, icon, product name and connection flags are not saved and
     * keep their defaults.
     */
    public DeviceInfo(DeviceInfoEntity entity) {
        this.mac = entity.getMac();
        this.bleMac = entity.getBleMac();
        this.deviceName = entity.getDeviceName();
        this.productId = entity.getProductId();
        this.brandId = entity.getBrandId();
        this.license = entity.getLicense();
        this.location = entity.getLocation();
        this.longitude = entity.getLongitude();
        this.latitude = entity.getLatitude();
        this.lastRecordTime = entity.getLastRecordTime();
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getBleMac() {
        return bleMac;
    }

    public void setBleMac(String bleMac) {
        this.bleMac = bleMac;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public int getImageResId() {
        return imageResId;
    }

    public void setImageResId(int imageResId) {
        this.imageResId = imageResId;
    }

    public int getImageLeftResId() {
        return imageLeftResId;
    }

    public void setImageLeftResId(int imageLeftResId) {
        this.imageLeftResId = imageLeftResId;
    }

    public int getImageRightResId() {
        return imageRightResId;
    }

    public void setImageRightResId(int imageRightResId) {
        this.imageRightResId = imageRightResId;
    }

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public boolean isBleConnected() {
        return bleConnected;
    }

    public void setBleConnected(boolean bleConnected) {
        this.bleConnected = bleConnected;
    }

    /**
     * Null until the first battery report.
     */
    public BatteryInfo getBatteryInfo() {
        return batteryInfo;
    }

    public void setBatteryInfo(BatteryInfo batteryInfo) {
        this.batteryInfo = batteryInfo;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    /**
     * When the location was last recorded, in milliseconds since the epoch; 0 if never.
     */
    public long getLastRecordTime() {
        return lastRecordTime;
    }

    public void setLastRecordTime(long lastRecordTime) {
        this.lastRecordTime = lastRecordTime;
    }

    @Override
    public String toString() {
        return "DeviceInfo{" +
                "mac='" + mac + '\'' +
                ", bleMac='" + bleMac + '\'' +
                ", deviceName='" + deviceName + '\'' +
                ", productId=" + productId +
                ", connected=" + connected +
                ", bleConnected=" + bleConnected +
                '}';
    }
}
