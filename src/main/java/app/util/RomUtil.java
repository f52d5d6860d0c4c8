package app.util;

import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Tells which vendor ROM the phone runs, for the status bar flags in StatusBarUtil.
 */
public class RomUtil {
    private static final int ROM_MIUI = 1;
    private static final int ROM_FLYME = 2;
    private static final int ROM_OTHER = 3;

    private static final String KEY_MIUI_VERSION_NAME = "ro.miui.ui.version.name";

    /**
     * 1 for MIUI, 2 for Flyme, 3 for any other ROM.
     */
    public static int getRomType() {
        if (!TextUtils.isEmpty(getSystemProperty(KEY_MIUI_VERSION_NAME))) {
            return ROM_MIUI;
        }
        if (isFlyme()) {
            return ROM_FLYME;
        }
        return ROM_OTHER;
    }

    /**
     * The MIUI major version, such as 12 for "V12"; 0 when not MIUI.
     */
    public static int getMiuiVersion() {
        return firstNumber(getSystemProperty(KEY_MIUI_VERSION_NAME));
    }

    /**
     * The Flyme major version, such as 8 for "Flyme 8.0.5.0A"; 0 when not Flyme.
     */
    public static int getFlymeVersion() {
        return isFlyme() ? firstNumber(Build.DISPLAY) : 0;
    }

    /**
     * Flyme names itself in the build's display id.
     */
    private static boolean isFlyme() {
        return Build.DISPLAY.toLowerCase(Locale.ROOT).contains("flyme");
    }

    private static int firstNumber(String text) {
        Matcher matcher = Pattern.compile("\\d+").matcher(text);
        return matcher.find() ? Integer.parseInt(matcher.group()) : 0;
    }

    /**
     * android.os.SystemProperties is not part of the public SDK, so it is read by reflection.
     * An unknown key, or a failed read, gives an empty string.
     */
    private static String getSystemProperty(String key) {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getMethod("get", String.class, String.class);
            return (String) get.invoke(null, key, "");
        } catch (Exception e) {
            return "";
        }
    }
}
