/*
 * Robolectric tests that do each headset job as a user would, by clicking bound views on the app's
 * screens, against the simulated headset and Bluetooth adapter of the BluetoothRig rule, with
 * BackendRule serving the manual-add catalogue. A click that opens a screen is followed with next,
 * which builds the activity from the intent the previous one started, so extras carry over. Work
 * that finishes later is waited for with await, given either a condition or a value that stays
 * null until ready, such as single over the saved devices. idle runs the main looper's due tasks
 * between steps.
 */
package com.selviro.pisen;

import static com.selviro.pisen.BluetoothRig.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.selviro.pisen.data.DeviceInfo;
import com.selviro.pisen.database.AppDatabase;
import com.selviro.pisen.database.entity.DeviceInfoEntity;
import com.selviro.pisen.ui.AddDeviceActivity;
import com.selviro.pisen.ui.DeviceActivity;
import com.selviro.pisen.ui.DeviceFindActivity;
import com.selviro.pisen.ui.DeviceSettingsActivity;
import com.selviro.pisen.ui.EqSettingActivity;
import com.selviro.pisen.ui.FirmwareUpgradeActivity;
import com.selviro.pisen.ui.HandAddActivity;
import com.selviro.pisen.ui.HandAddProductListActivity;
import com.selviro.pisen.ui.KeySettingActivity;
import com.selviro.pisen.ui.MainActivity;
import com.selviro.pisen.ui.dialog.NavigationDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;
import java.util.Set;

import app.adapter.DeviceListAdapter;
import app.device.DeviceManager;
import app.product.DeviceKeyUtils;
import app.product.ProductType;
import app.utils.SpHelper;
import command.KeyAction;
import command.KeyGesture;
import device.DeviceFragment;
import device.HeadsetStandIn;
import setting.AncMode;
import setting.EqPreset;

/**
 * The headset jobs, each from its screen, against the headset stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class HeadsetJobsTest {

    @Rule
    public final BluetoothRig rig = new BluetoothRig();

    /** The catalogue of the manual add comes from the backend. */
    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void scanAndAddHeadset() {
        HeadsetStandIn headset = rig.headset();
        // Bluetooth is off while the main screen is built and idled, and is switched on only
        // before the tap, which is the case the comment below describes.
        shadowOf(rig.adapter).setEnabled(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        DeviceFragment devices = main.deviceFragment;
        // The first tap after Bluetooth comes on goes straight to the scan.
        shadowOf(rig.adapter).setEnabled(true);
        devices.binding.addDeviceButton.performClick();
        AddDeviceActivity add = next(main, AddDeviceActivity.class);

        // The advertisement uses the BLE address, while the list and the database are checked
        // below for HEADSET_MAC, so the app has to go from the scan result to the other address.
        rig.advertise(BluetoothRig.HEADSET_BLE_MAC, headset.advertisement());
        idle();
        assertEquals(BluetoothRig.HEADSET_NAME, add.binding.resultLayout.deviceName.getText().toString());
        add.binding.resultLayout.confirmButton.performClick();
        // The rig answers the connection that the confirm click began; the dashboard opens only
        // after that.
        rig.serveHeadset(headset);

        // Connecting finishes later, so await polls until an activity has been started and returns
        // its intent.
        Intent dashboard = await(() -> shadowOf(add).getNextStartedActivity());
        assertEquals(DeviceActivity.class.getName(), dashboard.getComponent().getClassName());
        await(() -> devices.adapter.getItemCount() == 1);
        assertEquals(BluetoothRig.HEADSET_MAC, devices.adapter.getCurrentList().get(0).getMac());
        // single stays null while the database holds zero or several devices, so await waits for
        // exactly one save rather than failing on an empty list.
        assertEquals(BluetoothRig.HEADSET_MAC, await(() -> single(rig.savedDevices())).getMac());
    }

    /**
     * A new start lists the saved devices, also those saved after a product that this version of
     * the app does not know, and makes the last one current.
     */
    @Test
    public void savedDevicesLoadAtStartPastAnUnknownProduct() {
        // Product id 99 stands for a product the app does not know; it is saved first, so loading
        // has to get past it to reach the headset.
        DeviceInfo unknown = new DeviceInfo();
        unknown.setMac("00:11:22:33:44:99");
        unknown.setProductId(99);
        DeviceInfo headset = new DeviceInfo();
        headset.setMac(BluetoothRig.HEADSET_MAC);
        headset.setProductId(ProductType.PISEN_P1_PLUS.getId());
        // The same database name the app opens; main-thread queries are allowed because the test
        // writes on its own thread.
        AppDatabase db = Room.databaseBuilder(rig.app, AppDatabase.class, "app_database")
                .allowMainThreadQueries().build();
        db.deviceInfoDao().addDevice(new DeviceInfoEntity(unknown));
        db.deviceInfoDao().addDevice(new DeviceInfoEntity(headset));
        // Closed so that the application's start below opens the file itself and reads both rows.
        db.close();

        // Calling onCreate again reruns the start-up load of the saved devices.
        rig.app.onCreate();
        // The headset, saved last, becomes current even though the earlier row is skipped.
        await(() -> BluetoothRig.HEADSET_MAC.equals(DeviceManager.getInstance().getCurrentMac()));
        // The unknown product is left out of the loaded devices rather than stopping the load.
        assertNull(DeviceManager.getInstance().getDeviceInfo(unknown.getMac()));
    }

    @Test
    public void refusedConnectionKeepsTheScanResult() throws Exception {
        HeadsetStandIn headset = rig.headset();
        AddDeviceActivity add = Robolectric.buildActivity(AddDeviceActivity.class).setup().get();
        rig.advertise(BluetoothRig.HEADSET_BLE_MAC, headset.advertisement());
        idle();
        // Connections are refused only after the scan result is shown, so the failure comes from
        // the confirm click.
        rig.refuseConnections(BluetoothRig.HEADSET_MAC);

        add.binding.resultLayout.confirmButton.performClick();

        String failed = add.getString(R.string.connect_failed);
        await(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
        // The result layout stays visible and no screen is started, so the user can try again.
        assertEquals(View.VISIBLE, add.layoutResult.getVisibility());
        assertNull(shadowOf(add).getNextStartedActivity());
    }

    /**
     * The levels are rounded to tens, and a case the headset no longer reports shows "-".
     */
    @Test
    public void dashboardShowsBattery() {
        // connectedHeadset starts at 80% for each bud and 60% for the case, as the first checks
        // show.
        HeadsetStandIn headset = rig.connectedHeadset();
        DeviceActivity dashboard = Robolectric.buildActivity(DeviceActivity.class).setup().get();
        await(() -> dashboard.binding.tvBatteryLeft.getText().toString().equals("L : 80%"));
        assertEquals("R : 80%", dashboard.binding.tvBatteryRight.getText().toString());
        assertEquals("60%", dashboard.binding.tvBatteryCase.getText().toString());
        assertEquals(BluetoothRig.HEADSET_NAME, dashboard.binding.tvDeviceName.getText().toString());

        // With 74 the left shows "L : 70%", 5 on the right shows "R : 10%", and -1 in the third
        // level makes the case show "-".
        headset.setBattery(74, true, 5, false, -1, false);
        await(() -> dashboard.binding.tvBatteryLeft.getText().toString().equals("L : 70%"));
        assertEquals("R : 10%", dashboard.binding.tvBatteryRight.getText().toString());
        assertEquals("-", dashboard.binding.tvBatteryCase.getText().toString());
    }

    @Test
    public void setAnc() {
        HeadsetStandIn headset = rig.connectedHeadset();
        DeviceActivity dashboard = Robolectric.buildActivity(DeviceActivity.class).setup().get();
        idle();
        dashboard.binding.ivPass.performClick();
        await(() -> dashboard.binding.ivPass.isSelected());
        assertEquals(AncMode.PASS.getValue(), headset.getAncMode());
    }

    @Test
    public void applyEqPresetAndCustomGain() {
        HeadsetStandIn headset = rig.connectedHeadset();
        DeviceActivity dashboard = Robolectric.buildActivity(DeviceActivity.class).setup().get();
        idle();
        dashboard.binding.clEq.performClick();
        EqSettingActivity eq = next(dashboard, EqSettingActivity.class);

        eq.binding.eqBassLayout.performClick();
        await(() -> eq.binding.eqBassText.isSelected());
        assertEquals(EqPreset.BASS.getIndex(), headset.getEqIndex());

        // The bands become enabled only after the custom preset is chosen, so the test waits on
        // the first seek bar.
        eq.binding.eqCustomLayout.performClick();
        SeekBar firstBand = eq.binding.eqAdjustBinding.seekBar1;
        await(firstBand::isEnabled);
        eq.binding.eqComplexText.performClick();
        // setProgress from code does not end a touch, so onStopTrackingTouch is called directly;
        // in this test a progress of 80 must put a gain of 6 on the first band.
        firstBand.setProgress(80);
        eq.seekBarListener.onStopTrackingTouch(firstBand);
        await(() -> headset.getEqGains()[0] == 6);
        // Setting a custom gain also switches the headset to the custom EQ index.
        assertEquals(HeadsetStandIn.EQ_CUSTOM, headset.getEqIndex());
    }

    @Test
    public void mapKey() {
        HeadsetStandIn headset = rig.connectedHeadset();
        DeviceActivity dashboard = Robolectric.buildActivity(DeviceActivity.class).setup().get();
        idle();
        dashboard.binding.clKey.performClick();
        KeySettingActivity keys = next(dashboard, KeySettingActivity.class);
        String nextSong = keys.getString(R.string.key_function_next_song);

        // The dialog's wheel lists the UI function list, so the test waits for the UI info before
        // opening it.
        await(() -> keys.keyConfigViewModel.getUiInfo().getValue());
        keys.binding.llTwoClick.performClick();
        idle();
        View picker = keys.functionDialog.requireDialog().getWindow().getDecorView();
        OptionWheelLayout wheel = picker.findViewById(R.id.wheel_option);
        // The wheel picks by position, so NEXT_SONG's index in the UI function list is what
        // selects it.
        wheel.getWheelView().setDefaultPosition(
                keys.keyConfigViewModel.getUiInfo().getValue().getUiFunctionList().indexOf(KeyAction.NEXT_SONG));
        picker.findViewById(R.id.tv_ok).performClick();

        await(() -> keys.binding.tvTwoClick.getText().toString().equals(nextSong));
        // The double click row on the key screen is the left bud's double click on the headset.
        assertEquals(KeyAction.NEXT_SONG, headset.getKeyFunction(KeyGesture.LEFT_DOUBLE_CLICK));
    }

    @Test
    public void deviceSettingsShowNameMacAndFirmware() {
        rig.connectedHeadset();
        DeviceSettingsActivity settings = openDeviceSettings();

        // The firmware version is read from the headset, so the test waits for "1.0.0" before
        // checking name and MAC.
        await(() -> settings.binding.firmwareVersionText.getText().toString().equals("1.0.0"));
        assertEquals(BluetoothRig.HEADSET_NAME, settings.binding.deviceNameText.getText().toString());
        assertEquals(BluetoothRig.HEADSET_MAC, settings.binding.deviceMacText.getText().toString());
    }

    /**
     * The manual add lists the backend's products of the category; adding one leads back to the
     * scan.
     */
    @Test
    public void addFromTheCatalogue() {
        AddDeviceActivity add = Robolectric.buildActivity(AddDeviceActivity.class).setup().get();
        add.binding.failLayout.slPowerBank.performClick();
        // The default of each getBooleanExtra is the opposite of the expected value, so a missing
        // extra fails the assertion in both cases.
        assertTrue(next(add, HandAddActivity.class).getIntent().getBooleanExtra("is_power_bank", false));
        add.binding.failLayout.slBluetoothHeadset.performClick();
        assertFalse(next(add, HandAddActivity.class).getIntent().getBooleanExtra("is_power_bank", true));
        add.binding.scanLayout.slBluetoothHeadset.performClick();
        HandAddActivity categories = next(add, HandAddActivity.class);
        categories.binding.layoutCategory.performClick();
        HandAddProductListActivity products = next(categories, HandAddProductListActivity.class);

        RecyclerView list = products.binding.rvPro;
        // The backend rule serves two products for the category.
        await(() -> list.getAdapter().getItemCount() == 2);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals(ProductType.PISEN_P1_PLUS.getProductName(),
                ((TextView) sheet.findViewById(R.id.product_name)).getText().toString());
        assertEquals(add.getString(R.string.instructions),
                ((TextView) sheet.findViewById(R.id.secondary_action_text)).getText().toString());
        // The primary button returns to the scan screen and finishes the product list.
        sheet.findViewById(R.id.primary_button).performClick();

        Intent scan = shadowOf(products).getNextStartedActivity();
        assertEquals(AddDeviceActivity.class.getName(), scan.getComponent().getClassName());
        assertTrue(products.isFinishing());
    }

    /**
     * The headset offers its newer firmware and refuses it while a bud is low; charged, the
     * upgrade runs to the end and the headset then reports the new version.
     */
    @Test
    public void upgradeFirmware() {
        HeadsetStandIn headset = rig.connectedHeadset();
        // The first level is 10 below MIN_UPGRADE_BATTERY, which is enough to refuse the upgrade
        // while the other two stay at 80 and 60.
        headset.setBattery(HeadsetStandIn.MIN_UPGRADE_BATTERY - 10, false, 80, false, 60, false);
        DeviceSettingsActivity settings = openDeviceSettings();
        settings.binding.firmwareUpgradeLayout.performClick();
        FirmwareUpgradeActivity upgrade = next(settings, FirmwareUpgradeActivity.class);

        String offer = upgrade.getString(R.string.firmware_new_version, "1.1.0");
        await(() -> upgrade.binding.tvVersionStatus.getText().toString().equals(offer));
        upgrade.binding.btnUpgrade.performClick();
        idle();
        // The idle before this lets the confirmation dialog appear before it is confirmed.
        BackendRule.confirmDialog();
        String low = upgrade.getString(R.string.firmware_upgrade_low_battery);
        await(() -> low.equals(ShadowToast.getTextOfLatestToast()));

        // The first level is raised to 80, above the minimum, so the second try goes ahead.
        headset.setBattery(80, false, 80, false, 60, false);
        upgrade.binding.btnUpgrade.performClick();
        idle();
        BackendRule.confirmDialog();

        String done = upgrade.getString(R.string.firmware_upgrade_success) + " 100%";
        await(() -> upgrade.binding.btnUpgrade.getText().toString().equals(done));
        String latest = upgrade.getString(R.string.firmware_latest_version);
        await(() -> upgrade.binding.tvVersionStatus.getText().toString().equals(latest));
        // The current version joins the product name to the version the headset now reports.
        assertEquals("P1 Plus 1.1.0", upgrade.binding.currentVersionText.getText().toString());
    }

    /**
     * The place the phone was when the headset connected is where the find screen looks for it:
     * the phone, since moved 0.01 degrees north, is 1.1 km away.
     */
    @Test
    public void findTheHeadset() {
        // The phone's last GPS fix at connect time becomes the headset's stored place.
        ShadowLocationManager phone = shadowOf(rig.app.getSystemService(LocationManager.class));
        phone.setLastKnownLocation(LocationManager.GPS_PROVIDER, location(31.23, 121.47));
        HeadsetStandIn headset = rig.connectedHeadset();
        // The receiver of this method reference is evaluated once, here, so the device info must
        // already exist after connectedHeadset; the wait is for its latitude.
        await(DeviceManager.getInstance().getDeviceInfo(BluetoothRig.HEADSET_MAC)::getLatitude);
        // The app locates the connected headset for six seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // The app's own location manager has an empty listener set once locating is over, so the
        // later phone fix cannot overwrite the headset's place.
        await(() -> ReflectionHelpers.<Set<?>>getField(app.device.LocationManager.getInstance(), "listeners").isEmpty());
        // Moving 0.01 degrees of latitude north is about 111 km × 0.01 = 1.11 km, shown as "1.1
        // km".
        phone.setLastKnownLocation(LocationManager.GPS_PROVIDER, location(31.24, 121.47));

        DeviceSettingsActivity settings = openDeviceSettings();
        settings.binding.deviceFindLayout.performClick();
        DeviceFindActivity find = next(settings, DeviceFindActivity.class);
        await(() -> find.binding.distanceText.getText().toString().equals("1.1 km"));

        // The switch is pressed before the click, as a real touch would leave it.
        find.binding.nearFindSwitch.setPressed(true);
        find.binding.nearFindSwitch.performClick();
        idle();
        BackendRule.confirmDialog();
        await(headset::isRinging);

        // The remote find opens a navigation dialog tagged with the find screen's className.
        find.binding.remoteFindLayout.performClick();
        idle();
        NavigationDialog navigation = (NavigationDialog) find.getSupportFragmentManager()
                .findFragmentByTag(find.className);
        assertTrue(navigation.requireDialog().isShowing());
        // The navigation goes to where the headset connected (31.23), not to where the phone is
        // now (31.24).
        assertEquals(31.23, navigation.latitude, 1e-6);
        assertEquals(121.47, navigation.longitude, 1e-6);
    }

    /**
     * The colour picked on the dashboard is kept for the device and shows on the dashboard and
     * in the device list behind it, which already showed the headset and its battery.
     */
    @Test
    public void pickTheDevicePicture() {
        // A P2 is used so the picked colour maps to the P2's pink picture.
        rig.connectedHeadset(ProductType.PISEN_P2);
        DeviceActivity dashboard = Robolectric.buildActivity(DeviceActivity.class).setup().get();
        // The case level appearing shows the dashboard has loaded the headset.
        await(() -> dashboard.binding.tvBatteryCase.getText().toString().equals("60%"));
        ActivityController<MainActivity> mainScreen = Robolectric.buildActivity(MainActivity.class).setup();
        RecyclerView list = mainScreen.get().deviceFragment.binding.deviceList;
        await(() -> list.getChildAt(0));
        // The main screen goes behind the dashboard; its restart later has to pick up the new
        // picture.
        mainScreen.pause().stop();

        dashboard.binding.ivDeviceImage.performClick();
        idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((ViewGroup) picker.findViewById(R.id.glColorSelect)).getChildAt(2).performClick();
        picker.findViewById(R.id.tvOk).performClick();
        // The colour is stored under a key made from the MAC, read with 0 as default.
        assertEquals(2, SpHelper.getInstance().getInt(DeviceKeyUtils.getKey(BluetoothRig.HEADSET_MAC), 0));
        assertEquals(R.drawable.product_p2_pink, imageOf(dashboard.binding.ivDeviceImage));

        // Only when the main screen comes back does its list rebind the row with the new picture.
        mainScreen.restart().start().resume();
        await(() -> imageOf(((DeviceListAdapter.StatusViewHolder) list.findViewHolderForAdapterPosition(0))
                .binding.ivDevice) == R.drawable.product_p2_pink);
    }

    @Test
    public void removeDevice() {
        rig.connectedHeadset();
        // The device has to be saved before the main screen is built, or the list would start
        // empty.
        await(() -> single(rig.savedDevices()));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DeviceFragment devices = main.deviceFragment;
        View row = await(() -> devices.binding.deviceList.getChildAt(0));

        // performLongClick returns true only when a listener handled it, here by opening the
        // confirm dialog.
        assertTrue(row.performLongClick());
        idle();
        devices.dialog.requireDialog().findViewById(R.id.okText).performClick();

        // An empty list gives way to the empty page with its add button.
        await(() -> devices.binding.addDeviceButton.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, devices.binding.deviceList.getVisibility());
        await(() -> rig.savedDevices().isEmpty());
    }

    private static void idle() {
        // Robolectric's main looper runs posted tasks only when told; this runs those already due
        // without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The settings of the connected headset, opened from its dashboard.
     */
    private static DeviceSettingsActivity openDeviceSettings() {
        // The idle lets the dashboard finish loading before its settings entry is clicked.
        DeviceActivity dashboard = Robolectric.buildActivity(DeviceActivity.class).setup().get();
        idle();
        dashboard.binding.tvDevicesetting.performClick();
        return next(dashboard, DeviceSettingsActivity.class);
    }

    private static Location location(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // Gives the fix the current time rather than leaving its time at zero.
        location.setTime(System.currentTimeMillis());
        return location;
    }

    private static int imageOf(ImageView view) {
        // Lets tests compare the drawable shown by the resource it was made from.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /**
     * Starts the screen the given one asked for, as the system would.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity takes the intent off the queue, so each call to next follows the
        // next screen started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The screen is built with the intent that was started, so it sees the same extras.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * The only element, or null while there is not exactly one.
     */
    private static <T> T single(List<T> list) {
        // Lets await, given a list, wait until it holds exactly one element.
        return list.size() == 1 ? list.get(0) : null;
    }
}
