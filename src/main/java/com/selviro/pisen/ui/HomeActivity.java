/*
 * Drives the home screen of a Bluetooth earbud companion app: finding a device, connecting to it,
 * showing its status and opening its settings screens. Several view models feed LiveData observers
 * registered in initData, and those observers move the MotionLayout between named states (no
 * device, scanning, device found, scan end, connected, disconnected). Click handlers set up in
 * initListener start scans, connections and dialogs, and most of them first check the shared
 * animating flag and the layout's current state, so nothing starts a new transition while one is
 * running. A pink or default theme choice is saved in SpHelper under "pink_theme_enabled" and
 * applied to the views by applyThemeColors.
 */
package com.selviro.pisen.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.view.GravityCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galvozo.utils.ThreadUtils;
import com.bumptech.glide.Glide;
import com.selviro.pisen.R;
import com.selviro.pisen.data.BatteryInfo;
import com.selviro.pisen.data.DeviceInfo;
import com.selviro.pisen.data.DeviceListItem;
import com.selviro.pisen.data.EqInfo;
import com.selviro.pisen.data.ThemeItem;
import com.selviro.pisen.data.UserInfo;
import com.selviro.pisen.ui.base.BaseActivity;
import com.selviro.pisen.ui.dialog.GridPickerDialogFragment;
import com.selviro.pisen.ui.dialog.MessageDialogFragment;
import com.selviro.pisen.ui.dialog.TimedDismissDialogFragment;

import viewmodel.DeviceControlViewModel;
import viewmodel.DeviceListViewModel;
import viewmodel.DeviceScanViewModel2;
import viewmodel.EqViewModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.utils.BluetoothUtil;
import app.utils.IntentUtils;
import app.utils.LogUtil;
import utils.PermissionSettingsUtil;
import app.utils.PermissionUtil;
import app.utils.SpHelper;
import app.utils.StringUtils;
import app.helpers.ThemeUtils;
import app.utils.ToastUtils;

import app.helpers.AppUtil;

import app.binding.HomeBinding;

import app.device.DeviceManager;
import app.device.LoginManager2;
import app.device.ScanManager;
import app.device.model.DeviceScanModel;
import app.device.model.EqRepository;

import app.adapter.DeviceListAdapter;
import app.adapter.ThemeAdapter;

import androidx.core.content.ContextCompat;

import androidx.annotation.NonNull;

import constant.PermissionConstants;
import app.product.DeviceKeyUtils;
import app.product.ProductType;

import setting.AncMode;
import setting.EqPreset;

public class HomeActivity extends BaseActivity<HomeBinding> {
    /**
     * Read only in onResume to pick the EQ label; this class never writes it, so -1 or any index
     * without a case leaves the label as it is.
     */
    public static int currentEqIndex = -1; // 当前选中的 EQ 索引，-1 表示未选中
    /**
     * Supplies the drawer's device list and handles unbinding: it feeds the adapter, is refreshed
     * after connection changes and is asked to disconnect a MAC.
     */
    public DeviceListViewModel eqViewModel;
    public DeviceScanViewModel2 deviceViewModel;
    public DeviceControlViewModel connectionViewModel;
    public EqViewModel batteryViewModel;
    public DeviceListAdapter deviceAdapter;
    /**
     * Set true in onTransitionStarted and false in onTransitionCompleted; scan, connect and state
     * observers return early while it is true so they don't start a second transition
     * mid-animation.
     */
    public volatile boolean animating;
    /**
     * MAC of the device being offered for connection; the scan observer sets it, and
     * connectDevice, setDeviceImageIndex and the action button all read it.
     */
    public String selectedMac;
    public DeviceInfo currentDevice;
    public ProductType currentProduct;
    /**
     * One dialog instance is shared by the confirm, unbind, Bluetooth and permission prompts, and
     * each of them returns early while it is already added. Each caller sets only some of its
     * fields, so any title, icon or listener it does not set is left from the previous use.
     */
    public final MessageDialogFragment confirmDialog = new MessageDialogFragment();
    public final TimedDismissDialogFragment loadingDialog =  new TimedDismissDialogFragment();
    public final GridPickerDialogFragment imagePickerDialog = new GridPickerDialogFragment();
    /**
     * Built in setupThemeRecycler from themeItems, so initThemes must run first.
     */
    public ThemeAdapter themeAdapter;
    public List<ThemeItem> themeItems;

    // 显示主题面板
    private void showThemePanel() {
        // Opens the theme panel over a visible mask; the radio buttons are then synced with the
        // saved choice, so the panel shows what is stored rather than what was last tapped.
        binding.themePanel.setVisibility(View.VISIBLE);
        binding.maskView.setVisibility(View.VISIBLE);
        
        // 根据SP中的主题状态设置RadioButton
        boolean isPinkTheme = SpHelper.getInstance().getBoolean("pink_theme_enabled", false);
        // Exactly one of the two radio buttons ends up checked; with nothing saved the default
        // theme is checked.
        if (isPinkTheme) {
            binding.rbDefaultTheme.setChecked(false); // 默认主题
            binding.rbPinkTheme.setChecked(true);   // 粉色主题
        } else {
            binding.rbDefaultTheme.setChecked(true); // 默认主题
            binding.rbPinkTheme.setChecked(false);   // 粉色主题
        }

        // An empty listener still makes the mask clickable, so it takes taps that would otherwise
        // reach the views under the panel.
        binding.maskView.setOnClickListener(v -> {
        });
    }


    /**
     * 设置主题RecyclerView
     */
    private void setupThemeRecycler() {
        // 创建并设置适配器
        themeAdapter = new ThemeAdapter(themeItems);
        // Taps on a theme item do nothing yet; the list is shown for display only.
        themeAdapter.setOnItemClickListener(new ThemeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ThemeItem themeItem, int position) {
            }
        });

        // The adapter gets the list built by initThemes; an empty list would simply show no items.
        binding.rvTheme  .setAdapter(themeAdapter);

        // 设置水平布局
        binding.rvTheme.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        // 添加日志
        LogUtil.logInfo(className, "RecyclerView setup completed, adapter item count: " + themeAdapter.getItemCount());

        // 设置关闭按钮点击事件
        binding.ivClose.setOnClickListener(v -> {
            // Closing hides the bottom theme dialog and the mask and turns the EQ entry back on,
            // undoing what connectDevice's success path did.
            LogUtil.logInfo(className, "Close button clicked");
            // 关闭底部弹窗
            binding.themeDialog.setVisibility(View.GONE);
            binding.maskView.setVisibility(View.GONE);
            binding.eqSetting.setEnabled(true);
        });


        // 设置确认按钮点击事件
        binding.btnConfirm.setOnClickListener(v -> {
            // Whatever is on screen, confirming here always stores the pink theme as enabled and
            // paints the three pink backgrounds. It leaves the icon visibility and night mode
            // alone, which applyThemeColors and the dress-up confirm button handle.
            LogUtil.logInfo(className, "Confirm button clicked");
            // 显示Toast提示
            ToastUtils.show(this, "已应用主题");
            // 使用SP保存粉色主题状态
            SpHelper.getInstance().putBoolean("pink_theme_enabled", true);
            LogUtil.logInfo(className, "Pink theme saved to SP");
            // 关闭底部弹窗
            binding.themeDialog.setVisibility(View.GONE);
            binding.maskView.setVisibility(View.GONE);
            binding.eqSetting.setEnabled(true);
            // 立即应用粉色主题到当前界面
            binding.bottomFloat.setBackground(getDrawable(R.drawable.bg_bottom_float_pink));
            binding.glassCard.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_glass_pink));
            binding.lrCheck.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_lr_check_pink));
        });
    }

    private void showImagePicker(ProductType productType) {
        // Returning while the picker is already attached keeps a second tap from showing the same
        // fragment twice.
        if (imagePickerDialog.isAdded()) {
            return;
        }

        // The product decides which image choices the grid offers; selectedIndex in onConfirm
        // indexes the same product's image list.
        imagePickerDialog.setProduct(productType);
        imagePickerDialog.setListener(new GridPickerDialogFragment.GridPickListener() {
            @Override
            public void onConfirm(int selectedIndex) {
                // The index is saved before the image is shown, so the per-MAC setting and the
                // device's image ids are in place before connecting.
                setDeviceImageIndex(selectedIndex);
                // selectedIndex must be within productType.getImageResIds(); for example picking
                // the second tile gives index 1, and the second resource id is shown.
                int imgResId = productType.getImageResIds().get(selectedIndex);
                binding.ivDevice.setImageResource(imgResId);

                // Connecting starts only after a picture is confirmed; cancelling leaves the
                // device unconnected.
                connectDevice();
            }

            @Override
            public void onCancel() {
                // No action needed on cancel
            }
        });
        imagePickerDialog.show(getSupportFragmentManager(), className);
    }

    private void showUnavailableToast() {
        ToastUtils.show(this, getString(R.string.device_unavailable));
    }

    private void showLoading() {
        // A loading dialog that is already showing is left as it is, so repeated connects never
        // stack spinners.
        if (loadingDialog.isAdded()) {
            return;
        }
        loadingDialog.show(getSupportFragmentManager(), className);
    }

    private void showConfirmDialog(String msg, MessageDialogFragment.MessageListener listener) {
        // Leaves an already open shared dialog alone; this caller's message and listener are
        // dropped in that case.
        if (confirmDialog.isAdded()){
            return;
        }
        // Sets icon, cancel button, message and listener but not the title, so the title comes
        // from the last use of the shared dialog.
        confirmDialog.setIconRes(R.drawable.ic_tips);
        confirmDialog.setShowCancel(true);
        confirmDialog.setMessage(msg);
        confirmDialog.setListener(listener);
        confirmDialog.show(getSupportFragmentManager(),className);
    }

    private void updateNoiseMode(AncMode mode) {
        // All three buttons are cleared first so exactly one stays selected after the switch.
        binding.ancOn.setSelected(false);
        binding.ancOff.setSelected(false);
        binding.ancPass.setSelected(false);
        // Only OFF, ANC and PASS are handled; any other value leaves all three buttons unselected
        // and the label unchanged.
        switch (mode){
            case OFF:
                binding.ancOff.setSelected(true);
                binding.tvAncMode.setText(R.string.anc_off);
                break;
            case ANC:
                binding.ancOn.setSelected(true);
                binding.tvAncMode.setText(R.string.anc_on);
                break;
            case PASS:
                binding.ancPass.setSelected(true);
                binding.tvAncMode.setText(R.string.transparent_mode);
                break;
        }
    }

    private void updateBattery(BatteryInfo batteryInfo){

        // A level of 0 for either earbud shows "-", while the case shows "-" for any value at or
        // below 0.
        if (batteryInfo.getLeftBattery() == 0) {
            binding.tvLeftBattery.setText("L : -");
        } else {
            binding.tvLeftBattery.setText("L : " + batteryInfo.getLeftBattery() + "%");
        }

        if (batteryInfo.getRightBattery() == 0) {
            binding.tvRightBattery.setText("R : -");
        } else {
            binding.tvRightBattery.setText("R : " + batteryInfo.getRightBattery() + "%");
        }

        if (batteryInfo.getCaseBattery() <= 0) {
            binding.tvCaseBattery.setText("-");
        } else {
            binding.tvCaseBattery.setText(batteryInfo.getCaseBattery() + "%");
        }

        // Thresholds pick the icon: 80 shows the 80 icon, 60 falls to the 60 icon, 30 to the 40
        // icon, 10 to the 20 icon, and 0 or less clears the image with resource id 0.
        if (batteryInfo.getLeftBattery() > 75) {
            binding.ivLeftBattery.setImageResource(R.drawable.ic_battery_80);
        } else if (batteryInfo.getLeftBattery() > 50) {
            binding.ivLeftBattery.setImageResource(R.drawable.ic_battery_60);
        } else if (batteryInfo.getLeftBattery() > 25) {
            binding.ivLeftBattery.setImageResource(R.drawable.ic_battery_40);
        } else if (batteryInfo.getLeftBattery() > 0) {
            binding.ivLeftBattery.setImageResource(R.drawable.ic_battery_20);
        } else {
            binding.ivLeftBattery.setImageResource(0);
        }
        if (batteryInfo.getRightBattery() > 75) {
            binding.ivRightBattery.setImageResource(R.drawable.ic_battery_80);
        } else if (batteryInfo.getRightBattery() > 50) {
            binding.ivRightBattery.setImageResource(R.drawable.ic_battery_60);
        } else if (batteryInfo.getRightBattery() > 25) {
            binding.ivRightBattery.setImageResource(R.drawable.ic_battery_40);
        } else if (batteryInfo.getRightBattery() > 0) {
            binding.ivRightBattery.setImageResource(R.drawable.ic_battery_20);
        } else {
            binding.ivRightBattery.setImageResource(0);
        }

        // These checks come last, so the charging icon replaces whatever level icon was picked
        // above.
        if (batteryInfo.isLeftCharging()) {
            binding.ivLeftBattery.setImageResource(R.drawable.ic_battery_charge);
        }
        if (batteryInfo.isRightCharging()) {
            binding.ivRightBattery.setImageResource(R.drawable.ic_battery_charge);
        }
    }

    private void updateEqText(EqInfo eqInfo) {
        // The custom index is the custom slot. Every other index is resolved through
        // EqPreset.fromIndex.
        if (eqInfo.getIndex() == EqRepository.CUSTOM_INDEX) {
            binding.tvEqName.setText(R.string.custom);
        } else {
            // Any non-custom index goes straight to EqPreset.fromIndex, so the index must map to a
            // preset there.
            binding.tvEqName.setText(getString(EqPreset.fromIndex(eqInfo.getIndex()).getNameResId()));
        }
    }



    /**
     * 应用主题颜色
     */
    private void applyThemeColors() {
        // Reads the same flag that showThemePanel and the dress-up confirm button use, so all
        // three agree on the current theme.
        boolean isPinkTheme = SpHelper.getInstance().getBoolean("pink_theme_enabled", false);
        LogUtil.logDebug("HomeActivity", "Pink theme enabled: " + isPinkTheme);
        
        // Pink swaps in three pink backgrounds and shows the pink versions of the product, key and
        // theme icons in place of the defaults.
        if (isPinkTheme) {
            // 应用粉色主题 - 设置主要背景元素
            binding.bottomFloat.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_bottom_float_pink));
            binding.glassCard.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_glass_pink));
            binding.lrCheck.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_lr_check_pink));
            
            // 隐藏默认图片，显示深粉色图片
            binding.ivProductSetting.setVisibility(View.INVISIBLE); // 隐藏默认产品设置图片
            // INVISIBLE rather than GONE keeps each hidden icon's space reserved, so switching
            // themes does not move the layout.
            binding.ivProductSettingPink.setVisibility(View.VISIBLE);   // 显示深粉色产品设置图片
            binding.ivKeySetting.setVisibility(View.INVISIBLE); // 隐藏默认按键设置图片
            binding.ivKeySettingPink.setVisibility(View.VISIBLE); // 显示深粉色按键设置图片
            binding.ivTheme.setVisibility(View.INVISIBLE); // 隐藏默认主题图片
            binding.ivThemePink.setVisibility(View.VISIBLE);   // 显示深粉色主题图片
        } else {
            // 恢复默认主题 - 恢复原始背景元素
            binding.bottomFloat.setBackground(null); // 移除粉色背景
            // The default branch removes the bottom bar background and restores the default glass
            // card and left/right check backgrounds.
            binding.glassCard.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_glass_card2));
            binding.lrCheck.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_lr_check));
            
            // 恢复默认图片显示
            binding.ivProductSetting.setVisibility(View.VISIBLE);   // 显示默认产品设置图片
            binding.ivProductSettingPink.setVisibility(View.INVISIBLE); // 隐藏深粉色产品设置图片
            binding.ivKeySetting.setVisibility(View.VISIBLE);   // 显示默认按键设置图片
            binding.ivKeySettingPink.setVisibility(View.INVISIBLE); // 隐藏深粉色按键设置图片
            binding.ivTheme.setVisibility(View.VISIBLE);   // 显示默认主题图片
            binding.ivThemePink.setVisibility(View.INVISIBLE); // 隐藏深粉色主题图片
        }
    }

    private void connectDevice(){
        // The loading dialog is shown before the request and hidden in both callbacks, so it never
        // outlives the attempt.
        showLoading();
        deviceViewModel.connectDevice(selectedMac, new DeviceScanModel.ConnectCallback() {
            @Override
            public void onFailure() {
                hideLoading();
                ToastUtils.show(HomeActivity.this, getString(R.string.connect_failed));
            }

            @Override
            public void onSuccess() {
                hideLoading();
                // A success that arrives mid-animation or when already connected changes no layout
                // state and shows no theme dialog.
                if (animating) return;
                // Returning when already in state_connected keeps the transition and the bottom
                // dialog from running twice.
                if (binding.mlHome.getCurrentState() == R.id.state_connected) return;
                binding.mlHome.transitionToState(R.id.state_connected);
                // Posting to the main thread runs this after the connected transition has been
                // started, so the bottom dialog appears once that step is done.
                ThreadUtils.postOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtil.logDebug(className, "show bottom dialog");
                        // The bottom theme dialog only appears for a known, available product, and
                        // the EQ entry is disabled until the dialog's close or confirm button
                        // turns it back on.
                        if (currentProduct != null && currentProduct.isAvailable()) {
                            binding.themeDialog.setVisibility(View.VISIBLE);
                            binding.maskView.setVisibility(View.VISIBLE);
                            binding.eqSetting.setEnabled(false);
                        }
                    }
                });

            }
        });
    }

    private void hideLoading() {
        // A destroyed activity cannot touch its fragment manager, so dismissing is skipped.
        if (isDestroyed()) return;

        // The state-loss variant dismisses even after the activity state is saved, where a plain
        // dismiss would throw.
        loadingDialog.dismissAllowingStateLoss();
    }

    @Override
    public void initData() {
        // Registered under className and unregistered in onDestroy with the same key.
        PermissionUtil.registerPermissionLauncher(className,this);

        // 初始化主题数据
        initThemes();
        
        // 设置RecyclerView
        setupThemeRecycler();
        
        // The observer feeds deviceAdapter, which initView creates, so the adapter must exist
        // before the first list is delivered; a null list is ignored.
        eqViewModel = new ViewModelProvider(this).get(DeviceListViewModel.class);
        eqViewModel.getDeviceList().observe(this, list -> {
            if (list != null) {
                deviceAdapter.submitList(list);
                return;
            }
        });

        // Each get returns the view model held for this activity, so the instances survive
        // configuration changes.
        ViewModelProvider provider = new ViewModelProvider(this);
        deviceViewModel = provider.get(DeviceScanViewModel2.class);
        batteryViewModel = provider.get(EqViewModel.class);
        deviceViewModel.getScanResults().observe(this, deviceListItems -> {
            LogUtil.logInfo(className, "deviceListItems update");

            LogUtil.logInfo(className, "isAnimating = " + animating);

            // Scan results only drive the UI while no transition is running and the layout is in
            // state_scanning; anything arriving later is dropped.
            if (animating) return;

            if (binding.mlHome.getCurrentState() != R.id.state_scanning) return;
            // An empty result list moves the screen to the no-device state and labels the action
            // button "hand add".
            if (deviceListItems.isEmpty()) {
                showNoDeviceState();
                return;
            }

            // The action button turns green with the modify label before a device is chosen, even
            // if no different device is found below.
            binding.tvAction.setBackground(getDrawable(R.drawable.shape_button_green));
            binding.tvAction.setText(R.string.modify);

            DeviceListItem best = null;

            // With several results the first one whose MAC differs from selectedMac is chosen, so
            // [A, B] with A selected picks B; a single result is taken even if it is already
            // selected.
            if (deviceListItems.size() != 1) {
                // 取第一个与当前选中 MAC 不同的设备
                for (DeviceListItem item : deviceListItems) {
                    if (!item.getMac().equals(selectedMac)) {
                        best = item;
                        break;
                    }
                }
            } else {
                best = deviceListItems.get(0);
            }

            // best stays null when every item repeats selectedMac, and then the layout does not
            // move to state_device_found.
            if (best != null) {
                selectedMac = best.getMac();
                binding.ivDevice.setImageResource(best.getProductImageResId());
                binding.tvDeviceName.setText(best.getDeviceName());
                binding.tvDeviceName.setTextSize(18);

                binding.tvStatusTitle.setText(R.string.paired);
                binding.tvConnectState.setText(R.string.connecting);
                binding.tvConnectState.setTextColor(getColor(R.color.c9E9E9E));
                binding.mlHome.transitionToState(R.id.state_device_found);
            }

        });

        connectionViewModel = provider.get(DeviceControlViewModel.class);
        // The layout changes state only when idle and not already connected. The name, image and
        // ANC visibility below are updated on every emission.
        connectionViewModel.getDeviceLiveData().observe(this, device -> {
            LogUtil.logInfo(className, "current Device " + device);
            if (!animating && binding.mlHome.getCurrentState() != R.id.state_connected) {
                if (device.isConnected()) {
                    binding.mlHome.transitionToState(R.id.state_connected);
                } else {
                    binding.mlHome.transitionToState(R.id.state_disconnected);
                    binding.ancLayout.setVisibility(connectionViewModel.isAncSupported() ? View.VISIBLE : View.GONE);
                }
                // If the layout still reports state_no_device, progress 1 jumps the current
                // transition to its end.
                if (binding.mlHome.getCurrentState() == R.id.state_no_device) {
                    binding.mlHome.setProgress(1);
                }
            }

            binding.ancLayout.setVisibility(connectionViewModel.isAncSupported() ? View.VISIBLE : View.GONE);
            binding.tvDeviceName.setText(device.getDeviceName());
            binding.ivDevice.setImageResource(device.getImageResId());
        });
        // The last four observers route battery, ANC, EQ and connection-state updates to their
        // handlers in this class.
        connectionViewModel.getBatteryLiveData().observe(this, this::updateBattery);
        connectionViewModel.getAncModeLiveData().observe(this, this::updateNoiseMode);
        batteryViewModel.getEqInfoLiveData().observe(this, this::updateEqText);
        connectionViewModel.getConnectedLiveData().observe(this, this::onConnectionChanged);
    }

    @Override
    public void initListener() {
        // The list button opens the left drawer that holds the device list.
        binding.ivList.setOnClickListener(v -> {
            binding.drawerLayout.openDrawer(GravityCompat.START);
        });

        // Checks run in order: Bluetooth on, permissions granted, scan not running. A running scan
        // is stopped and the view reset, so this button toggles scanning.
        binding.ivAddDevice.setOnClickListener(v -> {
            if (!BluetoothUtil.isBluetoothEnabled()) {
                showBluetoothSettingsDialog();
                return;
            }

            if (!PermissionSettingsUtil.isPermissionGranted(this)) {
                showPermissionDialog();
                return;
            }

            if (ScanManager.getInstance().isScanning()) {
                resetNoDeviceView();
                deviceViewModel.stopScan();
                return;
            }

            // Clears the device name chip before scanning, which showNoDeviceState may have turned
            // into a search button.
            binding.tvStatusTitle.setText(R.string.add_device);
            binding.tvDeviceName.setBackground(null);
            binding.tvDeviceName.setText("");
            binding.tvDeviceName.setCompoundDrawables(null, null, null, null);
            requestPermissionsThenConnect();
        });

        binding.ivDevice.setOnClickListener(v -> {
        });


        binding.tvAction.setOnClickListener(v -> {
            // The button text acts as the mode: with the "hand add" text it opens manual add,
            // otherwise it connects the device picked by the scan.
            if (binding.tvAction.getText() .equals(getString(R.string.handadd))) {
                openHandAdd();
                resetNoDeviceView();
                return;
            }

            // Nothing happens if the MAC is unknown or its product id has no ProductType.
            currentDevice = deviceViewModel.findDevice(selectedMac);
            if (currentDevice != null) {
                currentProduct = ProductType.fromId(currentDevice.getProductId());
                if (currentProduct != null) {
                    // Products with picture options show the picker first, and the picker's
                    // confirm then connects; others connect at once.
                    if (currentProduct.hasImageOptions()) {
                        showImagePicker(currentProduct);
                    } else {
                        connectDevice();
                    }
                }
            }

        });

        binding.tvRescan.setOnClickListener(v -> {
            // Rescan is only honoured from state_scan_end; stopping before starting restarts any
            // scan still running.
            if (animating) return;

            if (binding.mlHome.getCurrentState() == R.id.state_scan_end) {
                binding.mlHome.transitionToState(R.id.state_scanning);
                deviceViewModel.stopScan();
                deviceViewModel.startScan();
            }
        });

        binding.llAddDevice.setOnClickListener(v -> {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
            if (animating) return;
            // Returning to the add-device view is only allowed from connected or disconnected; the
            // drawer closes either way.
            if (binding.mlHome.getCurrentState() != R.id.state_connected && binding.mlHome.getCurrentState() != R.id.state_disconnected)
                return;
            resetNoDeviceView();
        });

        binding.eqSetting.setOnClickListener(v -> {
            // The EQ, key and device-setting entries all require a live connection and otherwise
            // show the unavailable toast.
            if (!connectionViewModel.isConnected()) {
                showUnavailableToast();
                return;
            }
            showEqSettings();
        });

        binding.clKey.setOnClickListener(v -> {
            if (!connectionViewModel.isConnected()) {
                showUnavailableToast();
                return;
            }
            openKeySettings();
        });

        binding.clDressUp.setOnClickListener(v -> {
            // 打开主题面板
            showThemePanel();
        });

        binding.tvIntroduction.setOnClickListener(v -> {
            openProductCategory();
        });

        binding.tvDevicesetting.setOnClickListener(v -> {
            if (!connectionViewModel.isConnected()) {
                showUnavailableToast();
                return;
            }
            openDeviceSettings();
        });

        binding.tvDeviceName.setOnClickListener(v -> {
            // When showNoDeviceState has set the search text, the name acts as the add button;
            // otherwise a tap asks the device for its info again.
            if (binding.tvDeviceName.getText().equals(getString(R.string.search_device))) {
                binding.ivAddDevice.performClick();
                return;
            }
            connectionViewModel.queryDeviceInfo();
        });

        binding.llAppSettings.setOnClickListener(v -> {
            openAppSettings(); // 跳转到 App 设置页面
        });

        binding.ancOn.setOnClickListener(v -> connectionViewModel.setAncMode(AncMode.ANC));
        binding.ancOff.setOnClickListener(v -> connectionViewModel.setAncMode(AncMode.OFF));
        binding.ancPass.setOnClickListener(v -> connectionViewModel.setAncMode(AncMode.PASS));

        // Long press asks to unbind the device; a plain tap selects it for control and closes the
        // drawer.
        deviceAdapter.setOnItemLongClickListener(this::onDeviceItemSelected);
        deviceAdapter.setOnItemClickListener(item -> {
            connectionViewModel.selectDevice(item.getMac());
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        });

        binding.llUser.setOnClickListener(v -> {
            // Opens the profile screen when logged in and the login screen otherwise.
            if (LoginManager2.getInstance().isLoggedIn()) {
                IntentUtils.startActivity(this, UserInfoActivity.class);
                return;
            }
            IntentUtils.startActivity(this, LoginActivity.class);
        });

        binding.ivShop.setOnClickListener(v -> {
            AppUtil.openShop(this);
        });

        // 叉掉粉色主题面板但是没有取消应用主题
        binding.ivCloseDressUp.setOnClickListener(v -> {
            // Closing the dress-up panel keeps whatever theme was saved; only the confirm button
            // changes it.
            binding.themePanel.setVisibility(View.GONE);
            binding.maskView.setVisibility(View.GONE);
        });
        // The two style cards only move the radio selection; nothing is saved until the dress-up
        // confirm button.
        binding.clDefaultStyle.setOnClickListener(v->{
            // 设置默认主题
            binding.rbDefaultTheme.setChecked(true);
            binding.rbPinkTheme.setChecked(false);
        });

        binding.clDreamyStyle.setOnClickListener(v->{
            // 设置粉色主题
             binding.rbDefaultTheme.setChecked(false);
             binding.rbPinkTheme.setChecked(true);
        });

        // Compares the saved flag with the checked radio button and only switches when they
        // differ, then hides the panel in every case.
        binding.btnConfirmDressUp.setOnClickListener(v->{
            // 确定按钮：应用主题并关闭弹窗
            
            // 获取当前保存的主题状态
            boolean currentPinkTheme = SpHelper.getInstance().getBoolean("pink_theme_enabled", false);
            
            // 只有当主题状态需要改变时才执行切换
            boolean isPinkThemeSelected = binding.rbPinkTheme.isChecked(); // 根据RadioButton状态判断
            // Choosing the theme already saved changes nothing and shows no toast.
            if (currentPinkTheme != isPinkThemeSelected) {
                // 应用日夜主题设置
                if (isPinkThemeSelected) {
                    // Only the pink branch sets night mode 1 and stores it as "night_mode_sp";
                    // switching back to default leaves the night mode setting as it was.
                    ThemeUtils.setNightMode(1);
                    
                    // 使用SP保存日夜主题设置
                    SpHelper.getInstance().putInt("night_mode_sp", 1);
                    
                    // 使用SP保存粉色主题状态
                    SpHelper.getInstance().putBoolean("pink_theme_enabled", true);
                    
                    // 立即应用粉色主题到当前界面
                    applyThemeColors();
                    
                    ToastUtils.show(this, "已切换到粉色主题");
                } else {
                    
                    // 使用SP保存粉色主题状态
                    SpHelper.getInstance().putBoolean("pink_theme_enabled", false);
                    
                    // 立即应用默认主题到当前界面
                    applyThemeColors();
                    
                    ToastUtils.show(this, "已切换到默认主题");
                }
            }
            
            binding.themePanel.setVisibility(View.GONE);
            binding.maskView.setVisibility(View.GONE);
        });

    }

    @Override
    public void initView() {
        // 在页面初始化时应用主题颜色
        applyThemeColors();
        // Top padding equal to the status bar height keeps the title bar from drawing under it.
        binding.titleBar.setPadding(0, ThemeUtils.getStatusBarHeight(this), 0, 0);

        // This listener is the only place the animating flag changes, and it does so for every
        // MotionLayout transition.
        binding.mlHome.setTransitionListener(new MotionLayout.TransitionListener() {
        @Override
        public void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float progress) {

        }

        @Override
        public void onTransitionCompleted(MotionLayout motionLayout, int id) {
            // Clearing the flag on completion lets the scan, connect and state observers act
            // again.
            animating = false;
            LogUtil.logInfo(className, "onTransitionCompleted");
        }

        @Override
        public void onTransitionStarted(MotionLayout motionLayout, int startId, int endId) {

            animating = true;

        }

        @Override
        public void onTransitionTrigger(MotionLayout motionLayout, int startId, boolean isForward, float progress) {

        }
    });
        // The drawer list adapter is created here; the list observer in initData and the item
        // listeners in initListener both use it.
        deviceAdapter = new DeviceListAdapter(this);

        binding.rvDevice.setAdapter(deviceAdapter);
        binding.rvDevice.setLayoutManager(new LinearLayoutManager(this));
        binding.rvDevice.setHasFixedSize(false);

        // The action button and case image start empty until a scan result or the no-device state
        // fills them.
        binding.tvAction.setBackground(null);
        binding.tvAction.setText("");
        binding.ivCase.setImageResource(0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Uses the same className key the launcher was registered under in initData.
        PermissionUtil.unregisterPermissionLauncher(className);
    }

    // ============================================================
    // 初始化主题数据
    // ============================================================
    private void initThemes() {
        // Three fixed theme icons; the list must be built before setupThemeRecycler passes it to
        // the adapter.
        themeItems = new ArrayList<>();
        themeItems.add(new ThemeItem(R.drawable.theme_icon_jump));
        themeItems.add(new ThemeItem(R.drawable.theme_icon_laban));
        themeItems.add(new ThemeItem(R.drawable.theme_icon_leyou));

        LogUtil.logInfo(className, "Theme data initialized, size: " + themeItems.size());
    }

    // ============================================================
    // 各类入口跳转方法
    // ============================================================
    private void openDeviceSettings() {
        startActivity(new Intent(this, DeviceSettingsActivity.class));
    }

    private void openProductCategory() {
        startActivity(new Intent(this, ProductCategoryActivity.class));
    }


    @Override
    public void onResume() {
        // Refreshes the profile each time the screen comes back, so a login done elsewhere is
        // shown.
        super.onResume();
        refreshUserInfo();
        // 应用EQ索引，需要连接设备才可以使用
        if (connectionViewModel.isConnected()) {
            // connectionViewModel is assigned in initData, which must run before this; indices 0
            // to 3 and CUSTOM_INDEX set a label, any other value keeps the current text.
            switch (currentEqIndex) {
                case 0:
                    binding.tvEqName.setText(R.string.eq_standard);
                    break;
                case 1:
                    binding.tvEqName.setText(R.string.eq_balanced);
                    break;
                case 2:
                    binding.tvEqName.setText(R.string.eq_bass);
                    break;
                case 3:
                    binding.tvEqName.setText(R.string.eq_mid);
                    break;
                case EqRepository.CUSTOM_INDEX:
                    binding.tvEqName.setText(R.string.custom);
                    break;
            }
        }
    }

    public final void onConnectionChanged(Boolean connected) {

        // On connect the device info is queried, batteryViewModel is released and the device list
        // reloaded; a disconnected layout moves to connected.
        if (connected) {
            connectionViewModel.queryDeviceInfo();
            // The other transitions in this method only happen from the exact opposite state, so
            // other layout states are left alone.
            batteryViewModel.release();
            eqViewModel.loadDeviceList(); // 刷新设备列表
            if (binding.mlHome.getCurrentState() == R.id.state_disconnected) {
                binding.mlHome.transitionToState(R.id.state_connected);
            }
        } else {
            binding.tvLeftBattery.setText("L : -");
            binding.tvRightBattery.setText("R : -");
            binding.tvCaseBattery.setText("-");
            // The no-argument Handler posts to this thread's looper; the list reload runs 1000 ms
            // after the disconnect.
            Handler handler = new Handler();
            // 延迟刷新设备列表
            handler.postDelayed(() -> {
                eqViewModel.loadDeviceList();
            }, 1000);

            // Only a connected layout moves to disconnected; the battery labels are reset whatever
            // the state.
            if (binding.mlHome.getCurrentState() == R.id.state_connected) {
                binding.mlHome.transitionToState(R.id.state_disconnected);
            }
        }
    }

    public final void requestPermissionsThenConnect() {
        // When nothing is missing, scanning starts at once; otherwise the user is asked first.
        String[] missingPermissions = getMissingPermissions();
        if (missingPermissions.length > 0) {
            // Permissions are requested only after the user confirms the explanation; cancelling
            // or denying leaves the screen unchanged.
            showConfirmDialog(this.getString(R.string.bluetooth_permission_description), new MessageDialogFragment.MessageListener(){

                @Override
                public void onConfirm() {
                    PermissionUtil.requestPermissions(className, missingPermissions, new PermissionUtil.PermissionCallback() {
                        @Override
                        public void onSuccess() {
                            // Granting the permissions starts the scan through resetDeviceView.
                            resetDeviceView();
                        }

                        @Override
                        public void onDenied() {

                        }
                    });
                }

                @Override
                public void onCancel() {

                }
            });
            return;
        }
        resetDeviceView();
    }


    @NonNull
    public final String[] getMissingPermissions() {
        Set<String> missing = new HashSet<>();
        // API levels above 30 check the newer Bluetooth permission set, older ones the legacy set;
        // each ungranted entry is collected.
        for (String permission : Build.VERSION.SDK_INT > 30 ? PermissionConstants.BLUETOOTH_PERMISSIONS_NEW : PermissionConstants.BLUETOOTH_PERMISSIONS_LEGACY) {
            if (!PermissionUtil.hasPermission(this, permission)) {
                missing.add(permission);
            }
        }
        // The HashSet drops duplicates but keeps no order, so the returned array order is not
        // fixed; an empty array means all are granted.
        String[] missingPermissions = missing.toArray(new String[0]);
        return missingPermissions;
    }

    public final void openHandAdd(){
        startActivity(new Intent(this, HandAddActivity.class));
    }

    public final void onDeviceItemSelected(DeviceListItem item) {
        // Only the MAC and name are passed on, to show in the unbind prompt.
        showUnbindDialog(item.getMac(), item.getDeviceName());
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public final void showNoDeviceState(){
        // Stops the scan animation, moves to state_no_device and turns the name into a search
        // button and the action into "hand add".
        binding.scanAnimView.stop();
        binding.mlHome.transitionToState(R.id.state_no_device);
        binding.tvStatusTitle.setText(R.string.pair_request);
        binding.tvAction.setBackground(getDrawable(R.drawable.shape_button_green));
        binding.tvAction.setText(R.string.handadd);
        binding.ivNoDevice.setImageResource(R.drawable.unconnected_device);
        binding.tvDeviceName.setText(R.string.search_device);

        // setCompoundDrawables uses the drawable's bounds as set, so the icon is drawn at 30 by 30
        // pixels.
        Drawable drawable = getResources().getDrawable(R.drawable.search, null);
        drawable.setBounds(0, 0, 30, 30); // 设置宽高
        binding.tvDeviceName.setCompoundDrawables(drawable, null, null, null);
        binding.tvDeviceName.setBackground(getDrawable(R.drawable.shape_button_blue));


        // The red disconnected label is the same one resetDeviceView shows while scanning.
        binding.tvConnectState.setText(R.string.device_disconnected);
        binding.tvConnectState.setTextColor(getColor(R.color.RED));
        binding.ivCase.setImageResource(R.drawable.ic_case_zero);
    }


    public void setDeviceImageIndex(int index) {
        // Nothing is stored or changed unless the selected MAC maps to a known device.
        DeviceInfo deviceInfo = deviceViewModel.findDevice(selectedMac);
        if (deviceInfo == null) {
            return;
        }
        LogUtil.logInfo(className, "setDeviceImageIndex = " + index);
        // The chosen index is saved under the key built from the device MAC, so each device keeps
        // its own picture choice.
        SpHelper.getInstance().putInt(DeviceKeyUtils.getKeyForMac(deviceInfo.getMac()), index);
        // An unknown product id stops here after the index is saved, leaving the image ids
        // untouched.
        ProductType pt = ProductType.fromId(deviceInfo.getProductId());
        if (pt == null) {
            return;
        }
        // The main, left and right lists are read at the same index, so each must have an entry
        // there; index 2 picks the third image of all three.
        deviceInfo.setImageResId(pt.getImageResIds().get(index));
        deviceInfo.setImageLeftResId(pt.getLeftImageResIds().get(index));
        deviceInfo.setImageRightResId(pt.getRightImageResIds().get(index));
    }

    public final void showUnbindDialog(String mac, String name) {
        // Returns while the shared dialog is open; it sets no icon, so the previous icon stays.
        if (confirmDialog.isAdded()) {
            return;
        }

        confirmDialog.setTitle(getString(R.string.unbind_device_dialog_title));
        confirmDialog.setMessage(getString(R.string.unbind_device_confirm_message, name));
        confirmDialog.setListener(new MessageDialogFragment.MessageListener() {
            @Override
            public void onConfirm() {
                // The unbind request goes through eqViewModel for the given MAC.
                eqViewModel.disconnectDevice(mac);
                // The view only falls back to the no-device state when the unbound MAC is the
                // current device.
                if (mac.equals(DeviceManager.getInstance().getCurrentMac())) {
                    resetNoDeviceView();
                }
            }

            @Override
            public void onCancel() {
                // No action needed on cancel
            }
        });
        confirmDialog.setShowCancel(true);
        confirmDialog.show(getSupportFragmentManager(), className);
    }
    public final void showBluetoothSettingsDialog() {
        if (confirmDialog.isAdded()) return;

        // Icon 0 clears any icon left by showConfirmDialog on the shared dialog.
        confirmDialog.setIconRes(0);
        confirmDialog.setShowCancel(true);
        confirmDialog.setTitle(getString(R.string.bluetooth_enabling_title));
        confirmDialog.setMessage(getString(R.string.bluetooth_enabling_message));
        confirmDialog.setListener(new MessageDialogFragment.MessageListener() {
            @Override
            public void onConfirm() {
                // Confirming opens the system Bluetooth settings screen; no result is awaited, and
                // the add button checks again on the next tap.
                Intent intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
                startActivity(intent);
            }

            @Override
            public void onCancel() {
                // No action needed on cancel
            }
        });
        confirmDialog.show(getSupportFragmentManager(), className);
    }
    public final void showPermissionDialog(){
        // Same pattern as the Bluetooth prompt, but confirming opens this app's settings screen so
        // permissions can be granted there.
        if (confirmDialog.isAdded()) return;

        confirmDialog.setIconRes(0);
        confirmDialog.setShowCancel(true);
        confirmDialog.setTitle(getString(R.string.bluetooth_permission_missing_title));
        confirmDialog.setMessage(getString(R.string.bluetooth_permission_missing_message));
        confirmDialog.setListener(new MessageDialogFragment.MessageListener() {
            @Override
            public void onConfirm() {
                PermissionSettingsUtil.openAppSettings(HomeActivity.this);
            }
            @Override
            public void onCancel() {
                // No action needed on cancel
            }
        });

        confirmDialog.show(getSupportFragmentManager(),className);
    }

    public final void resetDeviceView() {
        // Scanning and its animation start before the guards, so a scan runs even when the layout
        // is not moved.
        deviceViewModel.startScan();
        binding.scanAnimView.start();
        if (animating) return;
        // The layout only moves to state_scanning from state_no_device; other states keep their
        // current text.
        if (binding.mlHome.getCurrentState() != R.id.state_no_device)
            return;

        // The name shows a waiting message at size 14, which the scan observer later raises to 18
        // for a found device.
        binding.mlHome.transitionToState(R.id.state_scanning);
        binding.ivCase.setImageResource(R.drawable.ic_case_zero);
        binding.tvDeviceName.setText(R.string.scan_waiting);
        binding.tvDeviceName.setTextSize(14);
        binding.tvConnectState.setText(R.string.device_disconnected);
        binding.tvConnectState.setTextColor(getColor(R.color.RED));
    }
    public final void resetNoDeviceView() {
        // Stops the scan animation and returns the layout to state_no_device with an empty action
        // button and name chip.
        binding.scanAnimView.stop();
        binding.mlHome.transitionToState(R.id.state_no_device);
        binding.tvAction.setBackground(null);
        binding.tvAction.setText("");
        binding.tvStatusTitle.setText(R.string.add_device);

        // Uses the no-device image, where showNoDeviceState uses the unconnected image.
        binding.ivNoDevice.setImageResource(R.drawable.ic_no_device);

        binding.tvConnectState.setText(R.string.no_device);
        binding.tvDeviceName.setBackground(null);
        binding.tvDeviceName.setText("");
        binding.tvDeviceName.setCompoundDrawables(null, null, null, null);


    }

    public final void refreshUserInfo() {
        UserInfo userInfo = LoginManager2.getInstance().getUserInfo();
        // A logged-out user or a missing user object both fall back to the login label and default
        // avatar.
        if (!LoginManager2.getInstance().isLoggedIn() || userInfo == null) {
            binding.tvNickname.setText(R.string.login);
            binding.ivAvatar.setImageResource(R.drawable.ic_default_avatar);
            return;
        }

        binding.tvNickname.setText(userInfo.getNickName());
        String iconUrl = userInfo.getIconUrl();
        // An empty icon URL keeps the default avatar; otherwise Glide loads the URL into the
        // avatar view.
        if (StringUtils.isEmpty(iconUrl)) {
            binding.ivAvatar.setImageResource(R.drawable.ic_default_avatar);
            return;
        }
        Glide.with(this).load(iconUrl).into(binding.ivAvatar);
    }

    private void openKeySettings() {
        startActivity(new Intent(this, KeySettingActivity.class));
    }

    private void showEqSettings() {
        startActivity(new Intent(this, EqSettingActivity.class));
    }

    public final void openAppSettings() {
        startActivity(new Intent(this, AppSettingsActivity.class));
    }

    @Override
    public HomeBinding createBinding() {
        // BaseActivity uses this to build the layout binding that every method here reads through
        // binding.
        return HomeBinding.inflate(getLayoutInflater());
    }



}
