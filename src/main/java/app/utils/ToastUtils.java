package app.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short messages shown as toasts.
 */
public class ToastUtils {

    /**
     * Shows a short toast. The application context is used, so the toast outlives a closing
     * screen.
     */
    public static void show(Context context, String message) {
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, String message) {
        show(context, message);
    }
}
