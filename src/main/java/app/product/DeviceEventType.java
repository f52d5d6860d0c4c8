package app.product;

/**
 * Which part of a device's information changed, as passed to
 * DeviceManager.DeviceListener.onDeviceInfoChanged.
 */
public enum DeviceEventType {
    DEVICE_NAME
}
