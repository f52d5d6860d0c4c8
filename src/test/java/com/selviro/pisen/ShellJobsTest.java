package com.selviro.pisen;

import static com.selviro.pisen.BackendRule.await;
import static com.selviro.pisen.BackendRule.confirmDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.selviro.pisen.ui.AboutActivity;
import com.selviro.pisen.ui.AppSettingsActivity;
import com.selviro.pisen.ui.LoginActivity;
import com.selviro.pisen.ui.MainActivity;
import com.selviro.pisen.ui.MessageCenterActivity;
import com.selviro.pisen.ui.UserInfoActivity;
import com.selviro.pisen.ui.WebActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collection;
import java.util.Locale;

import app.device.LoginManager2;
import app.utils.SpHelper;
import device.ControlFragment;
import device.DeviceFragment;
import viewmodel.UserViewModel;

/**
 * The app shell: the launcher, guest mode into the device tab, the profile tab with its rows, and
 * the language and night mode settings.
 */
@RunWith(RobolectricTestRunner.class)
public class ShellJobsTest {

    private static final String PHONE = "13800000000";
    private static final String PASSWORD = "abc12345";

    @Rule
    public final BackendRule backend = new BackendRule();

    /**
     * Cleared device registry, as at a first start with no device added.
     */
    @Rule
    public final BluetoothRig rig = new BluetoothRig();

    /**
     * The session manager is a singleton that outlives a test; each test starts signed out.
     */
    @Before
    public void signOut() {
        LoginManager2.getInstance().logout();
    }

    /**
     * The manifest's launcher is the login screen; guest mode opens the tabs on the device tab,
     * which with no device shows its empty state and the add button.
     */
    @Test
    public void guestModeOpensTheDeviceTabWithItsEmptyState() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();

        login.binding.tvGuestMode.performClick();
        assertTrue(login.isFinishing());
        MainActivity main = start(MainActivity.class, shadowOf(login).getNextStartedActivity());

        DeviceFragment devices = main.deviceFragment;
        assertTrue(devices.isVisible());
        assertEquals(main.binding.fragmentContainer, devices.getView().getParent());
        assertEquals(View.GONE, devices.binding.deviceList.getVisibility());
        assertEquals(View.VISIBLE, devices.binding.topIcon.getVisibility());
        assertEquals(View.VISIBLE, devices.binding.deviceDescriptionText.getVisibility());
        assertEquals(View.VISIBLE, devices.binding.addDeviceButton.getVisibility());
    }

    /**
     * Without a session the profile tab offers login; each row opens the screen the app has for
     * it, and the device tab comes back on its tab.
     */
    @Test
    public void profileTabRowsOpenTheirScreens() {
        MainActivity main = start(MainActivity.class, null);
        main.binding.llProfileTab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ControlFragment profile = main.controlFragment;
        assertTrue(profile.isVisible());
        assertTrue(main.deviceFragment.isHidden());
        assertEquals(main.getString(R.string.login), profile.binding.tvUserName.getText().toString());

        assertOpens(main, profile.binding.ivEditProfile, LoginActivity.class);
        assertOpens(main, profile.binding.llMessageNotification, MessageCenterActivity.class);
        assertOpens(main, profile.binding.llSettings, AppSettingsActivity.class);
        assertOpens(main, profile.binding.llAboutUs, AboutActivity.class);
        Intent manual = assertOpens(main, profile.binding.llUserManual, WebActivity.class);
        assertEquals(main.getString(R.string.instructions), manual.getStringExtra("title"));
        assertTrue(manual.getStringExtra("url").contains("name=instructions"));

        main.binding.llDeviceTab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.deviceFragment.isVisible());
        assertTrue(profile.isHidden());
    }

    /**
     * A new start with the session saved goes past the login form. A signed-in user sees their
     * name (the phone number until a nickname is set), edit opens the profile, and log out (after
     * confirming) ends the session and returns to a fresh login screen.
     */
    @Test
    public void signedInProfileShowsTheUserAndLogsOut() throws Exception {
        BackendRule.logIn(PHONE, PASSWORD);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        LoginActivity launcher = start(LoginActivity.class, launch);
        assertTrue(launcher.isFinishing());
        MainActivity main = start(MainActivity.class, shadowOf(launcher).getNextStartedActivity());
        main.binding.llProfileTab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ControlFragment profile = main.controlFragment;
        assertEquals(PHONE, profile.binding.tvUserName.getText().toString());

        boolean[] renamed = new boolean[1];
        new UserViewModel().editNickname("Ada", new UserViewModel.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                renamed[0] = true;
            }

            @Override
            public void onFailure() {
            }
        });
        await("the new nickname", () -> renamed[0]);
        main.binding.llDeviceTab.performClick();
        main.binding.llProfileTab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Ada", profile.binding.tvUserName.getText().toString());
        assertOpens(main, profile.binding.ivEditProfile, UserInfoActivity.class);

        profile.binding.tvLogout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(main.getString(R.string.logoutTips), BackendRule.dialogMessage());
        confirmDialog();
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
        assertTrue(main.isFinishing());
        assertFalse(LoginManager2.getInstance().isLoggedIn());
        assertEquals("", LoginManager2.getInstance().getUserToken());
    }

    /**
     * A picked language is saved and the app starts again at its launcher, whose screen speaks
     * that language; English brings the English texts back.
     */
    @Test
    public void chosenLanguageHoldsForTheRestartedScreens() {
        AppSettingsActivity settings = start(AppSettingsActivity.class, null);
        settings.binding.languageSwitch.performClick();
        pick(1); // follow system, Chinese, English, Japanese
        assertEquals("zh", SpHelper.getInstance().getString("language", null));
        assertEquals("", SpHelper.getInstance().getString("area", null));

        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags()
                & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        LoginActivity login = start(LoginActivity.class, restart);
        assertEquals(Locale.CHINESE, login.getResources().getConfiguration().getLocales().get(0));
        assertEquals("登录", login.binding.tvLogin.getText().toString());

        AppSettingsActivity chinese = start(AppSettingsActivity.class, null);
        chinese.binding.languageSwitch.performClick();
        pick(2);
        login = start(LoginActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("Log in", login.binding.tvLogin.getText().toString());
    }

    /**
     * A picked night mode becomes the app's default, ends the pink theme, and is applied again at
     * the next start.
     */
    @Test
    public void chosenNightModeHoldsAtTheNextStart() {
        forgetOpenScreens();
        SpHelper.getInstance().putBoolean("pink_theme_enabled", true);
        AppSettingsActivity settings = start(AppSettingsActivity.class, null);
        settings.binding.themeColor.performClick();
        pick(2); // follow system, light, dark
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, SpHelper.getInstance().getInt("night_mode_sp", -1));
        assertFalse(SpHelper.getInstance().getBoolean("pink_theme_enabled", true));

        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        forgetOpenScreens();
    }

    /**
     * A change of night mode recreates every open screen of the process. Robolectric runs all
     * tests in one process, so the screens that other tests leave open are forgotten before and
     * after the change.
     */
    static void forgetOpenScreens() {
        ReflectionHelpers.<Collection<?>>getStaticField(AppCompatDelegate.class, "sActivityDelegates").clear();
    }

    /**
     * Turns the wheel of the picker on screen to the option at position and confirms it.
     */
    private static void pick(int position) {
        shadowOf(Looper.getMainLooper()).idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        OptionWheelLayout wheel = picker.findViewById(R.id.wheel_option);
        wheel.getWheelView().setDefaultPosition(position);
        picker.findViewById(R.id.tv_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Intent assertOpens(Activity host, View row, Class<? extends Activity> screen) {
        row.performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }
}
