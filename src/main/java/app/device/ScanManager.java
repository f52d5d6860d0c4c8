package app.device;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.SparseArray;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import app.ble.BleManager;
import app.torvavo.BleAdvertisement;
import app.utils.AppContextHolder;
import app.utils.LogUtil;
import app.utils.ThreadHelper;
import core.ScanState;

/**
 * Finds headsets and follows their classic links. A scan runs the BLE scanner: every result that
 * carries manufacturer-specific data is parsed into a BleAdvertisement and passed to the
 * callbacks. Classic link changes of any device come from the adapter's ACL broadcasts and are
 * passed on as BluetoothProfile.STATE_CONNECTED or STATE_DISCONNECTED. A scan stops after
 * {@link #SCAN_DURATION_MS} on its own, or on stopScan, and the callbacks hear
 * ScanState.BLE_SCAN_STOP either way.
 */
public class ScanManager {

    public static final String TAG = "ScanManager";

    /**
     * Length of one scan.
     */
    public static final long SCAN_DURATION_MS = 15_000;

    /**
     * Receiver of scan and link events; each method does nothing unless overridden.
     */
    public static abstract class ScanCallback {
        public void onConnectionStateChanged(BluetoothDevice device, int connectionState) {
        }

        public void onDeviceFound(BluetoothDevice device, BleAdvertisement advertisement) {
        }

        public void onScanStateChanged(ScanState state) {
        }
    }

    private final Set<ScanCallback> callbacks = new CopyOnWriteArraySet<>();
    private final Runnable scanTimeoutTask = this::stopScan;
    private volatile boolean scanning;
    private boolean receiverRegistered;

    private final android.bluetooth.le.ScanCallback leScanCallback = new android.bluetooth.le.ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            dispatchScanResult(result);
        }

        @Override
        public void onScanFailed(int errorCode) {
            LogUtil.logError(TAG, "BLE scan failed: " + errorCode);
            finishScan();
        }
    };

    private final BroadcastReceiver aclReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            if (device == null) {
                return;
            }
            int state = BluetoothDevice.ACTION_ACL_CONNECTED.equals(intent.getAction())
                    ? BluetoothProfile.STATE_CONNECTED : BluetoothProfile.STATE_DISCONNECTED;
            LogUtil.logInfo(TAG, "classic link " + device.getAddress() + " state " + state);
            for (ScanCallback callback : callbacks) {
                callback.onConnectionStateChanged(device, state);
            }
        }
    };

    private ScanManager() {
    }

    private static final class ScanManagerHolder {
        private static final ScanManager INSTANCE = new ScanManager();
    }

    public static ScanManager getInstance() {
        return ScanManagerHolder.INSTANCE;
    }

    /**
     * Adds a callback for link events and scan results; adding it again has no effect.
     */
    public void addCallback(ScanCallback callback) {
        addScanCallback(callback);
    }

    public void addScanCallback(ScanCallback callback) {
        if (callback == null) {
            return;
        }
        registerReceiver();
        callbacks.add(callback);
    }

    public void removeScanCallback(ScanCallback callback) {
        callbacks.remove(callback);
    }

    public boolean isScanning() {
        return scanning;
    }

    /**
     * Starts a BLE scan, or lengthens the running one. Without an adapter that is on, no scan
     * starts and the callbacks hear BLE_SCAN_STOP.
     */
    @SuppressLint("MissingPermission")
    public synchronized void startScan() {
        BluetoothLeScanner scanner = BleManager.getScanner();
        if (scanner == null) {
            LogUtil.logWarn(TAG, "startScan: no BLE scanner");
            notifyScanState(ScanState.BLE_SCAN_STOP);
            return;
        }
        ThreadHelper.getInstance().removeMainTask(scanTimeoutTask);
        ThreadHelper.getInstance().postMainDelayed(scanTimeoutTask, SCAN_DURATION_MS);
        if (scanning) {
            return;
        }
        scanner.startScan(leScanCallback);
        scanning = true;
        LogUtil.logInfo(TAG, "BLE scan started");
    }

    /**
     * Does nothing when no scan runs.
     */
    @SuppressLint("MissingPermission")
    public synchronized void stopScan() {
        if (!scanning) {
            return;
        }
        BluetoothLeScanner scanner = BleManager.getScanner();
        if (scanner != null) {
            scanner.stopScan(leScanCallback);
        }
        finishScan();
    }

    private synchronized void finishScan() {
        ThreadHelper.getInstance().removeMainTask(scanTimeoutTask);
        if (!scanning) {
            return;
        }
        scanning = false;
        LogUtil.logInfo(TAG, "BLE scan stopped");
        notifyScanState(ScanState.BLE_SCAN_STOP);
    }

    private void dispatchScanResult(ScanResult result) {
        ScanRecord record = result.getScanRecord();
        if (record == null) {
            return;
        }
        SparseArray<byte[]> manufacturerData = record.getManufacturerSpecificData();
        if (manufacturerData == null || manufacturerData.size() == 0) {
            return;
        }
        BleAdvertisement advertisement = new BleAdvertisement(manufacturerData.valueAt(0));
        if (!advertisement.isParsed()) {
            return;
        }
        for (ScanCallback callback : callbacks) {
            callback.onDeviceFound(result.getDevice(), advertisement);
        }
    }

    private void notifyScanState(ScanState state) {
        for (ScanCallback callback : callbacks) {
            callback.onScanStateChanged(state);
        }
    }

    private synchronized void registerReceiver() {
        if (receiverRegistered) {
            return;
        }
        Context context = AppContextHolder.getContext();
        if (context == null) {
            LogUtil.logWarn(TAG, "no context, classic link changes are not followed");
            return;
        }
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_ACL_CONNECTED);
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        context.registerReceiver(aclReceiver, filter);
        receiverRegistered = true;
    }
}
