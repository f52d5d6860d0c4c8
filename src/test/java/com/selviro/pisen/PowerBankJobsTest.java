/*
 * Drives power-bank flows through the real screens against a PowerBankStandIn taken from the
 * BluetoothRig rule: the dashboard's charge and port readings, unbinding from settings, the
 * temperature trend chart, and adding a found device. Bank values are set before a screen opens,
 * and the screens learn them asynchronously, so checks wait through the rig's await instead of
 * reading at once. Three of the four tests reach the dashboard through openDashboard, which clicks
 * the first row of MainActivity's device list and builds PowerBankActivity from the intent that
 * click started.
 */
package com.selviro.pisen;

import static com.selviro.pisen.BluetoothRig.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selviro.pisen.ui.AddDeviceActivity;
import com.selviro.pisen.ui.DeviceSettingsActivity;
import com.selviro.pisen.ui.MainActivity;
import com.selviro.pisen.ui.PowerBankActivity;
import com.selviro.pisen.ui.customview.TemperatureTrendChartView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.adapter.DeviceListAdapter;
import app.ble.BleManager;
import app.binding.PowerBankItemBinding;
import app.device.DeviceManager;
import app.device.PowerBankDataManager;
import device.DeviceFragment;
import device.PowerBankStandIn;

/**
 * The power-bank jobs, from their screens, against the power-bank stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PowerBankJobsTest {

    /**
     * JUnit applies the rule around each test; every test takes its power bank and saved devices
     * from it.
     */
    @Rule
    public final BluetoothRig rig = new BluetoothRig();

    /**
     * Port readings show volts/amps to two decimals: 9000 and 2000 come out as 9.00V/2.00A, so the
     * Port values are read as thousandths of a volt and an amp.
     */
    @Test
    public void dashboardShowsChargeAndPorts() {
        PowerBankStandIn bank = rig.addedPowerBank();
        bank.setSoc(72);
        bank.setPortC1(new PowerBankStandIn.Port(9000, 2000, true));
        bank.setPortA(5000, 1000);
        PowerBankActivity dashboard = openDashboard();
        // Waiting for 72% means the bank's data has reached the screen before the offline and port
        // checks run.
        await(() -> dashboard.binding.tvBattery.getText().toString().equals("72%"));
        assertEquals(View.GONE, dashboard.binding.slDeviceOffline.getVisibility());
        assertEquals("9.00V/2.00A", dashboard.binding.portC1Charge.getDataText());
        assertEquals("5.00V/1.00A", dashboard.binding.portADischarge.getDataText());
    }

    /**
     * Unbinding from the settings screen removes the power bank and closes its BLE link.
     */
    @Test
    public void unbindFromTheSettings() {
        rig.addedPowerBank();
        PowerBankActivity dashboard = openDashboard();
        // The link must be up first, so the later check shows unbinding closing it rather than a
        // link that never opened.
        await(() -> BleManager.getInstance().isBleConnected(BluetoothRig.POWER_BANK_BLE_MAC));
        dashboard.binding.slSetting.performClick();
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        DeviceSettingsActivity settings = Robolectric.buildActivity(DeviceSettingsActivity.class, intent).setup().get();
        settings.binding.deleteDeviceText.performClick();
        // Lets the confirmation dialog show so BackendRule.confirmDialog can find it.
        idle();
        BackendRule.confirmDialog();

        assertTrue(settings.isFinishing());
        assertFalse(BleManager.getInstance().isBleConnected(BluetoothRig.POWER_BANK_BLE_MAC));
        // The BLE state is keyed by the BLE MAC and the device registry by the device MAC, so each
        // is checked under its own key.
        assertNull(PowerBankDataManager.getInstance().getBleMac());
        assertNull(DeviceManager.getInstance().getDeviceInfo(BluetoothRig.POWER_BANK_MAC));
    }

    /**
     * The temperatures the dashboard shows are kept, and its trend chart shows today's.
     */
    @Test
    public void temperatureTrendShowsTheRecordedTemperature() {
        rig.addedPowerBank().setTemperature(35);
        PowerBankActivity dashboard = openDashboard();
        // Waiting for the shown 35°C ensures the reading exists before the chart is opened.
        await(() -> dashboard.binding.tvTemperature.getText().toString().equals("35°C"));

        dashboard.binding.tvTemperatureTrend.performClick();
        // The chart sits in the dialog the trend click shows; its records list must hold just the
        // one reading taken here.
        TemperatureTrendChartView chart = ShadowDialog.getLatestDialog().findViewById(R.id.temView);
        assertEquals(1, chart.records.size());
        assertEquals(35, chart.records.get(0).getTemperature());
    }

    /**
     * The found power bank is added, connected over BLE, saved and listed with its work state and
     * battery.
     */
    @Test
    public void addAPowerBank() {
        // Unlike addedPowerBank, this bank is not in the saved devices yet, so the flow below has
        // to save it, and savedDevices is later awaited to reach one.
        PowerBankStandIn bank = rig.powerBank();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DeviceFragment devices = main.deviceFragment;
        devices.binding.addDeviceButton.performClick();
        Intent scan = shadowOf(main).getNextStartedActivity();
        AddDeviceActivity add = Robolectric.buildActivity(AddDeviceActivity.class, scan).setup().get();

        // The bank's advertisement is delivered under its BLE MAC to the scan that
        // AddDeviceActivity runs; idling lets the result layout show it.
        rig.advertise(BluetoothRig.POWER_BANK_BLE_MAC, bank.advertisement());
        idle();
        add.binding.resultLayout.confirmButton.performClick();
        assertTrue(add.isFinishing());

        // Listing and connecting can land at different moments, so both are awaited in one
        // condition.
        await(() -> devices.adapter.getItemCount() == 1 && devices.adapter.getCurrentList().get(0).isBleConnected());
        assertEquals(BluetoothRig.POWER_BANK_MAC, devices.adapter.getCurrentList().get(0).getMac());
        await(() -> rig.savedDevices().size() == 1);
        // 65 is never set in this test, so it is the level the bank reports unless setSoc is
        // called; the same format resource builds the expected text.
        String battery = main.getString(R.string.device_battery_level, 65);
        // await retries until the lambda returns non-null: null while the row has no holder or its
        // battery text differs, the binding once it matches.
        PowerBankItemBinding row = await(() -> {
            RecyclerView.ViewHolder holder = devices.binding.deviceList.findViewHolderForAdapterPosition(0);
            PowerBankItemBinding binding = holder == null ? null : ((DeviceListAdapter.DeviceViewHolder) holder).binding;
            return binding != null && battery.equals(binding.tvDeviceBattery.getText().toString()) ? binding : null;
        });
        // With no work state set, the row shows standby in both text and icon; getCreatedFromResId
        // names the resource the drawable came from.
        assertEquals(main.getString(R.string.standby), row.bgPointPowerBank.getText().toString());
        assertEquals(R.drawable.ic_power_bank_standby,
                shadowOf(row.imgDeviceState.getDrawable()).getCreatedFromResId());
    }

    /**
     * The dashboard of the added power bank, opened from the device list.
     */
    private PowerBankActivity openDashboard() {
        // Needs a bank already added through rig.addedPowerBank(), since it clicks the first row
        // of the list.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The device page looks for its power bank a moment after it shows, then scans.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        DeviceFragment devices = main.deviceFragment;
        // Returns the first child once the list has one.
        View row = await(() -> devices.binding.deviceList.getChildAt(0));
        row.performClick();

        Intent intent = shadowOf(main).getNextStartedActivity();
        // The dashboard intent carries the BLE MAC, not the device MAC, under the ble_mac extra.
        assertEquals(BluetoothRig.POWER_BANK_BLE_MAC, intent.getStringExtra("ble_mac"));
        return Robolectric.buildActivity(PowerBankActivity.class, intent).setup().get();
    }

    /**
     * Runs only tasks already due, unlike idleFor, which also moves the looper clock forward.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
