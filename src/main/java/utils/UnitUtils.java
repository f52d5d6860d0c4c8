package utils;

import android.content.Context;

/**
 * dp to whole pixels, for attribute defaults read as pixel sizes.
 */
public class UnitUtils {

    /**
     * Rounded to the nearest pixel: 13dp is 39px at density 3.
     */
    public static int dpToPx(Context context, float dp) {
        return Math.round(DimenUtils.dp(context, dp));
    }
}
