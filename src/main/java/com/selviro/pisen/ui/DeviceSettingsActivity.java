/*
 * Shows settings for one connected device and lets the user toggle two switches or unbind it. The
 * power-bank flag from the launching intent picks the mode: power banks take name and MAC from the
 * intent, hide the find-device section and skip its listeners, while other devices read name and
 * MAC from the view model and get both switches wired. Four LiveData streams fill the remaining
 * labels and switches. Unbinding disconnects either the EDR address from the intent or the current
 * device before closing the screen.
 */
package com.selviro.pisen.ui;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.selviro.pisen.R;
import com.selviro.pisen.ui.base.BaseActivity;
import com.selviro.pisen.ui.dialog.InputDialogFragment;
import com.selviro.pisen.ui.dialog.MessageDialogFragment;

import app.binding.DeviceSettingsBinding;

import setting.SwitchState;

import viewmodel.DeviceSettingViewModel;

public class DeviceSettingsActivity extends BaseActivity<DeviceSettingsBinding> {

    private final InputDialogFragment unbindDialog = new InputDialogFragment();
    private final MessageDialogFragment confirmDialog = new MessageDialogFragment();
    private DeviceSettingViewModel viewModel;
    /**
     * Read once from the launching intent in initData; each may be null when the extra is absent.
     */
    private String bleMac;
    private String edrMac;
    private String deviceName;
    /**
     * A missing extra leaves this false, so the screen treats the device as a regular one.
     */
    private boolean powerBank = false;

    @Override
    public DeviceSettingsBinding createBinding() {
        return DeviceSettingsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        powerBank = getIntent().getBooleanExtra("is_power_bank", false);
        deviceName = getIntent().getStringExtra("device_name");
        bleMac = getIntent().getStringExtra("ble_mac");
        edrMac = getIntent().getStringExtra("edr_mac");
        viewModel = new ViewModelProvider(this).get(DeviceSettingViewModel.class);
        if (powerBank) {
            // A null extra leaves the layout's own text in place.
            if (deviceName != null)
                binding.deviceNameText.setText(deviceName);
            if (bleMac != null)
                binding.deviceMacText.setText(bleMac);
            binding.advancedFeaturesText.setVisibility(View.GONE);
            binding.deviceFindLayout.setVisibility(View.GONE);
            binding.dividerLine.setVisibility(View.GONE);
        } else {
            binding.deviceMacText.setText(viewModel.getCurrentMac());
            binding.deviceNameText.setText(viewModel.getCurrentName());
        }
        // Each observer keeps its view in step with the view model while the activity is started.
        viewModel.getBatteryLiveData().observe(this, binding.firmwareVersionText::setText);
        // Only SwitchState.ON checks a switch; any other state, null included, unchecks it.
        viewModel.getSwitchSettings().observe(this, state -> binding.inEarDetectionSwitch.setChecked(state == SwitchState.ON));
        viewModel.getAncSwitchSettings().observe(this, state -> binding.lowLatencySwitch.setChecked(state == SwitchState.ON));
        viewModel.getNameLiveData().observe(this, binding.deviceSnText::setText);

        // Read once here, so the upgrade row does not appear or vanish if charging changes while
        // the screen is open.
        binding.firmwareUpgradeLayout.setVisibility(viewModel.isCharging() ? View.VISIBLE : View.GONE);
    }


    @Override
    public void initView() {
        getWindow().setStatusBarColor(getColor(R.color.statusBar));
    }

    @Override
    public void initListener() {
        binding.arrowIcon.setOnClickListener(v -> finish());
        binding.firmwareUpgradeLayout.setOnClickListener(v -> openFirmwareUpgrade());
        if (!powerBank)
            binding.deviceFindLayout.setOnClickListener(v -> openFindDevice());
        binding.deleteDeviceText.setOnClickListener(v -> showUnbindDialog());
        if (!powerBank) {
            // isPressed ignores the setChecked calls made by the observers in initData, so a
            // LiveData update is not sent back to the view model as a new setting.
            binding.lowLatencySwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (!buttonView.isPressed()) return;
                viewModel.setAncSwitch(isChecked ? SwitchState.ON : SwitchState.OFF);
            });
            binding.inEarDetectionSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (!buttonView.isPressed()) return;
                viewModel.setSwitch(isChecked ? SwitchState.ON : SwitchState.OFF);
            });
        }
        if (!powerBank) {
            binding.deviceNameLayout.setOnClickListener(v -> onEmptyAction());
        }
    }


    private void onEmptyAction() {
        // do nothing
    }

    private void openFindDevice() {
        startActivity(new Intent(this, DeviceFindActivity.class));
    }

    private void openFirmwareUpgrade() {
        startActivity(new Intent(this, FirmwareUpgradeActivity.class));
    }

    private void showUnbindDialog() {
        if (confirmDialog.isAdded()) return;
        confirmDialog.setTitle(getString(R.string.unbindTitle));
        confirmDialog.setMessage(getString(R.string.unbindMessage, ""));
        confirmDialog.setListener(new MessageDialogFragment.MessageListener() {
            @Override
            public void onConfirm() {
                // A power bank with a non-empty EDR MAC disconnects that address; every other
                // case, including a power bank launched without one, disconnects the current
                // device.
                if (powerBank && edrMac != null && !edrMac.isEmpty()) {
                    viewModel.disconnect(edrMac);
                } else {
                    viewModel.disconnectCurrent();
                }
                // The screen closes right after the request, without waiting for its result.
                finish();
            }

            @Override
            public void onCancel() {}
        });
        // Set explicitly because the failure and progress dialogs share this instance and turn
        // cancel off.
        confirmDialog.setShowCancel(true);
        confirmDialog.show(getSupportFragmentManager(), className);
    }

    private void showUnbindFailedDialog() {
        if (confirmDialog.isAdded()) return;
        confirmDialog.setTitle(getString(R.string.unbindFailedTitle));
        confirmDialog.setMessage(getString(R.string.unbindFailedMessage));
        confirmDialog.setShowCancel(false);
        confirmDialog.show(getSupportFragmentManager(), className);
    }

    private void showUnbindingDialog() {
        if (confirmDialog.isAdded()) return;
        confirmDialog.setTitle(getString(R.string.unbindingTitle));
        confirmDialog.setMessage(getString(R.string.unbindingMessage));
        confirmDialog.setShowCancel(false);
        confirmDialog.show(getSupportFragmentManager(), className);
    }
}
