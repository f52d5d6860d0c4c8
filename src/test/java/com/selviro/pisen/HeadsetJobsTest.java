package com.selviro.pisen;

import static com.selviro.pisen.BluetoothRig.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.selviro.pisen.ui.AddDeviceActivity;
import com.selviro.pisen.ui.DeviceActivity;
import com.selviro.pisen.ui.DeviceSettingsActivity;
import com.selviro.pisen.ui.EqSettingActivity;
import com.selviro.pisen.ui.KeySettingActivity;
import com.selviro.pisen.ui.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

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

    @Test
    public void scanAndAddHeadset() {
        HeadsetStandIn headset = rig.headset();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        DeviceFragment devices = main.deviceFragment;
        devices.binding.addDeviceButton.performClick();
        AddDeviceActivity add = next(main, AddDeviceActivity.class);

        rig.advertise(BluetoothRig.HEADSET_BLE_MAC, headset.advertisement());
        idle();
        assertEquals(BluetoothRig.HEADSET_NAME, add.binding.resultLayout.deviceName.getText().toString());
        add.binding.resultLayout.confirmButton.performClick();
        rig.serveHeadset(headset);

        Intent dashboard = await(() -> shadowOf(add).getNextStartedActivity());
        assertEquals(DeviceActivity.class.getName(), dashboard.getComponent().getClassName());
        await(() -> devices.adapter.getItemCount() == 1);
        assertEquals(BluetoothRig.HEADSET_MAC, devices.adapter.getCurrentList().get(0).getMac());
        assertEquals(BluetoothRig.HEADSET_MAC, await(() -> single(rig.savedDevices())).getMac());
    }

    @Test
    public void refusedConnectionKeepsTheScanResult() throws Exception {
        HeadsetStandIn headset = rig.headset();
        AddDeviceActivity add = Robolectric.buildActivity(AddDeviceActivity.class).setup().get();
        rig.advertise(BluetoothRig.HEADSET_BLE_MAC, headset.advertisement());
        idle();
        rig.refuseConnections(BluetoothRig.HEADSET_MAC);

        add.binding.resultLayout.confirmButton.performClick();

        String failed = add.getString(R.string.connect_failed);
        await(() -> failed.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, add.layoutResult.getVisibility());
        assertNull(shadowOf(add).getNextStartedActivity());
    }

    /**
     * The levels are rounded to tens, and a case the headset no longer reports shows "-".
     */
    @Test
    public void dashboardShowsBattery() {
        HeadsetStandIn headset = rig.connectedHeadset();
        DeviceActivity dashboard = Robolectric.buildActivity(DeviceActivity.class).setup().get();
        await(() -> dashboard.binding.tvBatteryLeft.getText().toString().equals("L : 80%"));
        assertEquals("R : 80%", dashboard.binding.tvBatteryRight.getText().toString());
        assertEquals("60%", dashboard.binding.tvBatteryCase.getText().toString());
        assertEquals(BluetoothRig.HEADSET_NAME, dashboard.binding.tvDeviceName.getText().toString());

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

        eq.binding.eqCustomLayout.performClick();
        SeekBar firstBand = eq.binding.eqAdjustBinding.seekBar1;
        await(firstBand::isEnabled);
        eq.binding.eqComplexText.performClick();
        firstBand.setProgress(80);
        eq.seekBarListener.onStopTrackingTouch(firstBand);
        await(() -> headset.getEqGains()[0] == 6);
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

        await(() -> keys.keyConfigViewModel.getUiInfo().getValue());
        keys.binding.llTwoClick.performClick();
        idle();
        View picker = keys.functionDialog.requireDialog().getWindow().getDecorView();
        OptionWheelLayout wheel = picker.findViewById(R.id.wheel_option);
        wheel.getWheelView().setDefaultPosition(wheel.getWheelView().getData().indexOf(nextSong));
        picker.findViewById(R.id.tv_ok).performClick();

        await(() -> keys.binding.tvTwoClick.getText().toString().equals(nextSong));
        assertEquals(KeyAction.NEXT_SONG, headset.getKeyFunction(KeyGesture.LEFT_DOUBLE_CLICK));
    }

    @Test
    public void deviceSettingsShowNameMacAndFirmware() {
        rig.connectedHeadset();
        DeviceActivity dashboard = Robolectric.buildActivity(DeviceActivity.class).setup().get();
        idle();
        dashboard.binding.tvDevicesetting.performClick();
        DeviceSettingsActivity settings = next(dashboard, DeviceSettingsActivity.class);

        await(() -> settings.binding.firmwareVersionText.getText().toString().equals("1.0.0"));
        assertEquals(BluetoothRig.HEADSET_NAME, settings.binding.deviceNameText.getText().toString());
        assertEquals(BluetoothRig.HEADSET_MAC, settings.binding.deviceMacText.getText().toString());
    }

    @Test
    public void removeDevice() {
        rig.connectedHeadset();
        await(() -> single(rig.savedDevices()));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DeviceFragment devices = main.deviceFragment;
        View row = await(() -> devices.binding.deviceList.getChildAt(0));

        assertTrue(row.performLongClick());
        idle();
        devices.dialog.requireDialog().findViewById(R.id.okText).performClick();

        // An empty list gives way to the empty page with its add button.
        await(() -> devices.binding.addDeviceButton.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, devices.binding.deviceList.getVisibility());
        await(() -> rig.savedDevices().isEmpty());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Starts the screen the given one asked for, as the system would.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * The only element, or null while there is not exactly one.
     */
    private static <T> T single(List<T> list) {
        return list.size() == 1 ? list.get(0) : null;
    }
}
