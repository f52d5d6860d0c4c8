/*
 * Firmware upgrade screen driven by OtaViewModel. initData observes the OTA info and then asks the
 * view model to load it, and each update redraws version status, description and the upgrade
 * button. The button opens a confirm dialog. Confirming calls startUpgrade, whose progress
 * listener drives the button text and the progress bar. While the view model reports an upgrade in
 * progress, the back key and the back arrow ask before leaving.
 */
package com.selviro.pisen.ui;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.selviro.pisen.R;
import com.selviro.pisen.data.OtaInfo;
import com.selviro.pisen.ui.base.BaseActivity;
import com.selviro.pisen.ui.dialog.MessageDialogFragment;

import viewmodel.OtaViewModel;

import app.utils.LogUtil;
import app.utils.ToastUtils;

import app.product.ProductType;
import model.UpgradeError;

import app.binding.UpgradeBinding;

import app.device.DeviceManager;

import ota.OtaProgress;

public class FirmwareUpgradeActivity extends BaseActivity<UpgradeBinding> {

    /**
     * One dialog instance serves both the exit and the upgrade confirmations, and its isAdded
     * guard keeps it to one at a time.
     */
    public final MessageDialogFragment upgradeDialog = new MessageDialogFragment();

    public OtaViewModel viewModel;

    @Override
    public UpgradeBinding createBinding() {
        return UpgradeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onBackPressed() {
        // Leaving mid-upgrade needs confirmation, which finishes the activity.
        if (viewModel.isUpgrading()) {
            showExitConfirm();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void initView() {
        // Draws the no-update state before any info arrives. Passing null is fine here because
        // info is read only when hasNewVersion is true.
        updateUpgradeUi(null, false);
    }

    @Override
    public void initData() {
        viewModel = new ViewModelProvider(this).get(OtaViewModel.class);
        // The observer is registered before loadOtaInfo so the loaded value reaches the UI.
        viewModel.getOtaInfo().observe(this, result -> {
            LogUtil.logInfo(className, "OtaInfo " + result);
            updateUpgradeUi(result, viewModel.hasNewVersion(result));
        });
        viewModel.loadOtaInfo();
    }

    @Override
    public void initListener() {
        // 返回键
        binding.arrowIcon.setOnClickListener(view -> {
            if (viewModel.isUpgrading()) {
                showExitConfirm();
                return;
            }
            finish();
        });

        // 升级按钮
        binding.btnUpgrade.setOnClickListener(view -> showUpgradeConfirm());
    }

    public final void showExitConfirm() {
        if (upgradeDialog.isAdded()) {
            return;
        }
        upgradeDialog.setIconRes(R.drawable.ic_dialog_upgrade);
        upgradeDialog.setMessage(getString(R.string.firmware_upgrade_exit_confirm));
        upgradeDialog.setListener(new MessageDialogFragment.MessageListener() {
            @Override
            public void onConfirm() {
                FirmwareUpgradeActivity.this.finish();
            }

            @Override
            public void onCancel() {

            }
        });
        upgradeDialog.setShowCancel(true);
        upgradeDialog.show(getSupportFragmentManager(), className);
    }

    public final void showUpgradeConfirm() {
        // Taps made before the info has loaded are ignored.
        OtaInfo info = viewModel.getOtaInfo().getValue();
        if (info == null) {
            return;
        }
        if (upgradeDialog.isAdded()) {
            return;
        }
        upgradeDialog.setIconRes(R.drawable.ic_dialog_upgrade);
        String version = info.getUpgradableVersion();
        upgradeDialog.setMessage(getString(R.string.firmware_upgrade_confirm, version));
        upgradeDialog.setListener(new MessageDialogFragment.MessageListener() {
            @Override
            public void onConfirm() {
                FirmwareUpgradeActivity.this.startUpgrade();
            }

            @Override
            public void onCancel() {

            }
        });
        upgradeDialog.setShowCancel(true);
        upgradeDialog.show(getSupportFragmentManager(), className);
    }

    @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
    public final void startUpgrade() {
        viewModel.upgrade(new OtaProgress.Listener() {
            @Override
            public void onStart() {
                // The button is disabled for the whole run. Only onError enables it again.
                binding.btnUpgrade.setEnabled(false);
                binding.btnUpgrade.setBackground(null);
            }

            @Override
            public void onProgress(int progress) {
                // Example: progress 42 gives the upgrading label, then " 42%".
                binding.btnUpgrade.setText(getString(R.string.firmware_upgrading) + " " + progress + "%");
                binding.upgradeProgress.setProgress(progress);
            }

            @Override
            public void onError(UpgradeError error) {
                binding.btnUpgrade.setText(getString(R.string.firmware_upgrade_failed));
                binding.btnUpgrade.setEnabled(true);
                binding.btnUpgrade.setBackground(getDrawable(R.drawable.bg_button_selected));
                if (error == UpgradeError.IS_PLAYING) {
                    ToastUtils.showToast(FirmwareUpgradeActivity.this, getString(R.string.firmware_upgrade_playing_tip));
                }
                if (error == UpgradeError.LOW_BATTERY) {
                    ToastUtils.showToast(FirmwareUpgradeActivity.this, getString(R.string.firmware_upgrade_low_battery));
                }
            }

            @Override
            public void onSuccess() {
                // Success leaves the button disabled.
                binding.btnUpgrade.setText(getString(R.string.firmware_upgrade_success) + " 100%");
            }
        });
    }

    @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
    public final void updateUpgradeUi(OtaInfo info, boolean hasNewVersion) {
        binding.upgradeTipText.setVisibility(hasNewVersion ? View.VISIBLE : View.INVISIBLE);
        binding.upgradeContentTitleText.setVisibility(hasNewVersion ? View.VISIBLE : View.INVISIBLE);
        binding.descBackground.setVisibility(hasNewVersion ? View.VISIBLE : View.INVISIBLE);
        binding.tvUpgradeDesc.setVisibility(hasNewVersion ? View.VISIBLE : View.INVISIBLE);
        binding.btnUpgrade.setEnabled(hasNewVersion);
        if (hasNewVersion) {
            binding.btnUpgrade.setBackground(getDrawable(R.drawable.bg_button_selected));
            binding.tvVersionStatus.setText(getString(R.string.firmware_new_version, info.getUpgradableVersion()));
        } else {
            binding.btnUpgrade.setBackground(null);
            binding.tvVersionStatus.setText(R.string.firmware_latest_version);
        }
        // The current version and description need both info and a current product. If either is
        // missing, those views keep their previous text.
        if (info == null) {
            return;
        }
        ProductType productType = DeviceManager.getInstance().getCurrentProductInfo();
        if (productType == null) {
            return;
        }
        // Shows the product name, a space, then the installed version.
        binding.currentVersionText.setText(productType.getProductName() + " " + info.getVersion());
        binding.tvUpgradeDesc.setText(info.getFirmwareUpgradeDesc());
    }
}
