package app.utils;

import android.content.Context;

/**
 * 尺寸转换工具类
 */
public class DisplayUtils {

    /**
     * dp to pixels at the screen density: 18dp is 54px at density 3.
     */
    public static float dpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
