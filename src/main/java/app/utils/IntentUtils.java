package app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Opens screens.
 */
public class IntentUtils {

    /**
     * Opens the screen. From a context that is not an activity it starts in a new task.
     */
    public static void startActivity(Context context, Class<?> target) {
        Intent intent = new Intent(context, target);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void navigate(Context context, Class<?> target) {
        startActivity(context, target);
    }
}
