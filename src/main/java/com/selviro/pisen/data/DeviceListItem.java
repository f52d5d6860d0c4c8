package com.selviro.pisen.data;

import com.selviro.pisen.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.device.PowerBankDataManager;
import app.product.ProductType;

/**
 * One row of a device list, taken from a DeviceInfo when the list is built. A power bank row also
 * shows the live reading of PowerBankDataManager when that reading is for this device's BLE MAC:
 * its work state, its battery and whether it charges and discharges at once. The status texts
 * are in Chinese; DeviceListAdapter translates them for other languages.
 */
public class DeviceListItem {
    private static final String RECORD_TIME_PATTERN = "yyyy-MM-dd HH:mm";

    private final String mac;
    private final String bleMac;
    private final String deviceName;
    private final int productId;
    private int productImageResId;
    private final String recordTime;
    private final boolean connected;
    private final boolean bleConnected;
    private int batteryLevel;
    private boolean charging;
    private String batteryText = "";
    private String workStatusText = "";
    private int deviceStateImageResId;
    private boolean simultaneous;

    public DeviceListItem(DeviceInfo deviceInfo) {
        mac = deviceInfo.getMac();
        bleMac = deviceInfo.getBleMac();
        deviceName = deviceInfo.getDeviceName();
        productId = deviceInfo.getProductId();
        productImageResId = deviceInfo.getImageResId();
        connected = deviceInfo.isConnected();
        bleConnected = deviceInfo.isBleConnected();
        long lastRecordTime = deviceInfo.getLastRecordTime();
        recordTime = lastRecordTime > 0
                ? new SimpleDateFormat(RECORD_TIME_PATTERN, Locale.getDefault()).format(new Date(lastRecordTime))
                : "";

        ProductType productType = ProductType.fromProductId(productId);
        if (productType != null && productType.isPowerBank()) {
            readPowerBankState();
        } else {
            BatteryInfo batteryInfo = deviceInfo.getBatteryInfo();
            if (batteryInfo != null) {
                batteryLevel = batteryInfo.getCaseBattery();
                charging = batteryInfo.isCaseCharging();
            }
        }
    }

    /**
     * Without a live reading for this device it shows offline with an unknown battery.
     */
    private void readPowerBankState() {
        PowerBankDataManager manager = PowerBankDataManager.getInstance();
        PowerBankData data = manager.getData();
        boolean live = bleConnected && bleMac != null && bleMac.equals(manager.getBleMac())
                && data != null && data.getWorkState() != PowerBankData.WorkState.OFFLINE;
        if (!live) {
            workStatusText = "离线";
            batteryText = "设备电量：未知";
            deviceStateImageResId = R.drawable.ic_power_bank_offline;
            return;
        }
        batteryLevel = data.getSoc();
        batteryText = "设备电量：" + batteryLevel + "%";
        switch (data.getWorkState()) {
            case STANDBY:
                workStatusText = "待机";
                deviceStateImageResId = R.drawable.ic_power_bank_standby;
                break;
            case CHARGING:
                workStatusText = "充电";
                deviceStateImageResId = R.drawable.ic_power_bank_charging;
                charging = true;
                break;
            case SIMULTANEOUS:
                workStatusText = "边充边放";
                deviceStateImageResId = R.drawable.ic_power_bank_charging;
                charging = true;
                simultaneous = true;
                break;
            default:
                workStatusText = "放电";
                deviceStateImageResId = R.drawable.ic_power_bank_discharging;
                break;
        }
    }

    public String getMac() {
        return mac;
    }

    public String getBleMac() {
        return bleMac;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public int getProductId() {
        return productId;
    }

    public int getProductImageResId() {
        return productImageResId;
    }

    public void setProductImageResId(int productImageResId) {
        this.productImageResId = productImageResId;
    }

    /**
     * When the device's location was last recorded, as "yyyy-MM-dd HH:mm"; empty if never.
     */
    public String getRecordTime() {
        return recordTime;
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isBleConnected() {
        return bleConnected;
    }

    public int getBatteryLevel() {
        return batteryLevel;
    }

    public boolean isCharging() {
        return charging;
    }

    /**
     * "设备电量：N%" for a power bank with a live reading, "设备电量：未知" without one, empty for
     * other products.
     */
    public String getBatteryText() {
        return batteryText;
    }

    /**
     * The power bank's work state: "离线", "待机", "充电", "放电" or "边充边放"; empty for other
     * products.
     */
    public String getWorkStatusText() {
        return workStatusText;
    }

    public int getDeviceStateImageResId() {
        return deviceStateImageResId;
    }

    /**
     * True while a power bank charges and discharges at once.
     */
    public boolean isSimultaneous() {
        return simultaneous;
    }
}
