package com.selviro.pisen;

import static com.selviro.pisen.BluetoothRig.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.selviro.pisen.ui.AppSettingsActivity;
import com.selviro.pisen.ui.DeviceSettingsActivity;
import com.selviro.pisen.ui.EqSettingActivity;
import com.selviro.pisen.ui.HandAddActivity;
import com.selviro.pisen.ui.HomeActivity;
import com.selviro.pisen.ui.KeySettingActivity;
import com.selviro.pisen.ui.LoginActivity;
import com.selviro.pisen.ui.ProductCategoryActivity;
import com.selviro.pisen.ui.WebActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.device.DeviceManager;
import app.device.LoginManager2;
import app.device.ScanManager;
import app.utils.SpHelper;
import device.HeadsetStandIn;
import setting.AncMode;

/**
 * The older self-contained home screen: scanning for and connecting a headset, the connected
 * panel, its entries to the other screens, the theme panel and unbinding from the drawer.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    @Rule
    public final BluetoothRig rig = new BluetoothRig();

    @Test
    public void scanAndConnectAHeadset() {
        HeadsetStandIn headset = rig.headset();
        HomeActivity home = start();
        assertEquals(R.id.state_no_device, home.binding.mlHome.getCurrentState());

        home.binding.ivAddDevice.performClick();
        showFrames(home);
        assertEquals(R.id.state_scanning, home.binding.mlHome.getCurrentState());
        rig.advertise(BluetoothRig.HEADSET_BLE_MAC, headset.advertisement());
        showFrames(home);
        assertEquals(R.id.state_device_found, home.binding.mlHome.getCurrentState());
        assertEquals(BluetoothRig.HEADSET_NAME, home.binding.tvDeviceName.getText().toString());

        home.binding.tvAction.performClick();
        rig.serveHeadset(headset);
        showFrames(home);
        assertEquals(R.id.state_connected, home.binding.mlHome.getCurrentState());
        assertEquals(BluetoothRig.HEADSET_MAC, DeviceManager.getInstance().getCurrentMac());
        await(() -> rig.savedDevices().size() == 1);
    }

    /**
     * A scan that finds nothing offers the manual add, which opens the catalogue once; coming
     * back to home does not open it again.
     */
    @Test
    public void aScanThatFindsNothingOffersTheManualAdd() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        home.binding.ivAddDevice.performClick();
        showFrames(home);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ScanManager.SCAN_DURATION_MS));
        showFrames(home);
        assertEquals(R.id.state_no_device, home.binding.mlHome.getCurrentState());
        assertEquals(home.getString(R.string.handadd), home.binding.tvAction.getText().toString());

        home.binding.tvAction.performClick();
        assertEquals(HandAddActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        controller.pause().stop().restart().start().resume();
        idle();
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    /**
     * With a connected headset the panel shows its battery, sets the noise mode on the headset
     * and opens the EQ, key and device settings.
     */
    @Test
    public void connectedPanelShowsTheHeadsetAndSetsIt() {
        HeadsetStandIn headset = rig.connectedHeadset();
        HomeActivity home = start();
        await(() -> home.binding.tvLeftBattery.getText().toString().equals("L : 80%"));
        showFrames(home);
        assertEquals(R.id.state_connected, home.binding.mlHome.getCurrentState());
        assertEquals("R : 80%", home.binding.tvRightBattery.getText().toString());
        assertEquals("60%", home.binding.tvCaseBattery.getText().toString());

        home.binding.ancPass.performClick();
        await(() -> home.binding.ancPass.isSelected());
        assertEquals(AncMode.PASS.getValue(), headset.getAncMode());

        assertOpens(home, home.binding.eqSetting, EqSettingActivity.class);
        assertOpens(home, home.binding.clKey, KeySettingActivity.class);
        assertOpens(home, home.binding.tvDevicesetting, DeviceSettingsActivity.class);
    }

    /**
     * Without a device the device entries only explain why; the user, shop, app settings and
     * product entries open their screens.
     */
    @Test
    public void entriesOpenTheirScreens() {
        LoginManager2.getInstance().logout();
        HomeActivity home = start();
        home.binding.eqSetting.performClick();
        assertEquals(home.getString(R.string.device_unavailable), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());

        assertOpens(home, home.binding.llUser, LoginActivity.class);
        Intent shop = assertOpens(home, home.binding.ivShop, WebActivity.class);
        assertEquals("https://en.vendor.example/", shop.getStringExtra("url"));
        assertOpens(home, home.binding.llAppSettings, AppSettingsActivity.class);
        assertOpens(home, home.binding.tvIntroduction, ProductCategoryActivity.class);
    }

    @Test
    public void themePanelSwitchesToThePinkTheme() {
        HomeActivity home = start();
        home.binding.clDressUp.performClick();
        assertEquals(View.VISIBLE, home.binding.themePanel.getVisibility());
        home.binding.clDreamyStyle.performClick();
        home.binding.btnConfirmDressUp.performClick();

        assertEquals(View.GONE, home.binding.themePanel.getVisibility());
        assertTrue(SpHelper.getInstance().getBoolean("pink_theme_enabled", false));
        assertEquals(View.VISIBLE, home.binding.ivThemePink.getVisibility());
        assertEquals(View.INVISIBLE, home.binding.ivTheme.getVisibility());
        // The pink theme also set the night mode, which the next test's start sets back.
        ShellJobsTest.forgetOpenScreens();
    }

    /**
     * A long press on a device in the drawer asks, then unbinds it from the app; unbinding the
     * device in use returns home to its no-device state.
     */
    @Test
    public void unbindADeviceFromTheDrawer() {
        rig.connectedHeadset();
        HomeActivity home = start();
        showFrames(home);
        assertEquals(R.id.state_connected, home.binding.mlHome.getCurrentState());
        home.binding.ivList.performClick();
        idle();
        await(() -> home.binding.rvDevice.getChildCount() == 1);
        home.binding.rvDevice.getChildAt(0).performLongClick();
        idle();
        assertEquals(home.getString(R.string.unbind_device_confirm_message, BluetoothRig.HEADSET_NAME),
                BackendRule.dialogMessage());
        BackendRule.confirmDialog();
        await(() -> DeviceManager.getInstance().getDeviceInfo(BluetoothRig.HEADSET_MAC) == null);
        await(() -> home.deviceAdapter.getItemCount() == 0);
        showFrames(home);
        assertEquals(R.id.state_no_device, home.binding.mlHome.getCurrentState());
    }

    private static HomeActivity start() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        return home;
    }

    /**
     * Robolectric draws no frames, and MotionLayout moves a transition only while it is drawn, by
     * the real clock; this draws the home layout as the display would until its transition ends.
     */
    private static void showFrames(HomeActivity home) {
        MotionLayout layout = home.binding.mlHome;
        Canvas canvas = new Canvas(Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.ARGB_8888));
        await(() -> {
            layout.draw(canvas);
            return layout.getProgress() == layout.getTargetPosition() && layout.getCurrentState() != -1;
        });
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent assertOpens(Activity host, View entry, Class<? extends Activity> screen) {
        entry.performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }
}
