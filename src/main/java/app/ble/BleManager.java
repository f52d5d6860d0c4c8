/*
 * Keeps one BleConnection per device address in a map that every method and GATT callback touches
 * only while holding this manager's lock. Events fan out to the registered BleCallbacks after that
 * lock is released. A link runs in this order: connect; a connected state change that triggers
 * service discovery; discovery, which queues one enable request per notifying characteristic; and
 * a chain of descriptor writes driven by onDescriptorWrite. Notified values then pass through
 * dispatchData. Every GATT callback first checks that its BluetoothGatt is still the one stored
 * for its address, so events from a closed or replaced client change nothing.
 */
package app.ble;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.util.SparseArray;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import app.torvavo.BleAdvertisement;
import app.utils.AppContextHolder;
import app.utils.BluetoothUtil;
import app.utils.LogUtil;

/**
 * BLE links to devices that report their state by GATT notifications, such as the power bank.
 * connect opens a GATT link to an address; once its services are discovered, the notifications
 * of every characteristic that notifies or indicates are turned on, and each notified value is
 * passed to the callbacks with the BleRequest of its characteristic. startScan runs the BLE
 * scanner and reports every device seen, with its advertisement when it carries
 * manufacturer-specific data.
 */
public class BleManager {

    public static final String TAG = "BleManager";

    /**
     * The Client Characteristic Configuration descriptor, which turns notifications on.
     */
    public static final UUID CLIENT_CONFIG_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /**
     * Receiver of BLE events; each method does nothing unless overridden. onConnectionChanged and
     * onConnectionStateChanged are called together, with the same values, whenever a link goes up
     * or down.
     */
    public static abstract class BleCallback {
        public void onConnectionChanged(BluetoothDevice device, boolean isConnected) {
        }

        public void onDeviceFound(BluetoothDevice device, BleAdvertisement advertisement) {
        }

        public void onServicesDiscovered(BluetoothDevice device) {
        }

        public void onConnectionStateChanged(BluetoothDevice device, boolean isConnected) {
        }

        /**
         * request may be null when no request was recorded for the characteristic's UUID.
         */
        public void onDataReceived(BluetoothDevice device, BleRequest request, byte[] data) {
        }
    }

    /**
     * Copy-on-write, so the dispatch loops iterate a snapshot without the lock while addCallback
     * runs on another thread.
     */
    private final List<BleCallback> callbacks = new CopyOnWriteArrayList<>();
    /**
     * Not thread-safe by itself; every read and write below happens inside synchronized on this
     * instance.
     */
    private final Map<String, BleConnection> connections = new HashMap<>();
    /**
     * Guarded by the same lock; onScanFailed clears it so a later startScan can try again.
     */
    private boolean scanning;

    private BleManager() {
    }

    private static final class BleManagerHolder {
        /**
         * Created on the first getInstance call through class initialization, which the JVM makes
         * thread-safe without an explicit lock.
         */
        private static final BleManager INSTANCE = new BleManager();
    }

    public static BleManager getInstance() {
        return BleManagerHolder.INSTANCE;
    }

    public void addCallback(BleCallback callback) {
        // Null is ignored; adding the same callback twice makes it get every event twice.
        if (callback != null) {
            callbacks.add(callback);
        }
    }

    /**
     * The link kept for this address, or null when it was never connected or was unbound.
     */
    public synchronized BleConnection getConnection(String mac) {
        return connections.get(mac);
    }

    public synchronized boolean isBleConnected(String mac) {
        BleConnection connection = connections.get(mac);
        return connection != null && connection.isConnected();
    }

    /**
     * Opens a GATT link; does nothing while the address has a link open or opening.
     */
    @SuppressLint("MissingPermission")
    public synchronized void connect(String mac) {
        BluetoothDevice device = BluetoothUtil.getBluetoothDevice(mac);
        Context context = AppContextHolder.getContext();
        // Returns before touching the map, so no entry is created for an address that cannot be
        // resolved.
        if (device == null || context == null) {
            LogUtil.logWarn(TAG, "connect: no device or context for " + mac);
            return;
        }
        BleConnection connection = connections.get(mac);
        // The entry is reused across reconnects; closeGatt resets it rather than removing it.
        if (connection == null) {
            connection = new BleConnection();
            connections.put(mac, connection);
        }
        // gatt is non-null from connectGatt until closeGatt, covering both opening and open links;
        // a disconnect in progress also keeps it set until the stack reports the drop.
        if (connection.gatt != null) {
            return;
        }
        LogUtil.logInfo(TAG, "connect " + mac);
        // autoConnect false makes a direct attempt, and TRANSPORT_LE forces LE on dual-mode
        // devices. If connectGatt returns null, gatt stays null and the next connect tries again.
        connection.gatt = device.connectGatt(context, false, gattCallback, BluetoothDevice.TRANSPORT_LE);
    }

    /**
     * Closes the link; the callbacks hear the disconnect when the stack reports it. The address
     * stays known, so it can be connected again.
     */
    @SuppressLint("MissingPermission")
    public synchronized void disconnect(String mac) {
        BleConnection connection = connections.get(mac);
        if (connection == null || connection.gatt == null) {
            return;
        }
        LogUtil.logInfo(TAG, "disconnect " + mac);
        // Only asks the stack to disconnect; the client is closed and the state cleared later, in
        // onConnectionStateChange.
        connection.gatt.disconnect();
    }

    /**
     * Forgets the address: its GATT client is closed at once, without further callbacks.
     */
    @SuppressLint("MissingPermission")
    public synchronized void unbind(String mac) {
        // Removed first, so any callback still arriving for this client finds no entry and, for a
        // state change, just closes the client.
        BleConnection connection = connections.remove(mac);
        if (connection == null) {
            return;
        }
        LogUtil.logInfo(TAG, "unbind " + mac);
        closeGatt(connection);
    }

    @SuppressLint("MissingPermission")
    public synchronized void startScan() {
        BluetoothLeScanner scanner = getScanner();
        // The flag keeps a second start from registering the same callback again while a scan
        // runs.
        if (scanner == null || scanning) {
            return;
        }
        // No filters or settings are passed, so results arrive for every advertiser in range,
        // often many per device.
        scanner.startScan(scanCallback);
        scanning = true;
        LogUtil.logInfo(TAG, "BLE scan started");
    }

    @SuppressLint("MissingPermission")
    public synchronized void stopScan() {
        if (!scanning) {
            return;
        }
        // Cleared before the scanner check, so if Bluetooth was turned off meanwhile the flag
        // still resets and startScan works once Bluetooth is back on.
        scanning = false;
        BluetoothLeScanner scanner = getScanner();
        if (scanner == null) {
            return;
        }
        scanner.stopScan(scanCallback);
        LogUtil.logInfo(TAG, "BLE scan stopped");
    }

    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            // Devices without a record or without manufacturer data still get this default
            // advertisement, so callbacks never see null here.
            BleAdvertisement advertisement = new BleAdvertisement();
            ScanRecord record = result.getScanRecord();
            if (record != null) {
                SparseArray<byte[]> manufacturerData = record.getManufacturerSpecificData();
                if (manufacturerData != null && manufacturerData.size() > 0) {
                    // Only index 0 is used. SparseArray keeps its keys sorted, so with two
                    // manufacturer entries the one with the lower company id wins.
                    advertisement = new BleAdvertisement(manufacturerData.valueAt(0));
                }
            }
            for (BleCallback callback : callbacks) {
                callback.onDeviceFound(result.getDevice(), advertisement);
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
            LogUtil.logError(TAG, "BLE scan failed: " + errorCode);
            // Taken on the manager's lock because startScan and stopScan read the flag under it.
            synchronized (BleManager.this) {
                scanning = false;
            }
        }
    };

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @SuppressLint("MissingPermission")
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            BluetoothDevice device = gatt.getDevice();
            // Any other state, including connecting or disconnecting, is treated as down.
            boolean connected = newState == BluetoothProfile.STATE_CONNECTED;
            synchronized (BleManager.this) {
                BleConnection connection = connections.get(device.getAddress());
                // A client that is not the one stored for the address, such as an unbound one or
                // one from an earlier attempt, is closed to free it, and nothing is reported.
                if (connection == null || connection.gatt != gatt) {
                    gatt.close();
                    return;
                }
                if (connected) {
                    // A repeated connected report is dropped, so the callbacks and discovery run
                    // once per link.
                    if (connection.connected) {
                        return;
                    }
                    connection.connected = true;
                } else {
                    // Also reached when an attempt fails, so the callbacks can try again.
                    closeGatt(connection);
                }
            }
            LogUtil.logInfo(TAG, "link " + device.getAddress() + " connected=" + connected);
            // Runs outside the lock, so slow callbacks do not block other threads using the
            // manager.
            for (BleCallback callback : callbacks) {
                callback.onConnectionChanged(device, connected);
                callback.onConnectionStateChanged(device, connected);
            }
            if (connected) {
                // Discovery starts after the callbacks heard of the link, so they hear it first.
                gatt.discoverServices();
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            // On failure nothing is queued and the callbacks are not told, though the link stays
            // up.
            if (status != BluetoothGatt.GATT_SUCCESS) {
                LogUtil.logWarn(TAG, "service discovery failed: " + status);
                return;
            }
            synchronized (BleManager.this) {
                BleConnection connection = connections.get(gatt.getDevice().getAddress());
                if (connection == null || connection.gatt != gatt) {
                    return;
                }
                for (BluetoothGattService service : gatt.getServices()) {
                    for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                        int properties = characteristic.getProperties();
                        // For example, properties 0x12 (read and notify) pass the 0x30 mask, while
                        // 0x02 (read only) does not.
                        if ((properties & (BluetoothGattCharacteristic.PROPERTY_NOTIFY
                                | BluetoothGattCharacteristic.PROPERTY_INDICATE)) != 0) {
                            BleRequest request = new BleRequest(service.getUuid(), characteristic.getUuid());
                            // Keyed by characteristic UUID only. If two services share a
                            // characteristic UUID, the later request replaces the earlier one in
                            // this map, while both stay queued.
                            connection.requests.put(characteristic.getUuid(), request);
                            connection.pendingRequests.add(request);
                        }
                    }
                }
                // Starts the write chain; onDescriptorWrite continues it one write at a time.
                writeNextRequest(connection);
            }
            for (BleCallback callback : callbacks) {
                // Sent after the first write was started, so notifications may not all be enabled
                // yet when the callbacks hear of discovery.
                callback.onServicesDiscovered(gatt.getDevice());
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            synchronized (BleManager.this) {
                BleConnection connection = connections.get(gatt.getDevice().getAddress());
                if (connection == null || connection.gatt != gatt) {
                    return;
                }
                // The write's status is not checked; a failed write still frees the slot and moves
                // on to the next request.
                connection.requestInFlight = false;
                writeNextRequest(connection);
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value) {
            // Android 13 and later deliver the value as an argument here.
            dispatchData(gatt, characteristic, value);
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            // Called instead of the three-argument form before Android 13.
            dispatchData(gatt, characteristic, characteristic.getValue());
        }
    };

    private void dispatchData(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value) {
        BleRequest request;
        synchronized (this) {
            BleConnection connection = connections.get(gatt.getDevice().getAddress());
            if (connection == null || connection.gatt != gatt) {
                return;
            }
            // Looked up under the lock; the callbacks below run without it.
            request = connection.requests.get(characteristic.getUuid());
        }
        for (BleCallback callback : callbacks) {
            // The same array goes to every callback, so one that changes it changes what later
            // callbacks see.
            callback.onDataReceived(gatt.getDevice(), request, value);
        }
    }

    /**
     * Turns on the notifications of the next queued characteristic. A characteristic without a
     * configuration descriptor needs no write, so the queue moves on at once.
     */
    @SuppressLint("MissingPermission")
    @SuppressWarnings("deprecation")
    private void writeNextRequest(BleConnection connection) {
        // Runs until one write is in flight or the queue is empty; skipped entries let the loop go
        // straight on to the next.
        while (!connection.requestInFlight && !connection.pendingRequests.isEmpty()) {
            BleRequest request = connection.pendingRequests.poll();
            // Both lookups may come back null if the device's services changed since discovery;
            // such a request is dropped.
            BluetoothGattService service = connection.gatt.getService(request.getServiceUuid());
            BluetoothGattCharacteristic characteristic = service == null ? null
                    : service.getCharacteristic(request.getCharacteristicUuid());
            if (characteristic == null) {
                continue;
            }
            // Enables local delivery of changes; the descriptor write below is what tells the
            // device to send them.
            connection.gatt.setCharacteristicNotification(characteristic, true);
            BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CLIENT_CONFIG_UUID);
            if (descriptor == null) {
                continue;
            }
            // Indications are chosen only when the notify bit is absent: properties 0x30 get
            // notifications, 0x20 gets indications.
            boolean indicate = (characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) == 0;
            descriptor.setValue(indicate ? BluetoothGattDescriptor.ENABLE_INDICATION_VALUE
                    : BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            // If writeDescriptor returns false, the flag stays false and the loop tries the next
            // request, leaving this one not enabled on the device.
            connection.requestInFlight = connection.gatt.writeDescriptor(descriptor);
        }
    }

    @SuppressLint("MissingPermission")
    private static void closeGatt(BleConnection connection) {
        // Resets the entry's state even when no client exists, so unbinding an address that was
        // never opened still works.
        connection.connected = false;
        connection.pendingRequests.clear();
        connection.requestInFlight = false;
        connection.requests.clear();
        if (connection.gatt == null) {
            return;
        }
        connection.gatt.close();
        // Setting gatt to null is what lets connect open a new client for this address.
        connection.gatt = null;
    }

    /**
     * The BLE scanner of the adapter, or null when there is no adapter or it is off.
     */
    public static BluetoothLeScanner getScanner() {
        Context context = AppContextHolder.getContext();
        BluetoothAdapter adapter;
        // Without an application context, the deprecated default-adapter lookup is used instead.
        if (context == null) {
            adapter = BluetoothAdapter.getDefaultAdapter();
        } else {
            BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
            adapter = manager == null ? null : manager.getAdapter();
        }
        // A missing or disabled adapter yields null, so startScan returns without logging.
        if (adapter == null || !adapter.isEnabled()) {
            return null;
        }
        return adapter.getBluetoothLeScanner();
    }
}
