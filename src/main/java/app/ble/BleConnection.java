package app.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;

import androidx.annotation.NonNull;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.UUID;

/**
 * The GATT link BleManager keeps for one device address. It outlives a disconnect, so the state of
 * an address can still be asked; unbind drops it.
 */
public class BleConnection {

    @NonNull
    public final BluetoothDevice device;
    BluetoothGatt gatt;
    boolean connected;
    /**
     * Notification requests not yet written; GATT takes one descriptor write at a time.
     */
    final Queue<BleRequest> pendingRequests = new ArrayDeque<>();
    boolean requestInFlight;
    /**
     * Requests by characteristic, to report notified values with the request that enabled them.
     */
    final Map<UUID, BleRequest> requests = new HashMap<>();

    BleConnection(@NonNull BluetoothDevice device) {
        this.device = device;
    }

    @NonNull
    public BluetoothDevice getDevice() {
        return device;
    }

    public boolean isConnected() {
        return connected;
    }
}
