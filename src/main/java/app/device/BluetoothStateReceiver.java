/*
 * Listens for Bluetooth adapter on/off broadcasts for a PowerBankBleManager. Switching off resets
 * all power-bank state at once. Switching on waits one second and then scans only if a power bank
 * is saved and no device is BLE-connected. Intermediate states and a missing state extra are
 * ignored.
 */
package app.device;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.utils.LogUtil;

/**
 * 蓝牙状态变化广播接收器
 * <p>监听蓝牙开关状态变化，根据蓝牙状态执行相应处理：</p>
 * <ul>
 *   <li>蓝牙关闭时：清除所有充电宝设备状态</li>
 *   <li>蓝牙开启时：检查是否需要重新启动扫描</li>
 * </ul>
 */
public class BluetoothStateReceiver extends BroadcastReceiver {
    private final PowerBankBleManager manager;

    public BluetoothStateReceiver(PowerBankBleManager manager) {
        this.manager = manager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
            // ERROR is the fallback when the extra is absent, and it matches neither branch below.
            int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
            LogUtil.logInfo("PowerBankBleManager", "蓝牙状态变化: " + state);

            if (state == BluetoothAdapter.STATE_OFF) {
                LogUtil.logInfo("PowerBankBleManager", "蓝牙已关闭，更新充电宝状态为离线");
                PowerBankBleManager.resetPowerBankState(manager);
            } else if (state == BluetoothAdapter.STATE_ON) {
                LogUtil.logInfo("PowerBankBleManager", "蓝牙已开启，检查是否需要重新连接");
                // The conditions are checked when the delayed task runs, not at the moment of the
                // broadcast.
                PowerBankBleManager.getHandler(manager).postDelayed(() -> {
                    if (PowerBankBleManager.checkHasPowerBank(manager) && !PowerBankBleManager.checkBleConnected(manager)) {
                        LogUtil.logInfo("PowerBankBleManager", "蓝牙开启后，自动启动BLE扫描");
                        manager.startBleScan();
                    }
                }, 1000);
            }
        }
    }
}
