package com.selviro.pisen;

import static com.selviro.pisen.BluetoothRig.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.selviro.pisen.ui.MainActivity;
import com.selviro.pisen.ui.PowerBankActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import device.DeviceFragment;
import device.PowerBankStandIn;

/**
 * The power-bank jobs, from their screens, against the power-bank stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PowerBankJobsTest {

    @Rule
    public final BluetoothRig rig = new BluetoothRig();

    @Test
    public void dashboardShowsChargeAndPorts() {
        PowerBankStandIn bank = rig.addedPowerBank();
        bank.setSoc(72);
        bank.setPortC1(new PowerBankStandIn.Port(9000, 2000, true));
        bank.setPortA(5000, 1000);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The device page looks for its power bank a moment after it shows, then scans.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        DeviceFragment devices = main.deviceFragment;
        View row = await(() -> devices.binding.deviceList.getChildAt(0));
        row.performClick();

        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(BluetoothRig.POWER_BANK_BLE_MAC, intent.getStringExtra("ble_mac"));
        PowerBankActivity dashboard = Robolectric.buildActivity(PowerBankActivity.class, intent).setup().get();
        await(() -> dashboard.binding.tvBattery.getText().toString().equals("72%"));
        assertEquals(View.GONE, dashboard.binding.slDeviceOffline.getVisibility());
        assertEquals("9.00V/2.00A", dashboard.binding.portC1Charge.getDataText());
        assertEquals("5.00V/1.00A", dashboard.binding.portADischarge.getDataText());
    }
}
