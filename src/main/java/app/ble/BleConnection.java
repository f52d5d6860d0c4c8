package app.ble;

import android.bluetooth.BluetoothGatt;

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

    public boolean isConnected() {
        return connected;
    }
}
