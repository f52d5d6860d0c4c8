/*
 * Declares the scan-and-connect contract: list updates, scan-state changes and connect outcomes
 * each come back through their own single-method callback, and getDeviceInfo looks up a scanned
 * entry by MAC.
 */
package app.device.model;

import com.selviro.pisen.data.DeviceInfo;

import java.util.List;

public interface DeviceScanModel {

    interface DeviceListCallback {
        void onDeviceListChanged(List<DeviceInfo> list);
    }

    interface ScanStateCallback {
        void onScanStateChanged(boolean isScanning);
    }

    interface ConnectCallback {
        void onSuccess();

        void onFailure();
    }

    /** 连接设备 */
    void connect(String mac, ConnectCallback callBack);

    /**
     * 开始扫描
     * @param callback 设备列表变化回调
     */
    default void startScan(DeviceListCallback callback) {
        // Passes a null state callback. DeviceScanModelImpl checks that callback for null, so in
        // that implementation scan-state changes simply go unreported.
        startScanWithState(callback, null);
    }

    /**
     * 开始扫描（带扫面状态回调版本）
     * @param callback  设备列表变化回调
     * @param stateCallback  扫描状态变化回调
     */
    void startScanWithState(DeviceListCallback callback, ScanStateCallback stateCallback);

    /** 停止扫描 */
    void stopScan();

    /** 销毁 */
    void destroy();

    DeviceInfo getDeviceInfo(String mac);

}
