package app.helpers;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.TypedValue;

import androidx.appcompat.app.AppCompatDelegate;

import app.utils.SpHelper;

/**
 * 主题颜色辅助工具
 *
 */
public class ThemeUtils {

    /**
     * 根据主题状态返回对应的颜色值
     *
     * @param context      上下文
     * @param colorId      默认主题颜色
     * @param pinkColorId  粉色主题颜色
     * @return 颜色值
     */
    public static int getThemeColor(Context context, int colorId, int pinkColorId) {
        int resId = ThemeUtils.selectColorRes(context, colorId, pinkColorId);
        // Context.getColor resolves the color against the context's theme and needs API 23 or
        // higher.
        return context.getColor(resId);
    }

    /**
     * 从主题中读取颜色类型的attr值
     *
     * @param context  上下文
     * @param attrId   attr资源id
     * @param def      默认值
     * @return attr值
     */
    public static int getThemeAttrInt(Context context, int attrId, int def) {
        TypedValue typedValue = new TypedValue();
        // 尝试解析资源
        if (context.getTheme().resolveAttribute(attrId, typedValue, true)) {
            // Only raw color ints are returned. Any other type, such as a resolved string or
            // dimension, gives def.
            if (typedValue.type >= TypedValue.TYPE_FIRST_COLOR_INT &&
                typedValue.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                return typedValue.data;
            }
        }
        return def;
    }

    /**
     * 根据主题状态选择要使用的颜色资源ID
     *
     * @param context      上下文
     * @param colorId      默认主题颜色
     * @param pinkColorId  粉色主题颜色
     * @return 实际要使用的颜色资源ID
     */
    public static int selectColorRes(Context context, int colorId, int pinkColorId) {
        if (ThemeUtils.isPinkThemeEnabled(context)) {
            return pinkColorId;
        }
        return colorId;
    }

    /**
     * 根据主题状态选择要使用的背景drawable资源ID
     *
     * @param context      上下文
     * @param drawableId   默认主题drawable
     * @param pinkResId    粉色主题drawable
     * @return 实际要使用的drawable资源ID
     */
    public static int selectDrawableRes(Context context, int drawableId, int pinkResId) {
        if (ThemeUtils.isPinkThemeEnabled(context)) {
            try {
                Resources resources = context.getResources();
                // The pink resource is looked up again by entry name as a drawable, so pinkResId
                // may be of another resource type as long as a drawable shares its name.
                String pinkEntryName = resources.getResourceEntryName(pinkResId);
                int pinkDrawableResId = resources.getIdentifier(pinkEntryName, "drawable", context.getPackageName());
                // A lookup that finds no drawable returns 0, so the default drawable is used.
                if (pinkDrawableResId != 0) {
                    return pinkDrawableResId;
                }
            } catch (Exception e) {
                // 如果获取失败，返回默认资源
            }
        }
        return drawableId;
    }

    /**
     * 检查粉色主题是否已启用
     *
     * @param context 上下文
     * @return 是否启用粉色主题
     */
    public static boolean isPinkThemeEnabled(Context context) {
        // The context is not used. The flag reads false when it has never been stored.
        return SpHelper.getInstance().getBoolean("pink_theme_enabled", false);
    }

    /**
     * Whether the context's configuration is in night mode, which follows the app's night mode
     * setting (setNightMode) or, when that follows the system, the system setting.
     */
    public static boolean isDarkMode(Context context) {
        int uiMode = context.getResources().getConfiguration().uiMode;
        return (uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    public static boolean isDarkTheme(Context context) {
        return isDarkMode(context);
    }

    public static boolean isNightMode(Context context) {
        return isDarkMode(context);
    }

    /**
     * Applies an AppCompatDelegate night mode to the whole app: MODE_NIGHT_FOLLOW_SYSTEM (-1),
     * MODE_NIGHT_NO (1) or MODE_NIGHT_YES (2), the values stored under "night_mode_sp". Open
     * screens are recreated in the new mode.
     */
    public static void setNightMode(int mode) {
        AppCompatDelegate.setDefaultNightMode(mode);
    }

    /**
     * The status bar height in pixels, or 0 when the system does not define it.
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int resId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? resources.getDimensionPixelSize(resId) : 0;
    }
}
