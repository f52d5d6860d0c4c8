package utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import app.utils.PermissionUtil;
import constant.PermissionConstants;

/**
 * Checks the Bluetooth permissions and opens the app's system settings page, where the user can
 * grant them after refusing.
 */
public class PermissionSettingsUtil {

    /**
     * Whether every Bluetooth permission for this Android version is granted: the Android 12 set
     * from API 31 on, the legacy set before.
     */
    public static boolean isPermissionGranted(Context context) {
        String[] permissions = Build.VERSION.SDK_INT > Build.VERSION_CODES.R
                ? PermissionConstants.BLUETOOTH_PERMISSIONS_NEW
                : PermissionConstants.BLUETOOTH_PERMISSIONS_LEGACY;
        return PermissionUtil.hasAllPermissions(context, permissions);
    }

    public static void openAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
