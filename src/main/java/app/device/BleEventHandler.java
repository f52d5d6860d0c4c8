/*
 * Reacts to BLE scan, service, connection and data events from BleManager on behalf of a
 * PowerBankBleManager, and reaches that manager's helpers through its static wrappers. Each event
 * looks up the saved DeviceInfo whose BLE MAC matches the event's device, and events for unknown
 * addresses are ignored. Power-bank devices also drive PowerBankDataManager's BLE MAC and
 * connected flag. A power-bank disconnect zeroes battery readings and queues a rescan on the
 * manager's main-thread handler. Each handled event passes the updated DeviceInfo back to
 * DeviceManager.addDevice.
 */
package app.device;

import android.bluetooth.BluetoothDevice;

import com.selviro.pisen.data.BatteryInfo;
import com.selviro.pisen.data.DeviceInfo;
import com.selviro.pisen.data.PowerBankData;

import app.utils.LogUtil;

import app.torvavo.BleAdvertisement;
import app.ble.BleManager;
import app.ble.BleRequest;

import app.product.ProductType;

/**
 * BLE事件处理类
 * <p>继承 BleCallback，处理所有 BLE 相关事件：</p>
 * <ul>
 *   <li>设备扫描到</li>
 *   <li>服务准备完成</li>
 *   <li>连接状态变化</li>
 *   <li>数据接收</li>
 * </ul>
 */
public class BleEventHandler extends BleManager.BleCallback {
    /**
     * Supplies the device lookups, connection checks, packet parsing, main-thread handler and scan
     * restarts that every callback uses.
     */
    private final PowerBankBleManager manager;

    public BleEventHandler(PowerBankBleManager manager) {
        this.manager = manager;
    }

    /**
     * Auto-connects only when no device in the list is BLE-connected and the found address belongs
     * to a saved power bank that is not already BLE-connected; anything else is only logged.
     */
    @Override
    public void onDeviceFound(BluetoothDevice device, BleAdvertisement torvaVoMsg) {
        super.onDeviceFound(device, torvaVoMsg);
        String deviceMac = device.getAddress();
        LogUtil.logInfo("PowerBankBleManager", "扫描到BLE设备: " + deviceMac);

        if (PowerBankBleManager.checkBleConnected(manager)) {
            LogUtil.logInfo("PowerBankBleManager", "已有BLE连接，忽略扫描到的设备: " + deviceMac);
            return;
        }

        DeviceInfo deviceInfo = PowerBankBleManager.findDeviceByMac(manager, deviceMac);
        if (deviceInfo != null) {
            ProductType type = ProductType.fromProductId(deviceInfo.getProductId());
            if (type != null && type.isPowerBank() && !deviceInfo.isBleConnected()) {
                LogUtil.logInfo("PowerBankBleManager", "扫描到已保存的充电宝设备，自动连接: " + deviceMac);
                BleManager.getInstance().stopScan();
                BleManager.getInstance().connect(deviceMac);
            }
        }
    }

    /**
     * Ready services are what mark a device BLE-connected here. Other device types get only the
     * BLE flag, while power banks also get the general connected flag and become the MAC and
     * connection state held by PowerBankDataManager.
     */
    @Override
    public void onServicesDiscovered(BluetoothDevice device) {
        super.onServicesDiscovered(device);
        String deviceMac = device.getAddress();
        LogUtil.logInfo("PowerBankBleManager", "BLE服务已准备好: " + deviceMac);
        BleManager.getInstance().stopScan();

        DeviceInfo deviceInfo = PowerBankBleManager.findDeviceByMac(manager, deviceMac);
        if (deviceInfo != null) {
            ProductType type = ProductType.fromProductId(deviceInfo.getProductId());
            boolean isPowerBank = type != null && type.isPowerBank();
            deviceInfo.setBleConnected(true);
            if (isPowerBank) {
                deviceInfo.setConnected(true);
                PowerBankDataManager.getInstance().setBleMac(deviceMac);
                PowerBankDataManager.getInstance().setConnected(true);
                LogUtil.logInfo("PowerBankBleManager", "充电宝设备服务已准备好，设置BLE连接状态为已连接: " + deviceInfo.getMac());
            }
            DeviceManager.getInstance().addDevice(deviceInfo);
            LogUtil.logInfo("PowerBankBleManager", "更新设备BLE服务状态: " + deviceInfo.getMac() + ", isBleConnected: true, isPowerBank: " + isPowerBank);
        }
    }

    /**
     * Copies the link state onto the device. When a power bank goes down, case battery and
     * charging are cleared, creating a BatteryInfo if none exists, and the shared PowerBankData
     * gets SOC 0 and connected false. Example: a power bank drops with no other BLE link, so one
     * second later startBleScan runs if a power bank is still saved.
     */
    @Override
    public void onConnectionStateChanged(BluetoothDevice device, boolean isConnected) {
        super.onConnectionStateChanged(device, isConnected);
        String deviceMac = device.getAddress();
        LogUtil.logInfo("PowerBankBleManager", "BLE连接状态变化: " + deviceMac + ", isConnected: " + isConnected);

        DeviceInfo deviceInfo = PowerBankBleManager.findDeviceByMac(manager, deviceMac);
        if (deviceInfo != null) {
            ProductType type = ProductType.fromProductId(deviceInfo.getProductId());
            boolean isPowerBank = type != null && type.isPowerBank();

            // This is set before the later hasBleConnection checks, so a device that just
            // disconnected no longer counts as a live link.
            deviceInfo.setBleConnected(isConnected);
            if (isPowerBank) {
                deviceInfo.setConnected(isConnected);
                if (isConnected) {
                    PowerBankDataManager.getInstance().setBleMac(deviceMac);
                } else {
                    PowerBankDataManager.getInstance().clearBleMac();
                }
                PowerBankDataManager.getInstance().setConnected(isConnected);

                if (!isConnected) {
                    BatteryInfo batteryInfo = deviceInfo.getBatteryInfo();
                    if (batteryInfo == null) {
                        batteryInfo = new BatteryInfo();
                        deviceInfo.setBatteryInfo(batteryInfo);
                    }
                    batteryInfo.setCaseBattery(0);
                    batteryInfo.setCaseCharging(false);
                    PowerBankData data = PowerBankDataManager.getInstance().getData();
                    if (data != null) {
                        data.setSoc(0);
                        data.setConnected(false);
                        PowerBankDataManager.getInstance().updateData(data);
                    }
                    LogUtil.logInfo("PowerBankBleManager", "BLE断开，清除充电宝电量信息: " + deviceInfo.getMac());
                }
            }
            DeviceManager.getInstance().addDevice(deviceInfo);
            LogUtil.logInfo("PowerBankBleManager", "更新设备BLE连接状态: " + deviceInfo.getMac() + ", isBleConnected: " + isConnected + ", isPowerBank: " + isPowerBank);

            if (isConnected) {
                LogUtil.logInfo("PowerBankBleManager", "BLE已连接，停止扫描");
                BleManager.getInstance().stopScan();
            } else {
                if (isPowerBank) {
                    LogUtil.logInfo("PowerBankBleManager", "充电宝设备BLE断开，延迟1秒后重新扫描并连接: " + deviceInfo.getMac());
                    // Both conditions are checked again when the task runs, because a link may
                    // appear or the power bank may be removed during the delay; stopBleScan
                    // cancels the task if it is still pending.
                    PowerBankBleManager.getHandler(manager).postDelayed(() -> {
                        if (!PowerBankBleManager.checkBleConnected(manager) && PowerBankBleManager.checkHasPowerBank(manager)) {
                            LogUtil.logInfo("PowerBankBleManager", "重新启动BLE扫描（循环扫描）");
                            manager.startBleScan();
                        }
                    }, 1000);
                }
            }
        }
    }

    /**
     * Only power-bank payloads of at least MIN_PACKET_LENGTH bytes are passed on; null or shorter
     * data is logged and dropped.
     */
    @Override
    public void onDataReceived(BluetoothDevice device, BleRequest bleRequest, byte[] data) {
        super.onDataReceived(device, bleRequest, data);
        String deviceMac = device.getAddress();
        LogUtil.logInfo("PowerBankBleManager", "收到BLE数据通知: " + deviceMac + ", 数据长度: " + (data != null ? data.length : 0));

        DeviceInfo deviceInfo = PowerBankBleManager.findDeviceByMac(manager, deviceMac);
        if (deviceInfo != null) {
            ProductType type = ProductType.fromProductId(deviceInfo.getProductId());
            if (type != null && type.isPowerBank()) {
                if (data != null && data.length >= PowerBankBleManager.MIN_PACKET_LENGTH) {
                    // parsePacket can still reject the packet on its header or command byte, and
                    // the MAC and connected flag below are set even then.
                    PowerBankBleManager.processPacket(manager, deviceInfo, data);
                    DeviceManager.getInstance().addDevice(deviceInfo);
                    PowerBankDataManager.getInstance().setBleMac(deviceMac);
                    // parsePacket has just published a fresh PowerBankData with connected true, so
                    // this call makes the flag follow the device's BLE state.
                    PowerBankDataManager.getInstance().setConnected(deviceInfo.isBleConnected());
                }
            }
        }
    }
}
