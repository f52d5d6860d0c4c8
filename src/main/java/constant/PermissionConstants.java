package constant;

import android.Manifest;

/**
 * Runtime permissions needed to scan for, connect to and locate devices. From Android 12 (API 31)
 * scanning and connecting need BLUETOOTH_SCAN and BLUETOOTH_CONNECT; before that, BLE scanning
 * needs location. Location is needed on every version to record where a device was last seen.
 */
public class PermissionConstants {

    public static final String[] ANDROID_12_PERMISSIONS = {
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    public static final String[] LEGACY_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    /**
     * Same list as ANDROID_12_PERMISSIONS.
     */
    public static final String[] BLUETOOTH_PERMISSIONS_NEW = ANDROID_12_PERMISSIONS;

    /**
     * Same list as LEGACY_PERMISSIONS.
     */
    public static final String[] BLUETOOTH_PERMISSIONS_LEGACY = LEGACY_PERMISSIONS;
}
