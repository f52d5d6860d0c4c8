package app.utils;

import android.content.Context;

import utils.DimenUtils;

/**
 * Screen size conversions.
 */
public class DisplayUtils {

    /**
     * dp to pixels at the screen density: 18dp is 54px at density 3.
     */
    public static float dpToPx(Context context, float dp) {
        return DimenUtils.dp(context, dp);
    }
}
