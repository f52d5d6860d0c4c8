/*
 * Base for screens built on a view binding. attachBaseContext first wraps the context with the
 * saved locale. onCreate then applies the stored theme, locks portrait and makes the system bars
 * transparent. It inflates the binding from createBinding and calls the afterCreate, initView,
 * initData and initListener hooks in that order. The resumed flag tracks onResume and onPause.
 */
package com.selviro.pisen.ui.base;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import androidx.annotation.Nullable;

import com.selviro.pisen.R;

import app.utils.LocaleUtil;
import app.utils.SpHelper;
import app.helpers.ThemeUtils;

import androidx.viewbinding.ViewBinding;

abstract public class BaseActivity<T extends ViewBinding> extends AppCompatActivity {
    public final String className = getClass().getSimpleName();
    public T binding;
    /**
     * True between onResume and onPause, and false before the first resume.
     */
    public boolean resumed;

    public abstract T createBinding();

    public abstract void initView();

    public abstract void initData();

    public abstract void initListener();

    public void afterCreate(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void attachBaseContext(Context base) {
        Context context = LocaleUtil.applySavedLocale(base);
        super.attachBaseContext(context);
    }

    /**
     * Reads the stored pink theme flag, which is false when never saved, and picks one of the two
     * app styles.
     */
    public final void applyTheme() {
        boolean pinkEnabled = SpHelper.getInstance().getBoolean("pink_theme_enabled", false);
        setTheme(pinkEnabled ? R.style.AppTheme_Pink : R.style.AppTheme);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The theme is set before super.onCreate and before any view is inflated, so the binding's
        // views are created with the chosen style.
        applyTheme();
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setupSystemBars();
        // Subclasses can rely on binding from afterCreate onward; it is null before this line.
        binding = createBinding();
        setContentView(binding.getRoot());
        afterCreate(savedInstanceState);
        initView();
        initData();
        initListener();
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
    }

    public final void setupSystemBars() {
        Window window = getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        View decorView = window.getDecorView();
        // Starts from the current flags so that bits set elsewhere are kept.
        int flags = decorView.getSystemUiVisibility();
        boolean darkTheme = ThemeUtils.isDarkMode(this);
        // Lay out behind the system bars; dark status bar icons only outside dark mode
        int layoutFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (darkTheme) {
            flags |= layoutFlags;
            // In dark mode the light status bar bit is cleared, which gives light icons on a dark
            // background.
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags |= layoutFlags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }
}
