/*
 * Drives the add-device screen through three sections (scanning, result, failure), of which the
 * show methods below keep exactly one visible. initData gets a DeviceScanViewModel, restarts its
 * scan and subscribes to its device list and scan state. Those observers move the screen from
 * scanning to the result or the failure section. The confirm button turns the chosen device's
 * product id into a ProductType, then opens an image picker, registers a power bank and starts a
 * BLE connection, or connects through the view model. The isScanning flag, currentDeviceInfo and
 * productModel are shared state read and written by these listeners and callbacks, all on the main
 * thread.
 */
package com.selviro.pisen.ui;

import com.hjq.shape.config.ShapeGradientOrientation;
import kotlin.jvm.functions.Function1;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelProvider;

import org.jetbrains.annotations.NotNull;

import app.ble.BleManager;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.selviro.pisen.R;
import com.selviro.pisen.data.DeviceInfo;
import com.selviro.pisen.ui.base.BaseActivity;
import com.selviro.pisen.ui.dialog.GridPickerDialogFragment;
import com.selviro.pisen.ui.dialog.TimedDismissDialogFragment;

import app.binding.ScanBinding;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import app.device.DeviceManager;

import app.device.model.DeviceScanModel;

import app.product.DeviceKeyUtils;
import app.product.ProductType;

import app.utils.LogUtil;
import app.utils.SpHelper;
import app.helpers.ThemeUtils;
import app.utils.ToastUtils;

import viewmodel.DeviceScanViewModel;

/**
 * 添加设备Activity
 */
@SourceDebugExtension("SMAP\nAddDeviceActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AddDeviceActivity.kt\ncom/selviro/pisen/ui/AddDeviceActivity\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,525:1\n295#2,2:526\n*S KotlinDebug\n*F\n+ 1 AddDeviceActivity.kt\ncom/selviro/pisen/ui/AddDeviceActivity\n*L\n224#1:526,2\n*E\n")
public final class AddDeviceActivity extends BaseActivity<ScanBinding> {
    public static final int STABLE = 8;

    /**
     * Assigned in initData. observeViewModel, restartScan, connectDevice and onDestroy all
     * dereference it without a null check.
     */
    public DeviceScanViewModel viewModel;

    // UI组件 - 使用View而不是具体的Layout类型
    public View layoutScan;
    /**
     * The three section views are looked up in initView. showScanningState, showScanFailedState
     * and showScanResult each set one of them VISIBLE and the other two GONE, so these fields must
     * be assigned before any of those methods runs.
     */
    public View layoutResult;
    public View layoutFail;
    
    // 状态管理
    public boolean isScanning = false;
    // 动画相关
    public ObjectAnimator scanAnimator;
    /**
     * Set from currentDeviceInfo's product id on each confirm tap. It is read by showImagePicker
     * and applyDeviceImage to choose image resources. If no device is current at that tap, it
     * keeps whatever value it held before.
     */
    public ProductType productModel;

    /**
     * Also used as the fragment tag when either dialog is shown.
     */
    public final String TAG = "AddDeviceActivity";
    /**
     * The device picked from the latest non-empty scan list, which is its first non-null entry. It
     * fills the result section, and confirm, connectDevice and applyDeviceImage use it.
     */
    public DeviceInfo currentDeviceInfo;
    
    // 弹窗状态管理 - 防止重复显示
    public final TimedDismissDialogFragment loadingDialog = new TimedDismissDialogFragment();
    /**
     * Both dialogs are single instances kept for the activity's life. showLoading and
     * showImagePicker check isAdded first, so repeated taps never add the same fragment twice.
     */
    public final GridPickerDialogFragment imagePickerDialog = new GridPickerDialogFragment();

    @Override
    public void initData() {
        // A ViewModelProvider scoped to this activity returns the same view model instance across
        // configuration changes.
        this.viewModel = new ViewModelProvider(this).get(DeviceScanViewModel.class);
        // Set before the scan starts, so an empty list delivered early is read as "still scanning"
        // rather than as a failed scan.
        isScanning = true;
        // Stopping first ends any scan the retained view model may still be running before a new
        // one begins.
        viewModel.stopScan();
        viewModel.startScan();
        
        // 观察数据变化
        observeViewModel();
    }

    @Override
    public void initView() {
        // 初始化UI组件
        layoutScan = findViewById(R.id.layout_scan);
        layoutResult = findViewById(R.id.layout_result);
        layoutFail = findViewById(R.id.layout_fail);
        
        // 应用主题颜色
        applyThemeColors();
        
        // 初始状态显示扫描界面（视图切换）
        showScanningState();
        // The rotation starts right away, so the icon spins while the first scan result is
        // awaited.
        startScanAnimation();
    }

    @NotNull
    @Override
    public ScanBinding createBinding() {
        ScanBinding inflate = ScanBinding.inflate(getLayoutInflater());
        // Throws if inflation returned null, so createBinding never hands back a null binding.
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @Override
    public void initListener() {
        // 返回按钮点击事件
        binding.backArrow.setOnClickListener(view -> {
            finish();
        });

        // 手动添加充电宝事件
        binding.scanLayout.slPowerBank.setOnClickListener(view -> {
            // Opens AddManuallyActivity with no extras, unlike openHandAddActivity, which passes
            // is_power_bank.
            startActivity(new Intent(this, AddManuallyActivity.class));
        });

        // 手动添加蓝牙耳机事件
        binding.scanLayout.slBluetoothHeadset.setOnClickListener(view -> {
            startActivity(new Intent(this, AddManuallyActivity.class));
        });

        // 确认添加按钮点击事件
        binding.resultLayout.confirmButton.setOnClickListener(view -> {
            // 确认添加设备
            DeviceInfo device = currentDeviceInfo;
            // productModel is derived again on every tap. With no current device this block is
            // skipped and the earlier value stays in use.
            if (device != null) {
                // 设置产品型号 - 根据productId判断
                productModel = ProductType.getById(device.getProductId());
            }

            // Three exclusive paths, tried in this order. Image-selectable products go to the
            // picker, which connects after a choice. Power banks are registered and BLE-connected
            // here. Anything else connects through the view model. With no model the tap does
            // nothing.
            ProductType model = productModel;
            if (model != null) {
                if (model.isImageSelectable()) {
                    // 支持图片选择，显示对话框
                    showImagePicker();
                } else if (model.isPowerBank()) {
                    // 不支持图片选择且是充电宝：添加设备并发起BLE连接后关闭页面
                    DeviceInfo deviceForConnection = currentDeviceInfo;
                    // With no current device nothing is added or connected, but the page still
                    // finishes below.
                    if (deviceForConnection != null) {
                        LogUtil.logInfo(TAG, "确认添加充电宝设备: " + deviceForConnection.getDeviceName() + 
                            ", EDR MAC: " + deviceForConnection.getMac() + 
                            ", BLE MAC: " + deviceForConnection.getBleMac());
                        
                        // 检查是否有BLE MAC地址
                        if (deviceForConnection.getBleMac() != null && !deviceForConnection.getBleMac().isEmpty()) {
                            // 添加设备到列表
                            DeviceManager.getInstance().addDevice(deviceForConnection);
                            // The device is added and persisted, then made current by its classic
                            // MAC. The BLE connection afterwards uses the separate BLE MAC.
                            DeviceManager.getInstance().saveDevice(deviceForConnection);
                            DeviceManager.getInstance().setCurrentDevice(deviceForConnection.getMac());
                            
                            // 发起BLE连接
                            LogUtil.logInfo(TAG, "发起 BLE 连接: " + deviceForConnection.getBleMac());
                            // Only starts the connection. The activity finishes right after, so
                            // this screen never sees the connection's outcome.
                            BleManager.getInstance().connect(deviceForConnection.getBleMac());
                        } else {
                            LogUtil.logWarn(TAG, "设备没有 BLE MAC 地址，无法连接 BLE");
                            ToastUtils.show(this, "设备信息不完整，无法连接");
                        }
                    }
                    // Runs on every power-bank path, including the one where the BLE MAC was
                    // missing and only a toast was shown.
                    finish();
                } else {
                    // 不支持图片选择且不是充电宝，直接连接
                    connectDevice();
                }
            }
        });

        // 重新扫描按钮点击事件
        findViewById(R.id.tvRescan).setOnClickListener(view -> {
            // 重新开始扫描
            restartScan();
        });

        // The scan and fail sections each contain a view with this id. findViewById finds the scan
        // section's; the fail section's rows are reached through its binding below.
        findViewById(R.id.slPowerBank).setOnClickListener(view -> {
            // 充电宝手动添加
            openHandAddActivity(true);
        });
        findViewById(R.id.slBluetoothHeadset).setOnClickListener(view -> {
            // 蓝牙耳机手动添加
            openHandAddActivity(false);
        });
        // The fail section's rows pass true for the power bank and false for the headset, the same
        // as the scan section's rows above.
        binding.failLayout.slPowerBank.setOnClickListener(view -> openHandAddActivity(true));
        binding.failLayout.slBluetoothHeadset.setOnClickListener(view -> openHandAddActivity(false));
    }



    /**
     * 应用主题颜色
     * 深色主题下的UI适配
     */
    private void applyThemeColors() {
        // In light theme the layout keeps its own colours. Every override below applies only in
        // dark theme, and only once, because this is called from initView.
        if (!ThemeUtils.isDarkTheme(this)) {
            // 非深色主题，使用默认颜色
            return;
        }
        
        // 深色主题颜色配置
        binding.main.setBackgroundColor(0xFF000000); // 黑色背景
        
        // 顶部标题
        binding.tvTitle.getTextColorBuilder().setTextColor(Color.WHITE).intoTextColor();
        
        // 返回按钮
        binding.backArrow.setColorFilter(Color.WHITE);
        
        // 扫描界面
        binding.scanLayout.titleText.getTextColorBuilder().setTextColor(Color.WHITE).intoTextColor(); // 文本
        binding.scanLayout.hintText.getTextColorBuilder().setTextColor(0xFFAEAEAE).intoTextColor(); // 灰色文本
        binding.scanLayout.tipText.setTextColor(Color.WHITE);
        
        // 应用扫描界面的ShapeConstraintLayout颜色适配
        applyScanLayoutColors();
        
        // 失败界面
        binding.failLayout.titleText.setTextColor(Color.WHITE);
        binding.failLayout.hintText.setTextColor(Color.WHITE);
        // The same 0xFF222222 dark grey is used for both sections' buttons, the result card's
        // gradient start and the selectable rows, so keep them in step when changing it.
        binding.failLayout.actionButton.getShapeDrawableBuilder().setSolidColor(0xFF222222).intoBackground(); // 按钮背景
        binding.failLayout.actionButton.getTextColorBuilder().setTextColor(Color.WHITE).intoTextColor(); // 按钮文字
        
        // 应用ShapeConstraintLayout颜色适配
        applyFailLayoutColors();
        
        // 结果界面
        binding.resultLayout.titleText.getTextColorBuilder().setTextColor(Color.WHITE).intoTextColor();
        binding.resultLayout.deviceName.getTextColorBuilder().setTextColor(Color.WHITE).intoTextColor(); // 设备名称
        binding.resultLayout.hintText.getTextColorBuilder().setTextColor(0xFFAEAEAE).intoTextColor(); // 灰色文本
        // The gradient runs from 0xFF222222 at the top to black at the bottom.
        binding.resultLayout.cardBackground.getShapeDrawableBuilder().setSolidGradientColors(0xFF222222, Color.BLACK).setSolidGradientOrientation(ShapeGradientOrientation.TOP_TO_BOTTOM).intoBackground(); // 渐变背景
        binding.resultLayout.confirmButton.getShapeDrawableBuilder().setSolidColor(0xFF222222).intoBackground(); // 确认按钮背景
        binding.resultLayout.confirmButton.getTextColorBuilder().setTextColor(Color.WHITE).intoTextColor(); // 确认按钮文字
    }

    /**
     * 应用扫描界面ShapeConstraintLayout颜色适配
     */
    private void applyScanLayoutColors() {

        // 充电宝布局
        applySelectableItemColors(binding.scanLayout.slPowerBank,
                binding.scanLayout.shapeTextView4);

        // 蓝牙耳机布局
        applySelectableItemColors(binding.scanLayout.slBluetoothHeadset,
                binding.scanLayout.shapeTextView5);
    }

    /**
     * 应用失败界面ShapeConstraintLayout颜色适配
     */
    private void applyFailLayoutColors() {
        // 充电宝布局
        applySelectableItemColors(binding.failLayout.slPowerBank,
                binding.failLayout.shapeTextView4);

        // 蓝牙耳机布局
        applySelectableItemColors(binding.failLayout.slBluetoothHeadset,
                binding.failLayout.shapeTextView5);
    }



    /**
     * 应用可选择项目的通用颜色样式
     */
    public final void applySelectableItemColors(ShapeConstraintLayout layout, ShapeTextView textView) {
        // 深灰色背景，白色文字
        layout.getShapeDrawableBuilder().setSolidColor(0xFF222222).intoBackground(); // 深灰色
        // Shared by both sections, so the scan and fail manual-add rows always get the same dark
        // styling.
        textView.getTextColorBuilder().setTextColor(Color.WHITE).intoTextColor();
    }

    /**
     * 观察ViewModel数据变化
     */
    public final void observeViewModel() {
        // 观察设备列表变化
        viewModel.getDeviceList().observe(this, new FunctionObserver((Function1<List<DeviceInfo>, Unit>) deviceList -> {
            // Logs "null" instead of a size when the view model posts a null list.
            LogUtil.logDebug(TAG, "device list size = " + (deviceList != null ? deviceList.size() : null));
            // A null or empty list shows the failure section only once scanning has stopped. While
            // scanning it is ignored, so a list that empties mid-scan leaves the current section
            // as it is.
            if (deviceList == null || deviceList.isEmpty()) {
                // 如果没有找到设备且扫描已经结束，显示失败界面
                if (!isScanning) {
                    LogUtil.logInfo(TAG, "设备列表为空，扫描结束，显示失败界面");
                    showScanFailedState();
                } else {
                    LogUtil.logDebug(TAG, "设备列表为空，扫描中，等待结果");
                }
                // 扫描中时不显示任何界面，保持loading状态
                return Unit.INSTANCE;
            }
            // 找到设备，处理设备列表
            handleScannedDevices(deviceList);
            return Unit.INSTANCE;
        }));

        // 观察扫描状态变化
        viewModel.getScanState().observe(this, new FunctionObserver((Function1<Boolean, Unit>) isScan -> {
            // 更新扫描状态
            LogUtil.logDebug(TAG, "scan state changed isScanning = " + isScan);
            // Boolean.TRUE.equals treats a null state as not scanning, which then runs the
            // empty-list check below.
            isScanning = Boolean.TRUE.equals(isScan);
            
            // 如果扫描结束但没有设备，显示失败界面
            if (!isScanning) {
                // Both observers can lead to the failure section. This one covers a scan that ends
                // after an empty list has already arrived. The list observer covers an empty list
                // that arrives after the scan has ended.
                List<DeviceInfo> deviceList = viewModel.getDeviceList().getValue();
                if (deviceList == null || deviceList.isEmpty()) {
                    LogUtil.logInfo(TAG, "扫描结束且无设备，显示失败界面");
                    showScanFailedState();
                }
            }
            
            return Unit.INSTANCE;
        }));
    }

    /**
     * 处理扫描到的设备
     */
    public final void handleScannedDevices(List<DeviceInfo> deviceList) {
        LogUtil.logDebug(TAG, "handleScannedDevices: deviceList size = " + deviceList.size());

        // A single entry is used only if it is non-null. A lone null entry is logged, and the
        // screen stays as it is.
        if (deviceList.size() == 1) {
            DeviceInfo firstDevice = deviceList.get(0);
            if (firstDevice != null) {
                LogUtil.logInfo(TAG, "找到单个设备: " + firstDevice.getDeviceName() + 
                    ", mac: " + firstDevice.getMac() + ", productId: " + firstDevice.getProductId());
                currentDeviceInfo = firstDevice;
                // LiveData delivers on the main thread, where runOnUiThread runs the switch
                // immediately rather than posting it.
                runOnUiThread(() -> {
                    showScanResult();
                });
            } else {
                LogUtil.logWarn(TAG, "设备列表中的设备为null");
            }
        } else if (deviceList.size() > 1) {
            // With several devices the first non-null one is taken; for example [null, A, B] gives
            // A. If every entry is null, nothing changes.
            LogUtil.logInfo(TAG, "找到多个设备: " + deviceList.size() + " 个");
            // 选择第一个设备作为当前设备
            DeviceInfo firstDevice = deviceList.stream()
                    .filter(deviceInfo -> deviceInfo != null)
                    .findFirst()
                    .orElse(null);
            if (firstDevice != null) {
                LogUtil.logInfo(TAG, "选择第一个设备: " + firstDevice.getDeviceName() + 
                    ", mac: " + firstDevice.getMac());
                currentDeviceInfo = firstDevice;
                runOnUiThread(() -> {
                    showScanResult();
                });
            }
        }
    }

    /**
     * 视图切换方法
     */
    public final void showScanningState() {
        LogUtil.logDebug(TAG, "初始化视图状态为扫描中");
        layoutScan.setVisibility(View.VISIBLE);
        layoutResult.setVisibility(View.GONE);
        layoutFail.setVisibility(View.GONE);
    }

    /**
     * The animation is cancelled before the scan section is hidden. scanAnimator then becomes
     * null, so a later restartScan builds a new one.
     */
    public final void showScanFailedState() {
        LogUtil.logInfo(TAG, "显示扫描失败界面");
        // 隐藏loading动画
        stopScanAnimation();
        // 隐藏扫描界面和结果界面，显示失败界面
        layoutScan.setVisibility(View.GONE);
        layoutResult.setVisibility(View.GONE);
        layoutFail.setVisibility(View.VISIBLE);
    }

    public final void showScanResult() {
        LogUtil.logInfo(TAG, "showScanResult: 开始显示扫描结果");
        DeviceInfo deviceInfo = currentDeviceInfo;
        // Without a chosen device the sections are left untouched, and the animation keeps
        // running.
        if (deviceInfo == null) {
            LogUtil.logWarn(TAG, "showScanResult: currentDeviceInfo 为 null，无法显示结果");
            return;
        }
        
        // 隐藏loading动画
        stopScanAnimation();
        
        // 隐藏扫描界面和失败界面
        layoutScan.setVisibility(View.GONE);
        layoutResult.setVisibility(View.VISIBLE);
        layoutFail.setVisibility(View.GONE);
        
        // 更新结果界面内容
        String deviceName = deviceInfo.getDeviceName();
        // The shown name falls back to a fixed label when the device has none.
        if (deviceName == null) {
            deviceName = "未知设备";
        }
        
        // 安全地获取图片资源ID
        int imageResId = R.drawable.ic_device_default;
        if (deviceInfo != null) {
            // The image comes from DeviceInfo.getImageResId, replacing the default drawable.
            imageResId = deviceInfo.getImageResId();
        }
        
        LogUtil.logInfo(TAG, "showScanResult: 设备名称 = " + deviceName + ", 图片资源ID = " + imageResId);
        
        // 设置设备信息
        binding.resultLayout.deviceName.setText(deviceName);
        binding.resultLayout.deviceImage.setImageResource(imageResId);
        
        LogUtil.logInfo(TAG, "showScanResult: 扫描结果界面已显示");
    }


    /**
     * 开始扫描动画
     */

    public final void startScanAnimation() {
        // 如果动画已经在运行，不重复启动
        if (scanAnimator != null && scanAnimator.isRunning()) {
            return;
        }

        View scanIcon = binding.scanLayout.scanIcon;
        // 0 to 360 degrees over 2000 ms, repeated with RESTART and a linear interpolator, gives a
        // steady 180 degrees per second with no easing at the wrap point.
        scanAnimator = ObjectAnimator.ofFloat(scanIcon, "rotation", 0f, 360f);
        scanAnimator.setDuration(2000);
        scanAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        scanAnimator.setRepeatMode(ObjectAnimator.RESTART);
        // 使用线性插值器确保连续旋转
        scanAnimator.setInterpolator(new LinearInterpolator());
        scanAnimator.start();
    }

    /**
     * 重新开始扫描
     */
    public final void restartScan() {
        // 停止当前扫描
        LogUtil.logInfo(TAG, "重新开始扫描");
        // The old scan is stopped and the scanning UI restored first. isScanning is set true
        // before startScan, so an empty list from the new scan is not taken as a finished scan.
        viewModel.stopScan();
        
        // 确保UI切换到扫描状态
        showScanningState();
        startScanAnimation();
        // 重置扫描状态
        isScanning = true;
        
        // 重新开始扫描
        viewModel.startScan();
    }

    /**
     * 暂停扫描动画
     */
    public final void pauseScanAnimation() {
        // 暂停动画
        if (scanAnimator != null) {
            // After stopScanAnimation the field is null, so onPause does nothing once a result or
            // failure has been shown.
            scanAnimator.pause();
        }
    }

    /**
     * 恢复扫描动画
     */
    public final void resumeScanAnimation() {
        // 恢复动画
        if (scanAnimator != null) {
            // On the first onResume the animator has not been paused, so resume has no effect.
            scanAnimator.resume();
        }
    }

    /**
     * 停止扫描动画并清理资源
     */
    public final void stopScanAnimation() {
        // 取消动画
        if (scanAnimator != null) {
            scanAnimator.cancel();
        }
        // Clearing the reference lets startScanAnimation build a new animator and turns pause and
        // resume into no-ops.
        scanAnimator = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // 页面可见时恢复动画
        resumeScanAnimation();
    }

    @Override
    public void onPause() {
        super.onPause();
        // 页面不可见时暂停动画
        pauseScanAnimation();
    }

    @Override
    public void onDestroy() {
        // This also runs on configuration changes. The new instance's initData then stops the scan
        // again and starts a fresh one on the retained view model.
        super.onDestroy();
        // 清理动画资源
        stopScanAnimation();
        // 确保停止扫描
        viewModel.stopScan();
    }

    /**
     * 打开手动添加Activity
     */
    public final void openHandAddActivity(boolean isPowerBank) {
        // The row kind is passed as the boolean extra is_power_bank: true from power-bank rows,
        // false from headset rows.
        Intent intent = new Intent(this, HandAddActivity.class);
        intent.putExtra("is_power_bank", isPowerBank);
        startActivity(intent);
    }

    /**
     * 连接设备
     */
    public final void connectDevice() {
        // 显示连接中
        showLoading();

        // 调用实际的连接逻辑
        viewModel.connectDevice(currentDeviceInfo != null ? currentDeviceInfo.getMac() : null,
                new DeviceScanModel.ConnectCallback() {
                    // On success the loading dialog is closed, DeviceActivity opens with
                    // show_theme_recommendation set to true, and this screen finishes, so back
                    // does not return to the scan.
                    @Override
                    public void onSuccess() {
                        // 连接成功，隐藏loading并跳转
                        dismissLoading();
                        Intent intent = new Intent(AddDeviceActivity.this, DeviceActivity.class);
                        // 添加主题推荐显示标志
                        intent.putExtra("show_theme_recommendation", true);
                        startActivity(intent);
                        finish();
                    }

                    // Failure only hides the loading dialog and shows a toast. The result section
                    // stays up, so confirm can be tapped again.
                    @Override
                    public void onFailure() {
                        // 连接失败，隐藏loading并显示错误
                        dismissLoading();
                        ToastUtils.show(AddDeviceActivity.this, getString(R.string.connect_failed));
                    }
                });
    }


    /**
     * 显示图片选择对话框
     */
    public final void showImagePicker() {
        // 如果对话框已经显示，不重复创建
        if (imagePickerDialog.isAdded()) {
            // Prevents adding the picker fragment a second time while it is already showing.
            return;
        }

        ProductType model = productModel;
        // With no productModel the picker is not shown at all.
        if (model != null) {
            imagePickerDialog.setProduct(model);
            imagePickerDialog.setListener(new GridPickerDialogFragment.GridPickListener() {
                @Override
                public void onConfirm(int position) {
                    // 设置选中的图片索引
                    applyDeviceImage(position);
                    // 更新UI显示选中的图片
                    Integer imageRes = model.getImageResIds().get(position);
                    AppCompatImageView imageView = (ShapeImageView) findViewById(R.id.ivDeviceImage);
                    imageView.setImageResource(imageRes);
                    // Connects only after the chosen image is stored and shown. Cancel leaves
                    // everything as is and does not connect.
                    connectDevice();
                }

                @Override
                public void onCancel() {
                }
            });
            imagePickerDialog.show(getSupportFragmentManager(), TAG);
        }
    }
    

    
    /**
     * 应用设备图片选择结果
     */
    private void applyDeviceImage(int position) {
        DeviceInfo deviceInfo = currentDeviceInfo;
        // The chosen index is stored under a key built from the device's MAC. The matching main,
        // left and right image ids are then copied onto DeviceInfo. All three lists must hold at
        // least position + 1 entries, or get throws IndexOutOfBoundsException.
        if (deviceInfo != null) {
            LogUtil.logInfo(TAG, "setDeviceImageIndex = " + position);
            // 存储设备图片索引
            SpHelper.getInstance().putInt(DeviceKeyUtils.imageIndexKey(deviceInfo.getMac()), position);
            // 设置设备图片资源
            ProductType model = productModel;
            if (model != null) {
                deviceInfo.setImageResId(model.getImageResIds().get(position));
                deviceInfo.setImageLeftResId(model.getLeftImageResIds().get(position));
                deviceInfo.setImageRightResId(model.getRightImageResIds().get(position));
            }
        }
    }

    /**
     * 隐藏加载弹窗
     */
    public final void dismissLoading() {
        // 检查Activity是否已销毁
        if (isDestroyed()) {
            return;
        }
        // Allowing state loss avoids the IllegalStateException a plain dismiss throws after the
        // activity's state has been saved, for example when the callback lands while the screen is
        // in the background.
        loadingDialog.dismissAllowingStateLoss();
    }

    /**
     * 显示加载弹窗
     */
    public final void showLoading() {
        // 如果弹窗已经显示，不重复创建
        if (loadingDialog.isAdded()) {
            return;
        }
        // The isAdded check above keeps repeated connect attempts from stacking loading dialogs.
        loadingDialog.show(getSupportFragmentManager(), TAG);
    }
}
