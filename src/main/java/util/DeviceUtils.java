package util;

import android.os.Build;

/**
 * Android version quirks of PopupWindow.
 */
public class DeviceUtils {

    /**
     * Whether a tap on a popup's background may close it: from Android 6.0 (API 23) on.
     */
    public static boolean isRootClickDismissEnabled() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * Android 7.0 (API 24) places a full-height popup shown with showAsDropDown at the top of
     * the screen, so there it is placed at absolute coordinates under the anchor instead.
     */
    public static boolean needsAbsoluteDropDown() {
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.N;
    }
}
