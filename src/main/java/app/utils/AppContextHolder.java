package app.utils;

import android.content.Context;

/**
 * Holds the application context for code that has none at hand (database, location, settings).
 * The Application sets it once at start; getContext returns null before that.
 */
public class AppContextHolder {
    private static Context context;

    public static void setContext(Context context) {
        AppContextHolder.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
