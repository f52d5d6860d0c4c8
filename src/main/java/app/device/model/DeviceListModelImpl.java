/*
 * Turns DeviceManager events into one device-list callback and passes connect and disconnect
 * requests on to DeviceManager. The constructor subscribes this object to the DeviceManager
 * singleton, and destroy removes that subscription, so the two must be paired. Every
 * list-affecting event ends in notifyListChanged, which drops the update while no list callback is
 * registered.
 */
package app.device.model;

import com.selviro.pisen.data.DeviceInfo;

import java.util.List;

import app.utils.BluetoothUtil;
import app.utils.LogUtil;

import app.device.DeviceManager;

import app.product.DeviceEventType;

import app.spp.SppDevice;

public class DeviceListModelImpl implements DeviceListModel, DeviceManager.DeviceListener {

    public static final String TAG = "DeviceListModelImpl";

    public DeviceListModel.IConnectCallback iConnectCallback;
    public DeviceListModel.IDeviceListCallback deviceListChangeCallback;
    public String connectingMac = "";

    public DeviceListModelImpl() {
        LogUtil.logDebug(TAG, "DeviceListModelImpl created");
        DeviceManager.getInstance().addListener(this);
    }


    @Override
    public void destroy() {
        DeviceManager.getInstance().removeListener(this);
        LogUtil.logInfo(TAG, "DeviceListModelImpl cleaned up, listener removed");
    }

    /**
     * 断开设备
     */
    @Override
    public void disconnect(String mac) {
        // The device is removed from DeviceManager's records before its link is released;
        // BluetoothUtil.getDevice resolves the same MAC to the platform device that releaseDevice
        // needs.
        DeviceManager.getInstance().removeDevice(mac);
        DeviceManager.getInstance().releaseDevice(BluetoothUtil.getDevice(mac));
    }

    @Override
    public void onDeviceListChanged(List<DeviceInfo> deviceInfoList) {
        notifyListChanged(deviceInfoList);
    }

    @Override
    public void registerListCallback(IDeviceListCallback callBack) {
        // Only one list callback is kept, so a new registration replaces the old one. It is sent
        // the current list at once, so the caller does not have to wait for the next event to get
        // a first snapshot.
        deviceListChangeCallback = callBack;
        var list = DeviceManager.getInstance().getDeviceInfoList();
        notifyListChanged(list);

    }

    @Override
    public void connect(String mac, IConnectCallback connectCallback) {
        iConnectCallback = connectCallback;
        // A second connect call overwrites both the stored callback and connectingMac.
        this.connectingMac = mac;
        var device = BluetoothUtil.getDevice(mac);
        DeviceManager.getInstance().connectSpp(device);
    }

    public final void notifyListChanged(List<DeviceInfo> deviceInfoList) {
        if (deviceListChangeCallback != null)
            deviceListChangeCallback.onDeviceListChanged(deviceInfoList);
    }

    //设备的连接状态改变
    @Override
    public void onDeviceStateChanged(DeviceInfo device, int connectionState) {
        // The state value only reaches the log. Whatever the state, the full list is read again
        // from DeviceManager and pushed, so the receiver always gets whole lists and never deltas.
        LogUtil.logInfo(TAG, "onConnectionChange: device=" + device.getDeviceName() + ", state=" + connectionState);
        var list = DeviceManager.getInstance().getDeviceInfoList();
        notifyListChanged(list);
    }

    @Override
    public void onDeviceInfoChanged(DeviceEventType type, DeviceInfo deviceInfo) {
        // Refreshes the same way as a state change: the event type and payload are ignored and the
        // whole current list is sent.
        var list = DeviceManager.getInstance().getDeviceInfoList();
        notifyListChanged(list);
    }

    @Override
    public void onConnectionChanged(SppDevice device, int state) {

    }


    @Override
    public void onCurrentDeviceChanged(DeviceInfo deviceInfo) {

    }
}
