/*
 * Sets status bar layout flags and light or dark status bar icons on an activity's window,
 * choosing a route by the ROM type that RomUtil reports. applyStatusBarStyle is the dispatcher: it
 * calls either the standard system UI visibility path or one of two vendor paths that set a
 * private window flag by reflection. Each vendor path first applies the base layout flags through
 * setSystemUiFlags, and falls back to setStatusBarStyle when reflection throws. Every
 * setSystemUiVisibility call replaces the decor view's whole flag set rather than adding to it, so
 * the last call made wins.
 */
package app.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtil {
    /**
     * Both flags true gives stable layout only. Both false, or clipPadding alone, gives layout
     * behind the status bar plus stable. Fullscreen true with clipPadding false matches no branch
     * and leaves the current flags untouched.
     */
    public static void setSystemUiFlags(Activity activity, boolean fullscreen, boolean clipPadding){
        if (fullscreen && clipPadding) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else if (!fullscreen && !clipPadding) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else if (!fullscreen && clipPadding) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static void setStatusBarStyle(Activity activity, boolean fullscreen, boolean clipPadding, boolean status, boolean light) {
        // Exceptions are swallowed, so a failure leaves the flags as they were.
        try {
            // The layout choice matches setSystemUiFlags, with SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            // added when light is true. Fullscreen true with clipPadding false again changes
            // nothing.
            if(status) {
                Window window = activity.getWindow();
                if (fullscreen && clipPadding) {
                    if(light){
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    } else {
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                    }
                } else if (!fullscreen && !clipPadding) {
                    if(light){
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    } else {
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                    }
                } else if (!fullscreen && clipPadding) {
                    if(light){
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    } else {
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                    }
                }
            } else {
                // With status false, the layout flags are dropped and only the light-icon flag, or
                // 0, is set.
                View decorView = activity.getWindow().getDecorView();
                if(light){
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                } else {
                    decorView.setSystemUiVisibility(0);
                }
            }
        } catch (Exception e) {
            // ignored
        }
    }

    /**
     * 设置魅族状态栏图标颜色
     */
    public static boolean setMeizuStatusBarDarkMode(Activity activity, boolean fullscreen, boolean clipPadding, boolean status, boolean light) {
        // Returns false for a null activity before touching anything.
        if (activity == null) return false;
        setSystemUiFlags(activity, fullscreen, clipPadding);
        boolean result = false;
        try {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class
                    .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class
                    .getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            // The mask bit is read from a static field, hence the null target. The flag word
            // itself comes from the window's current LayoutParams.
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            // When light is true the bit is set; otherwise it is cleared. For example, with bit =
            // 4, value 1 becomes 5 when light is true and stays 1 otherwise, while value 5 becomes
            // 1 when cleared.
            if (light) {
                value |= bit;
            } else {
                value &= ~bit;
            }
            meizuFlags.setInt(lp, value);
            // Writes the modified LayoutParams back, so the window takes the changed flag word.
            activity.getWindow().setAttributes(lp);
            result = true;
            // On Flyme 7 and above, the standard flags are applied as well after the private flag
            // is set.
            if(RomUtil.getFlymeVersion()>=7){
                setStatusBarStyle(activity,fullscreen,clipPadding,status, light);
            }
        } catch (Exception e) {
            // If either field is missing, the standard path runs instead, and the method still
            // returns false even when that fallback works.
            setStatusBarStyle(activity,fullscreen,clipPadding,status, light);
        }
        return result;
    }

    public static void setStatusBarLight(Activity activity, boolean light) {
        // Passes status false, so on the standard path only the light-icon flag or 0 is set and
        // any layout flags are cleared.
        applyStatusBarStyle(activity, false, false, false, light);
    }

    /**
     * ROM type 1 with MIUI 7 or later uses the standard path, as does type 3. Older MIUI uses the
     * extra-flag route, type 2 uses the Meizu route, and any other value leaves the status bar
     * unchanged.
     */
    public static void applyStatusBarStyle(Activity activity, boolean fullscreen, boolean clipPadding, boolean status, boolean light) {
        // 1: MIUI, 2: Flyme
        switch (RomUtil.getRomType()) {
            case 1:
                if(RomUtil.getMiuiVersion()>=7){
                    setStatusBarStyle(activity,fullscreen,clipPadding,status, light);
                } else {
                    setMiuiStatusBarDarkMode(activity,fullscreen,clipPadding,status, light);
                }
                break;
            case 2:
                setMeizuStatusBarDarkMode(activity,fullscreen,clipPadding,status, light);
                break;
            case 3:
                setStatusBarStyle(activity,fullscreen,clipPadding,status, light);
                break;
            default:
                break;
        }
    }

    public static void applyStatusBar(Activity activity, boolean fullscreen, boolean clipPadding, boolean status, boolean light) {
        // Plain alias for applyStatusBarStyle, taking the same arguments.
        applyStatusBarStyle(activity, fullscreen, clipPadding, status, light);
    }

    /**
     * 设置MIUI 的状态栏字体颜色
     *
     * @param light true：字体颜色深色；false：字体颜色是白色
     */
    public static boolean setMiuiStatusBarDarkMode(Activity activity, boolean fullscreen, boolean clipPadding, boolean status, boolean light) {
        // There is no null check here, so activity must be non-null. The base flags are set before
        // reflection, so they apply even when setExtraFlags is missing.
        setSystemUiFlags(activity, fullscreen, clipPadding);
        Class<? extends Window> clazz = activity.getWindow().getClass();
        try {
            int bit = 0;
            Class<?> layoutParams = Class
                    .forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams
                    .getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            // getInt on a static field ignores its target, so passing the Class object works.
            bit = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class,
                    int.class);
            // setExtraFlags receives the bit as its mask, with value bit when light is true and 0
            // otherwise, so only that one flag is set or cleared.
            extraFlagField.invoke(activity.getWindow(), light ? bit : 0,
                    bit);
            return true;
        } catch (Exception e) {
            // Any reflection failure, including a ROM without the MiuiWindowManager class, falls
            // back to the standard path and returns false.
            setStatusBarStyle(activity,fullscreen,clipPadding,status, light);
        }
        return false;
    }
}
