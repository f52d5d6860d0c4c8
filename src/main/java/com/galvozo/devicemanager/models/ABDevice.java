package com.galvozo.devicemanager.models;

import android.bluetooth.BluetoothDevice;

/**
 * A link to a device that DeviceCommManager writes its frames through.
 */
public interface ABDevice {

    /**
     * Writes one packet to the device; false when the link is down or the write failed.
     */
    boolean send(byte[] data);

    /**
     * Link state changes of an ABDevice.
     */
    interface ConnectionStateCallback {
        void onConnected(BluetoothDevice device);

        void onReceiveAuthResult(ABDevice device, boolean success);

        void onDisconnected();
    }

    /**
     * Sees every packet written to and read from the device, in order.
     */
    interface DataDelegate {
        void onWriteData(byte[] data);

        void onReceiveData(byte[] data);
    }
}
