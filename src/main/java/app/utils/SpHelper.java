package app.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings store, one SharedPreferences file. The Application calls init at start;
 * getInstance returns null before that. Writes use apply, so they return at once and reach the
 * disk in the background.
 */
public class SpHelper {
    private static final String PREFS_NAME = "app_settings";

    private static SpHelper instance;

    private final SharedPreferences preferences;

    private SpHelper(Context context) {
        preferences = context.getApplicationContext()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Binds the store to the given application; a later call (a new Application in the same
     * process) rebinds it.
     */
    public static void init(Context context) {
        instance = new SpHelper(context);
    }

    public static SpHelper getInstance() {
        return instance;
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
