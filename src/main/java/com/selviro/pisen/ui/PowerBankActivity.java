package com.selviro.pisen.ui;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.selviro.pisen.R;
import com.selviro.pisen.data.DeviceInfo;
import com.selviro.pisen.data.PowerBankData;
import com.selviro.pisen.data.TemperatureHistoryStorage;
import com.selviro.pisen.ui.base.BaseActivity;
import com.selviro.pisen.ui.customview.PowerBankPortView;
import com.selviro.pisen.ui.dialog.MessageDialogFragment;

import java.util.Locale;

import app.binding.PowerBankBatteryBinding;
import app.binding.WeatherMainBinding;
import app.helpers.AppUtil;
import app.helpers.ThemeUtils;
import app.utils.LogUtil;
import viewmodel.DeviceFragmentViewModel;
import viewmodel.PowerBankViewModel;

/**
 * Dashboard of a power bank: charge, health, temperature, remaining time, the work state and the
 * voltage and current of each port. Opened from the device list with the extra "ble_mac". The
 * readings come from PowerBankDataManager through PowerBankViewModel; each shown temperature is
 * also kept in TemperatureHistoryStorage for the trend chart.
 */
public class PowerBankActivity extends BaseActivity<PowerBankBatteryBinding> {

    /** A temperature is stored at most once in this many milliseconds. */
    public static final long RECORD_INTERVAL = 10 * 60 * 1000L;
    /** The temperature bar runs from 0 to this many degrees. */
    public static final int TEMPERATURE_SCALE_MAX = 80;

    private final MessageDialogFragment confirmDialog = new MessageDialogFragment();
    private PowerBankViewModel viewModel;
    private String bleMac;
    private DeviceInfo deviceInfo;
    private boolean connected;
    private PowerBankData powerBankData;
    private long lastRecordTime;

    @Override
    public PowerBankBatteryBinding createBinding() {
        return PowerBankBatteryBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        binding.cpSoh.setDarkMode(ThemeUtils.isDarkMode(this));
    }

    @Override
    public void initData() {
        bleMac = getIntent().getStringExtra("ble_mac");
        viewModel = new ViewModelProvider(this).get(PowerBankViewModel.class);
        viewModel.getDeviceLiveData().observe(this, device -> deviceInfo = device);
        viewModel.getConnectedLiveData().observe(this, isConnected -> {
            connected = isConnected != null && isConnected;
            render();
        });
        // The data source publishes every parsed status packet and every connection change.
        viewModel.getPowerBankDataSource().observe(this, data -> {
            powerBankData = data;
            recordTemperature(data);
            render();
        });
    }

    @Override
    public void initListener() {
        binding.slSetting.setOnClickListener(v -> openDeviceSettings());
        binding.imgSetting.setOnClickListener(v -> openDeviceSettings());
        binding.tvDeleteDevice.setOnClickListener(v -> showDeleteDialog());
        binding.tvGoToShopping.setOnClickListener(v -> AppUtil.openShop(this));
        binding.tvTemperatureTrend.setOnClickListener(v -> showTemperatureTrend());
    }

    /**
     * Shows the latest reading. Without a connection the battery is drawn offline and the offline
     * banner is shown.
     */
    private void render() {
        PowerBankData data = powerBankData != null ? powerBankData : new PowerBankData();
        PowerBankData.WorkState state = data.getWorkState();
        boolean offline = !connected || state == PowerBankData.WorkState.OFFLINE;
        boolean standby = state == PowerBankData.WorkState.STANDBY;
        boolean simultaneous = state == PowerBankData.WorkState.SIMULTANEOUS;
        boolean charging = state == PowerBankData.WorkState.CHARGING || simultaneous;
        boolean discharging = state == PowerBankData.WorkState.DISCHARGING || simultaneous;

        binding.slDeviceOffline.setVisibility(offline ? View.VISIBLE : View.GONE);
        binding.animationBattety.setBatteryState(data.getSoc(), charging && !offline, discharging && !offline,
                standby, offline, simultaneous && !offline, totalPowerWatts(data));
        binding.tvBattery.setText(String.format(Locale.US, "%d%%", data.getSoc()));
        binding.cpSoh.setProgress(data.getSoh());
        binding.tvTemperature.setText(String.format(Locale.US, "%d°C", data.getTemperature()));
        updateTemperatureSlider(data.getTemperature());
        binding.tvTimeHour.setText(String.valueOf(data.getChargeDischargeTime() / 60));
        binding.tvTimeMinute.setText(String.valueOf(data.getChargeDischargeTime() % 60));

        // The state chips: charging, discharging (both while charging and discharging at once)
        // or standby. Offline shows none.
        binding.clChargeDischarge.setVisibility(!offline && (charging || discharging) ? View.VISIBLE : View.GONE);
        binding.llCharge.setVisibility(!offline && charging ? View.VISIBLE : View.GONE);
        binding.llDischarge.setVisibility(!offline && discharging ? View.VISIBLE : View.GONE);
        binding.llStandbyState.setVisibility(!offline && standby ? View.VISIBLE : View.GONE);

        // Input ports while charging, output ports while discharging.
        binding.slChargInfomation.setVisibility(!offline && charging ? View.VISIBLE : View.GONE);
        binding.slDischargInfomation.setVisibility(!offline && discharging ? View.VISIBLE : View.GONE);
        // USB-A has no port bit: outside simultaneous mode it follows the charging bit as the
        // USB-C ports do, and while charging and discharging at once it is the output.
        boolean aCharging = data.isCharging() && !data.isSimultaneous();
        showPort(binding.portACharge, aCharging, data.getA1Voltage(), data.getA1Current());
        showPort(binding.portADischarge, !aCharging, data.getA1Voltage(), data.getA1Current());
        showPort(binding.portC1Charge, data.isC1Charging(), data.getC1Voltage(), data.getC1Current());
        showPort(binding.portC1Discharge, data.isC1Discharging(), data.getC1Voltage(), data.getC1Current());
        showPort(binding.portC2Charge, data.isC2Charging(), data.getC2Voltage(), data.getC2Current());
        showPort(binding.portC2Discharge, data.isC2Discharging(), data.getC2Voltage(), data.getC2Current());
    }

    /**
     * Port readings are in millivolts and milliamps; a port that does not run in the view's
     * direction shows zero.
     */
    private void showPort(PowerBankPortView portView, boolean active, int milliVolts, int milliAmps) {
        double volts = active ? milliVolts / 1000.0 : 0;
        double amps = active ? milliAmps / 1000.0 : 0;
        portView.setDataText(String.format(Locale.US, "%.2fV/%.2fA", volts, amps));
    }

    private static double totalPowerWatts(PowerBankData data) {
        return ((double) data.getA1Voltage() * data.getA1Current()
                + (double) data.getC1Voltage() * data.getC1Current()
                + (double) data.getC2Voltage() * data.getC2Current()) / 1_000_000.0;
    }

    /**
     * Places the slider on the temperature bar, 0 °C at its left end and TEMPERATURE_SCALE_MAX at
     * its right end. It waits for the bar to be laid out.
     */
    private void updateTemperatureSlider(int temperature) {
        float fraction = Math.max(0, Math.min(TEMPERATURE_SCALE_MAX, temperature)) / (float) TEMPERATURE_SCALE_MAX;
        binding.bar.post(() -> {
            if (binding == null || binding.bar.getWidth() == 0) return;
            float center = binding.bar.getX() + binding.bar.getWidth() * fraction;
            binding.sliderView.setX(center - binding.sliderView.getWidth() / 2f);
        });
    }

    /**
     * Keeps a connected reading's temperature in the history, at most once per RECORD_INTERVAL.
     */
    private void recordTemperature(PowerBankData data) {
        if (data == null || !data.isConnected() || data.getTemperature() == 0) return;
        long now = System.currentTimeMillis();
        if (now - lastRecordTime < RECORD_INTERVAL) return;
        lastRecordTime = now;
        TemperatureHistoryStorage.INSTANCE.addRecord(this, data.getTemperature(), now);
    }

    /**
     * Opens a sheet with the temperature chart of one of the last seven days, today first.
     */
    private void showTemperatureTrend() {
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        WeatherMainBinding trendBinding = WeatherMainBinding.inflate(getLayoutInflater());
        trendBinding.dateSwitcher.setOnDateChangeListener(date -> trendBinding.temView.setRecords(
                TemperatureHistoryStorage.INSTANCE.getRecordsForDay(this,
                        TemperatureHistoryStorage.INSTANCE.normalizeToDayStart(date.getTime()))));
        trendBinding.temView.setRecords(TemperatureHistoryStorage.INSTANCE.getRecordsForDay(this,
                TemperatureHistoryStorage.INSTANCE.normalizeToDayStart(trendBinding.dateSwitcher.getDate().getTime())));
        dialog.setContentView(trendBinding.getRoot());
        dialog.show();
    }

    private void openDeviceSettings() {
        Intent intent = new Intent(this, DeviceSettingsActivity.class);
        intent.putExtra("is_power_bank", true);
        if (deviceInfo != null) {
            intent.putExtra("device_name", deviceInfo.getDeviceName());
            intent.putExtra("edr_mac", deviceInfo.getMac());
        }
        intent.putExtra("ble_mac", bleMac != null ? bleMac : deviceInfo != null ? deviceInfo.getBleMac() : null);
        startActivity(intent);
    }

    /**
     * Asks before removing the power bank; removing disconnects and unbinds it as the device list
     * does, then closes this screen.
     */
    private void showDeleteDialog() {
        if (confirmDialog.isAdded() || deviceInfo == null) return;
        confirmDialog.setTitle(getString(R.string.unbindTitle));
        confirmDialog.setMessage(getString(R.string.unbindMessage, deviceInfo.getDeviceName()));
        confirmDialog.setShowCancel(true);
        confirmDialog.setListener(new MessageDialogFragment.MessageListener() {
            @Override
            public void onConfirm() {
                LogUtil.logInfo(className, "删除充电宝: " + deviceInfo.getMac());
                new ViewModelProvider(PowerBankActivity.this).get(DeviceFragmentViewModel.class)
                        .removeDevice(deviceInfo.getMac());
                finish();
            }

            @Override
            public void onCancel() {
            }
        });
        confirmDialog.show(getSupportFragmentManager(), className);
    }
}
