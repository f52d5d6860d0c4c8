/*
 * Thin wrappers over android.util.Log that prefix each tag with a shared app tag, so the tag
 * "MusicUtil" is logged as "AppLog MusicUtil".
 */
package app.utils;

import android.util.Log;

public class LogUtil {
    public static final String LOG_TAG = "AppLog";

    public static void logDebug(String tag, String message) {
        Log.d(LOG_TAG + " " + tag, message);
    }

    public static void logError(String tag, String message) {
        Log.e(LOG_TAG + " " + tag, message);
    }

    public static void logInfo(String tag, String message) {
        Log.i(LOG_TAG + " " + tag, message);
    }

    public static void logWarn(String tag, String message) {
        Log.w(LOG_TAG + " " + tag, message);
    }
}
