/*
 * Passes dp and sp straight to DimenUtils and returns unrounded float pixels, unlike the rounding
 * in UnitUtils.
 */
package utils;

import android.content.Context;

/**
 * dp and sp to pixels.
 */
public class DisplayUtil {

    public static float dp2px(Context context, float dp) {
        return DimenUtils.dp(context, dp);
    }

    public static float sp2px(Context context, float sp) {
        return DimenUtils.sp(context, sp);
    }
}
