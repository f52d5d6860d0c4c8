package com.selviro.pisen;

import android.app.Application;

import app.device.DeviceManager;
import app.device.LoginManager2;
import app.helpers.ThemeUtils;
import app.utils.AppContextHolder;
import app.utils.SpHelper;

/**
 * Start of the program. The context holder and preferences come first, because the device
 * registry and the session restore read them.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppContextHolder.setContext(this);
        SpHelper.init(this);
        // The night mode chosen in the app settings holds across starts.
        ThemeUtils.setNightMode(SpHelper.getInstance().getInt("night_mode_sp", -1));
        // Loads the saved devices and hooks scan and BLE events.
        DeviceManager.getInstance().init();
        // Restores the saved token and profile and checks them with the server.
        LoginManager2.getInstance().restoreSession();
    }
}
