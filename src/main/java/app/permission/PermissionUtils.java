/*
 * Static helpers for Android runtime permissions: one opens the app's system details screen so the
 * user can change permissions there, one checks a set of permissions against a context, and one
 * reads the grant array from a permission result.
 */
package app.permission;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Size;
import androidx.fragment.app.Fragment;

public class PermissionUtils {

    /**
     * Settings intent action for the system screen that grants all-files access.
     */
    public static final String MANAGE_ALL_FILES_ACCESS_ACTION = "android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION";

    public static void openAppSettings(Fragment fragment, int requestCode) {
        try {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // A fragment with no activity makes getActivity() return null, and the resulting
            // exception is caught below and only printed.
            intent.setData(Uri.fromParts("package", fragment.getActivity().getPackageName(), null));
            fragment.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false at the first permission that is not granted; an empty array skips the loop and
     * returns true.
     */
    public static boolean hasPermissions(@NonNull Context context, @Size(min = 1) @NonNull String... perms) {
        for (String perm : perms) {
            boolean hasPerm = (ContextCompat.checkSelfPermission(context, perm) == PackageManager.PERMISSION_GRANTED);
            if (!hasPerm) {
                return false;
            }
        }

        return true;
    }

    public static boolean allGranted(int[] grantResults) {
        // An empty result array returns false, so {} fails, {GRANTED, GRANTED} passes and
        // {GRANTED, DENIED} fails at the second entry.
        if (grantResults.length > 0) {
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }
}
