package app.device.model;

import com.selviro.pisen.data.DeviceInfo;

import java.util.List;

/**
 * The added devices, for the device list screens: the list and its changes, connect and remove.
 */
public interface DeviceListModel {

    interface IDeviceListCallback {
        void onDeviceListChanged(List<DeviceInfo> deviceInfoList);
    }

    interface IConnectCallback {
        void onSuccess();

        void onFailure();
    }

    /**
     * Sets the single list callback; it gets the current list at once and every change after.
     */
    void registerListCallback(IDeviceListCallback callBack);

    void connect(String mac, IConnectCallback connectCallback);

    /**
     * Removes the device and releases its link.
     */
    void disconnect(String mac);

    void destroy();
}
