/*
 * Maps one device_info row to a mutable Java object. Room builds it with the empty constructor and
 * setters, while app code builds it from a DeviceInfo through the second constructor, which copies
 * the ten stored fields one to one. The @ColumnInfo names must match the SQL text in
 * AppDatabase_Impl and DeviceInfoDao_Impl, which spell the names out as literals.
 */
package com.selviro.pisen.database.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.selviro.pisen.data.DeviceInfo;

/**
 * Saved row of an added device in table device_info, keyed by its classic MAC. It holds what
 * identifies the device and where it was last seen; images and connection state are worked out
 * again when the device is loaded.
 */
@Entity(tableName = "device_info")
public class DeviceInfoEntity {
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "mac")
    private String mac = "";

    @ColumnInfo(name = "ble_mac")
    private String bleMac;

    @ColumnInfo(name = "device_name")
    private String deviceName;

    /**
     * These are primitives, so an unset id reads as 0 and is stored as 0, never as NULL.
     */
    @ColumnInfo(name = "product_id")
    private int productId;

    @ColumnInfo(name = "brand_id")
    private int brandId;

    @ColumnInfo(name = "license")
    private String license;

    @ColumnInfo(name = "location")
    private String location;

    @ColumnInfo(name = "longitude")
    private String longitude;

    @ColumnInfo(name = "latitude")
    private String latitude;

    /**
     * Copied unchanged from DeviceInfo and written with bindLong, so its unit is whatever
     * DeviceInfo uses.
     */
    @ColumnInfo(name = "last_record_time")
    private long lastRecordTime;

    /**
     * getDeviceInfoList uses this constructor and then fills each field through its setter.
     */
    public DeviceInfoEntity() {
    }

    @Ignore
    public DeviceInfoEntity(DeviceInfo deviceInfo) {
        this.mac = deviceInfo.getMac();
        this.bleMac = deviceInfo.getBleMac();
        this.deviceName = deviceInfo.getDeviceName();
        this.productId = deviceInfo.getProductId();
        this.brandId = deviceInfo.getBrandId();
        this.license = deviceInfo.getLicense();
        this.location = deviceInfo.getLocation();
        this.longitude = deviceInfo.getLongitude();
        this.latitude = deviceInfo.getLatitude();
        this.lastRecordTime = deviceInfo.getLastRecordTime();
    }

    @NonNull
    public String getMac() {
        return mac;
    }

    public void setMac(@NonNull String mac) {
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

    public long getLastRecordTime() {
        return lastRecordTime;
    }

    /**
     * Plain setter like the others; DeviceInfoDao_Impl calls it with the cursor's long value for
     * each row.
     */
    public void setLastRecordTime(long lastRecordTime) {
        this.lastRecordTime = lastRecordTime;
    }
}
