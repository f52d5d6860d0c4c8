package com.selviro.pisen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothSocket;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.Handler;
import android.os.Looper;

import androidx.room.Room;

import com.selviro.pisen.data.DeviceInfo;
import com.selviro.pisen.database.AppDatabase;
import com.selviro.pisen.database.entity.DeviceInfoEntity;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;
import org.robolectric.shadows.ShadowBluetoothSocket;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import app.ble.BleManager;
import app.device.DeviceManager;
import app.device.LocationManager;
import app.device.PowerBankDataManager;
import app.device.ScanManager;
import app.product.ProductType;
import app.spp.SppDevice;
import constant.PermissionConstants;
import device.HeadsetStandIn;
import device.PowerBankStandIn;

/**
 * Puts the headset and power-bank stand-ins where the app looks for devices, through Robolectric's
 * Bluetooth shadows: advertisements reach the running BLE scans, the headset answers on the
 * RFCOMM socket the app opens to it, and the power bank serves its status characteristic on the
 * GATT client the app opens. Bluetooth is on and the app holds its permissions.
 * <p>
 * Robolectric keeps one class loader for all tests, so the device singletons keep their state
 * from one test to the next: the rig clears them before and after each test.
 */
final class BluetoothRig extends ExternalResource {

    static final String HEADSET_MAC = "00:11:22:33:44:55";
    static final String HEADSET_BLE_MAC = "00:11:22:33:44:56";
    static final String HEADSET_NAME = "P1 Stand-in";
    static final String POWER_BANK_MAC = "00:11:22:33:44:77";
    static final String POWER_BANK_BLE_MAC = "00:11:22:33:44:78";

    private static final long TIMEOUT_MS = 10_000;

    final Application app = RuntimeEnvironment.getApplication();
    final BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();

    private final List<HeadsetStandIn> headsets = new ArrayList<>();

    @Override
    protected void before() throws InterruptedException {
        awaitStartupLoad();
        clearSingletons();
        shadowOf(app).grantPermissions(PermissionConstants.ANDROID_12_PERMISSIONS);
        shadowOf(adapter).setEnabled(true);
    }

    @Override
    protected void after() {
        // The links go first, so the headsets switching off reach no listener.
        clearSingletons();
        for (HeadsetStandIn headset : headsets) {
            headset.detach();
        }
    }

    /**
     * A headset of the P1 Plus product, known to the adapter under its classic address and name.
     */
    HeadsetStandIn headset() {
        return headset(ProductType.PISEN_P1_PLUS);
    }

    private HeadsetStandIn headset(ProductType product) {
        shadowOf(adapter.getRemoteDevice(HEADSET_MAC)).setName(HEADSET_NAME);
        HeadsetStandIn headset = new HeadsetStandIn(HEADSET_MAC, product.getId(), HEADSET_NAME);
        headsets.add(headset);
        return headset;
    }

    /**
     * Sends one advertisement to the scans running now, and keeps it for scans started later.
     */
    void advertise(String bleMac, byte[] manufacturerData) {
        // One AD structure: length, type 0xFF (manufacturer data), the company id both stand-ins
        // use, little-endian, then the data.
        byte[] record = new byte[manufacturerData.length + 4];
        record[0] = (byte) (manufacturerData.length + 3);
        record[1] = (byte) 0xFF;
        record[2] = (byte) HeadsetStandIn.MANUFACTURER_ID;
        record[3] = (byte) (HeadsetStandIn.MANUFACTURER_ID >> 8);
        System.arraycopy(manufacturerData, 0, record, 4, manufacturerData.length);
        ScanResult result = new ScanResult(adapter.getRemoteDevice(bleMac), ScanRecord.parseFromBytes(record),
                -50, 0);
        ShadowBluetoothLeScanner scanner = shadowOf(adapter.getBluetoothLeScanner());
        scanner.addScanResult(result);
        for (ScanCallback callback : new ArrayList<>(scanner.getScanCallbacks())) {
            callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
        }
    }

    /**
     * Waits for the app to open its RFCOMM socket to the headset, then lets the headset serve it,
     * and waits until the app has taken the link up (its first request, the packet size, came).
     */
    void serveHeadset(HeadsetStandIn headset) {
        BluetoothSocket socket = await(() -> sppSocket(headset.edrMac));
        ShadowBluetoothSocket shadow = shadowOf(socket);
        headset.attach(shadow.getOutputStreamSink(), shadow.getInputStreamFeeder());
        await(() -> headset.getRequestCount() > 0);
    }

    /**
     * Makes the app's RFCOMM connects to this address fail, as a headset that is off or out of
     * range does.
     */
    void refuseConnections(String mac) throws IOException {
        BluetoothSocket socket = adapter.getRemoteDevice(mac).createRfcommSocketToServiceRecord(SppDevice.SPP_UUID);
        // The shadow throws the given exception from connect once the socket is closed.
        shadowOf(socket).setConnectException(new IOException("refused"));
        socket.close();
    }

    /**
     * An added (listed and saved), current and connected headset, as the device list leaves it
     * after a selection.
     */
    HeadsetStandIn connectedHeadset() {
        return connectedHeadset(ProductType.PISEN_P1_PLUS);
    }

    HeadsetStandIn connectedHeadset(ProductType product) {
        HeadsetStandIn headset = headset(product);
        DeviceInfo info = deviceInfo(product, HEADSET_MAC, HEADSET_BLE_MAC, HEADSET_NAME);
        info.setConnected(true);
        DeviceManager.getInstance().addDevice(info);
        DeviceManager.getInstance().saveDevice(info);
        DeviceManager.getInstance().setCurrentDevice(HEADSET_MAC);
        DeviceManager.getInstance().connectSpp(adapter.getRemoteDevice(HEADSET_MAC));
        serveHeadset(headset);
        return headset;
    }

    /**
     * A power bank known to the adapter under its BLE address. When the app opens a GATT client to
     * it, the client connects, offers the status service and gets the bank's packets as
     * notifications.
     */
    PowerBankStandIn powerBank() {
        PowerBankStandIn bank = new PowerBankStandIn(POWER_BANK_MAC, ProductType.PISEN_POWER.getId());
        shadowOf(adapter.getRemoteDevice(POWER_BANK_BLE_MAC)).setGattConnectionInterceptor(gatt -> {
            ShadowBluetoothGatt shadow = shadowOf(gatt);
            BluetoothGattService service = PowerBankStandIn.createGattService();
            BluetoothGattCharacteristic status = service.getCharacteristic(PowerBankStandIn.STATUS_CHARACTERISTIC_UUID);
            shadow.addDiscoverableService(service);
            shadow.allowCharacteristicNotification(status);
            // The stack reports the link after connectGatt has returned.
            new Handler(Looper.getMainLooper()).post(() -> {
                shadow.notifyConnection(POWER_BANK_BLE_MAC);
                bank.attach(packet -> shadow.getGattCallback().onCharacteristicChanged(gatt, status, packet));
            });
        });
        return bank;
    }

    /**
     * The power bank, added to the app's devices and advertising.
     */
    PowerBankStandIn addedPowerBank() {
        PowerBankStandIn bank = powerBank();
        DeviceInfo info = deviceInfo(ProductType.PISEN_POWER, POWER_BANK_MAC, POWER_BANK_BLE_MAC, "Power Bank");
        DeviceManager.getInstance().addDevice(info);
        advertise(POWER_BANK_BLE_MAC, bank.advertisement());
        return bank;
    }

    /**
     * The rows the app saved in Room.
     */
    List<DeviceInfoEntity> savedDevices() {
        AppDatabase db = Room.databaseBuilder(app, AppDatabase.class, "app_database")
                .allowMainThreadQueries().build();
        try {
            return db.deviceInfoDao().getDeviceInfoList();
        } finally {
            db.close();
        }
    }

    /**
     * Runs the main looper until the condition holds (a non-null, non-false value), for work
     * handed over by Bluetooth threads; fails after a few seconds.
     */
    static <T> T await(Supplier<T> condition) {
        long deadline = System.currentTimeMillis() + TIMEOUT_MS;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = condition.get();
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("condition not met in " + TIMEOUT_MS + " ms");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static DeviceInfo deviceInfo(ProductType product, String mac, String bleMac, String name) {
        DeviceInfo info = new DeviceInfo();
        info.setMac(mac);
        info.setBleMac(bleMac);
        info.setDeviceName(name);
        info.setProductId(product.getId());
        info.setProductName(product.getProductName());
        info.setImageResId(product.getImageResId());
        return info;
    }

    private static BluetoothSocket sppSocket(String mac) {
        Map<String, SppDevice> connections = ReflectionHelpers.getField(DeviceManager.getInstance(),
                "deviceConnections");
        SppDevice connection = connections.get(mac);
        return connection == null ? null : ReflectionHelpers.getField(connection, "socket");
    }

    /**
     * Waits for the saved-device load the app starts at launch (DeviceManager.init), so that it
     * cannot replace a link a test sets up. The app's short database threads, that load among
     * them, are its only unnamed threads.
     */
    private static void awaitStartupLoad() throws InterruptedException {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().matches("Thread-\\d+")) {
                thread.join(TIMEOUT_MS);
            }
        }
    }

    /**
     * Drops the devices, links, listeners, scans and location client the registries keep, as a
     * fresh start of the app has them (the client is made again for this test's application).
     */
    private static void clearSingletons() {
        DeviceManager deviceManager = DeviceManager.getInstance();
        deviceManager.releaseAll();
        for (String field : new String[]{"deviceConnections", "commManagers", "deviceInfos"}) {
            ReflectionHelpers.<Map<?, ?>>getField(deviceManager, field).clear();
        }
        ReflectionHelpers.<Set<?>>getField(deviceManager, "listeners").clear();
        ReflectionHelpers.setField(deviceManager, "currentMac", null);
        ScanManager scanManager = ScanManager.getInstance();
        ReflectionHelpers.<Set<?>>getField(scanManager, "callbacks").clear();
        ReflectionHelpers.setField(scanManager, "scanning", false);
        ReflectionHelpers.setField(scanManager, "receiverRegistered", false);
        scanManager.addCallback(deviceManager);
        BleManager bleManager = BleManager.getInstance();
        ReflectionHelpers.<Map<?, ?>>getField(bleManager, "connections").clear();
        ReflectionHelpers.setField(bleManager, "scanning", false);
        PowerBankDataManager.instance = null;
        LocationManager locationManager = LocationManager.getInstance();
        locationManager.locationClient = null;
        ReflectionHelpers.<Set<?>>getField(locationManager, "listeners").clear();
    }
}
