package app.utils;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Bluetooth lookups on the adapter of the BluetoothManager service. Without an adapter, lookups
 * give null, false or an empty list.
 */
public class BluetoothUtil {
    public static final String TAG = "BluetoothUtil";

    private static BluetoothAdapter getAdapter() {
        return AppContextHolder.getContext().getSystemService(BluetoothManager.class).getAdapter();
    }

    /**
     * True for an address of the form "00:11:22:AA:BB:CC"; the letters must be upper case.
     */
    public static boolean isValidMac(String mac) {
        return mac != null && BluetoothAdapter.checkBluetoothAddress(mac);
    }

    /**
     * Null for an invalid address or when there is no adapter.
     */
    public static BluetoothDevice getBluetoothDevice(String mac) {
        BluetoothAdapter adapter = getAdapter();
        if (adapter == null || !isValidMac(mac)) {
            return null;
        }
        return adapter.getRemoteDevice(mac);
    }

    public static BluetoothDevice getDevice(String mac) {
        return getBluetoothDevice(mac);
    }

    public static boolean isBluetoothEnabled() {
        BluetoothAdapter adapter = getAdapter();
        return adapter != null && adapter.isEnabled();
    }

    /**
     * Whether the paired classic device with this address has a link up now.
     */
    public static boolean isConnected(String mac) {
        return isDeviceConnected(getBluetoothDevice(mac));
    }

    /**
     * The paired devices that have a link up now.
     */
    @SuppressLint("MissingPermission")
    public static List<BluetoothDevice> getConnectedDevices() {
        List<BluetoothDevice> connected = new ArrayList<>();
        BluetoothAdapter adapter = getAdapter();
        if (adapter == null) {
            return connected;
        }
        for (BluetoothDevice device : adapter.getBondedDevices()) {
            if (isDeviceConnected(device)) {
                connected.add(device);
            }
        }
        return connected;
    }

    /**
     * BluetoothDevice.isConnected is not part of the public SDK, so it is called by reflection.
     */
    private static boolean isDeviceConnected(BluetoothDevice device) {
        if (device == null) {
            return false;
        }
        try {
            Method method = BluetoothDevice.class.getMethod("isConnected");
            return (Boolean) method.invoke(device);
        } catch (Exception e) {
            LogUtil.logError(TAG, "isConnected " + e.getMessage());
            return false;
        }
    }
}
