package app.device;

import android.content.Context;
import android.content.Intent;

import app.utils.AppContextHolder;
import app.utils.LogUtil;

/**
 * App-wide actions that act on the whole task rather than one screen.
 */
public class AppManager {
    private static final String TAG = "AppManager";

    private static final AppManager INSTANCE = new AppManager();

    private AppManager() {
    }

    public static AppManager getInstance() {
        return INSTANCE;
    }

    /**
     * Closes every screen of the app's task and starts the launcher screen in a new one, so all
     * screens are created again with the saved language and theme.
     */
    public void restart() {
        Context context = AppContextHolder.getContext();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            LogUtil.logError(TAG, "restart: no launcher activity");
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
