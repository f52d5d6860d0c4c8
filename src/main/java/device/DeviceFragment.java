/*
 * Shows the user's device list and routes taps to the matching detail screen, or sends the user to
 * add a device once Bluetooth and permissions are ready. The view model is created in initViews
 * and holds Bluetooth state, permission state and the device list as LiveData. The device-list
 * observer and power bank data observer lead to showDeviceList, which switches between the list
 * and an empty state. One shared MessageDialogFragment is reused for the Bluetooth, permission and
 * delete prompts, and each show refuses to run while it is already added. onResume re-runs the
 * checks, reloads the list and, 500 ms later, asks the BLE manager to check its connection state.
 */
package device;

import android.content.Intent;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.DeviceListAdapter;
import app.binding.DeviceListBinding;
import app.device.DeviceManager;
import app.device.PowerBankBleManager;
import app.device.PowerBankDataManager;
import app.utils.LogUtil;
import app.utils.PermissionUtil;
import app.helpers.ThemeUtils;
import app.utils.ToastUtils;

import com.selviro.pisen.R;
import com.selviro.pisen.data.DeviceListItem;
import com.selviro.pisen.data.PowerBankData;
import com.selviro.pisen.ui.AddDeviceActivity;
import com.selviro.pisen.ui.DeviceActivity;
import com.selviro.pisen.ui.PowerBankActivity;
import com.selviro.pisen.ui.dialog.MessageDialogFragment;

import java.util.List;

import app.product.ProductType;

import viewmodel.DeviceFragmentViewModel;

import base.BaseFragment;

/**
 * 设备Fragment
 * 专注于UI展示和用户交互
 */
public class DeviceFragment extends BaseFragment<DeviceListBinding> {

    /**
     * Created in initViews; every later method reads it, and onResume skips all of its work while
     * it is still null.
     */
    public DeviceFragmentViewModel viewModel;
    /**
     * Built in setupRecyclerView; showDeviceList calls submitList on it.
     */
    public DeviceListAdapter adapter;
    /**
     * Last power bank snapshot, used only by isPowerBankDataChanged; it stays null until the first
     * non-null emission arrives.
     */
    public PowerBankData powerBank;
    /**
     * One dialog instance serves three prompts, so settings from an earlier show (icon, title,
     * listener) remain until the next show overwrites them.
     */
    public MessageDialogFragment dialog;

    public DeviceFragment() {
        // 必须有一个公共无参构造，框架在页面重建时会用它
    }

    /**
     * The view model must exist before observeViewModel and the checks below, because both read
     * its LiveData.
     */
    @Override
    public void initViews() {
        // 初始化 ViewModel
        viewModel = new ViewModelProvider(this).get(DeviceFragmentViewModel.class);

        // 设置文本
        binding.deviceTitleText.setText(getString(R.string.device_title));
        binding.deviceDescriptionText.setText(getString(R.string.device_description));

        // 观察ViewModel的状态
        observeViewModel();

        // 初始化检查
        viewModel.checkBluetooth();
        // Running both checks here fills the Bluetooth and permission LiveData with initial values
        // before the user taps anything.
        viewModel.checkPermissions(getContext());

    }

    @Override
    public DeviceListBinding createBinding(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup container) {
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        return DeviceListBinding.inflate(inflater, container, false);
    }




    @Override
    public void bindListeners() {

        // 添加设备按钮点击
        binding.addDeviceButton.setOnClickListener(v -> {
            // The button and the icon both lead to the same readiness check.
            LogUtil.logInfo(TAG, "用户点击添加设备按钮");
            checkBluetoothAndPermissions();
        });

        // 添加设备图标点击
        binding.addDeviceIcon.setOnClickListener(v -> {
            LogUtil.logInfo(TAG, "用户点击添加设备图标");
            checkBluetoothAndPermissions();
        });
    }

    /**
     * Sets up the shared dialog, the theme colours and the list; the dialog must exist before any
     * show method runs.
     */
    @Override
    public void initDevicePage() {

        LogUtil.logInfo(TAG, "设备页面初始化");
        dialog = new MessageDialogFragment();




        // 根据主题调整UI
        applyDarkTheme();

        // 设置RecyclerView
        setupRecyclerView();
    }

    /**
     * 检查蓝牙和权限
     */
    public final void checkBluetoothAndPermissions() {
        // Both checks run again on each tap, so the decision below uses the current state rather
        // than values from initViews or onResume.
        LogUtil.logInfo(TAG, "开始检查蓝牙和权限");

        // 实时检查蓝牙
        viewModel.checkBluetooth();

        // 实时检查权限
        viewModel.checkPermissions(getContext());

        // 检查是否准备好
        if (viewModel.isReady()) {
            LogUtil.logInfo(TAG, "蓝牙已开启且所有权限已获取，直接跳转到添加设备页面");
            startAddDeviceActivity();
        } else {
            // 获取当前蓝牙状态
            Boolean enabled = viewModel.getBluetoothEnabled().getValue();
            // A null Bluetooth value is not treated as "off", so it falls through to the
            // permission branch. If Bluetooth is on and no permissions are missing but isReady is
            // still false, nothing is shown.
            if (enabled != null && !enabled) {
                LogUtil.logWarn(TAG, "蓝牙未开启，显示蓝牙开启提示");
                showBluetoothDialog();
            } else {
                // 检查缺失权限
                String[] permissions = viewModel.getMissingPermissions().getValue();
                // The missing-permission array is captured here and reused inside the confirm
                // callback, so the request asks for exactly the permissions that were logged.
                if (permissions != null && permissions.length > 0) {
                    LogUtil.logWarn(TAG, "需要获取权限，权限数量: " + permissions.length);
                    for (String permission : permissions) {
                        LogUtil.logInfo(TAG, "需要权限: " + permission);
                    }
                    showPermissionDialog(getString(R.string.permission_dialog_message), new MessageDialogFragment.MessageListener() {
                        @Override
                        public void onConfirm() {
                            LogUtil.logInfo(TAG, "用户确认权限请求");
                            // The result arrives asynchronously, possibly after the view is gone,
                            // which is why onSuccess checks isAdded and binding before navigating.
                            viewModel.requestPermissions(permissions, new PermissionUtil.PermissionCallback() {
                                @Override
                                public void onSuccess() {
                                    // 确保Fragment仍然处于活动状态
                                    if (isAdded() && binding != null) {
                                        LogUtil.logInfo(TAG, "权限获取成功，准备跳转到添加设备页面");
                                        startAddDeviceActivity();
                                    } else {
                                        LogUtil.logWarn(TAG, "Fragment已销毁，取消跳转到添加设备页面");
                                    }
                                }

                                @Override
                                public void onDenied() {
                                    // A denial only logs; the user must tap the add button again
                                    // to retry.
                                    LogUtil.logWarn(TAG, "权限获取失败，用户拒绝了权限请求");
                                }
                            });
                        }

                        @Override
                        public void onCancel() {
                            LogUtil.logInfo(TAG, "用户取消权限请求对话框");
                        }
                    });
                }
            }
        }
    }

    /**
     * Navigation happens only while the fragment is attached and has a context; any exception from
     * startActivity is logged and swallowed, so callers never see a failure.
     */
    public final void startAddDeviceActivity() {
        LogUtil.logInfo(TAG, "准备跳转到AddDeviceActivity");
        try {
            if (getContext() != null && isAdded()) {
                Intent intent = new Intent(getContext(), AddDeviceActivity.class);
                startActivity(intent);
                LogUtil.logInfo(TAG, "成功跳转到AddDeviceActivity");
            } else {
                LogUtil.logWarn(TAG, "Fragment未attached，无法跳转");
            }
        } catch (Exception e) {
            LogUtil.logError(TAG, "跳转到AddDeviceActivity失败: " + e.getMessage());
        }
    }

    /**
     * 设置RecyclerView
     */
    private void setupRecyclerView() {
        // The adapter is built before the click listeners are attached below, because the
        // listeners are set on this instance.
        adapter = new DeviceListAdapter(getContext());

        binding.deviceList.setAdapter(adapter);
        binding.deviceList.setLayoutManager(new LinearLayoutManager(getContext()));

        // 设置相关属性
        binding.deviceList.setHasFixedSize(false);
        // With clipping off, items can draw into the list's padding while scrolling.
        binding.deviceList.setClipToPadding(false);

        // 检查并移除所有现有的ItemDecoration
        int itemDecorationCount = binding.deviceList.getItemDecorationCount();
        // Removing from the highest index down keeps each remaining index valid. Clearing first
        // stops a repeated setup from stacking a second spacing decoration.
        for (int i = itemDecorationCount - 1; i >= 0; i--) {
            binding.deviceList.removeItemDecorationAt(i);
        }

        // 添加自定义间距
        int spacing = (int) (10 * getResources().getDisplayMetrics().density);
        binding.deviceList.addItemDecoration(new SpacingDecoration(spacing));

        adapter.setOnItemClickListener(item -> {
            LogUtil.logInfo(TAG, "点击设备: " + item.getDeviceName());
            // 如果是充电宝设备，跳转到充电宝详情页
            if (item.getProductId() == ProductType.PISEN_POWER.getId()) {
                Intent intent = new Intent(getContext(), PowerBankActivity.class);
                intent.putExtra("ble_mac", item.getBleMac()); // 传递蓝牙MAC地址
                startActivity(intent);
                return;
            }

            // 其他设备的处理逻辑
            if (!viewModel.isDeviceConnected(item.getMac())) {
                ToastUtils.show(getContext(), getString(R.string.device_not_connected));
                LogUtil.logWarn(TAG, "设备未连接，无法进入设备详情");
                return;
            }

            // The selected device is recorded in DeviceManager rather than passed as an extra, so
            // it must be set before DeviceActivity starts.
            DeviceManager.getInstance().setCurrentDevice(item.getMac());
            Intent intent = new Intent(getContext(), DeviceActivity.class);
            startActivity(intent);
        });

        adapter.setOnItemLongClickListener(item -> {
            LogUtil.logInfo(TAG, "长按设备: " + item.getDeviceName());
            // A long press only opens the delete prompt; removal happens when the user confirms.
            showDeleteDialog(item);
        });
    }
    /**
     * The fragment itself is the lifecycle owner for every observer here. The first four observers
     * only log; the device list and power bank observers drive the UI.
     */
    private void observeViewModel() {
        // 观察蓝牙状态
        viewModel.getBluetoothEnabled().observe(this, enabled -> {
            LogUtil.logInfo(TAG, "蓝牙状态变化: " + enabled);
        });

        // 观察权限状态
        viewModel.getAllPermissionsGranted().observe(this, granted -> {
            LogUtil.logInfo(TAG, "权限状态变化: " + granted);
        });

        // 观察状态消息
        viewModel.getStatusMessage().observe(this, message -> {
            LogUtil.logInfo(TAG, "状态消息: " + message);
        });

        // 观察加载状态
        viewModel.getLoading().observe(this, loading -> {
            LogUtil.logInfo(TAG, "加载状态: " + loading);
        });

        viewModel.getDeviceList().observe(this, devices -> {
            LogUtil.logInfo(TAG, "设备列表更新，设备数量: " + (devices != null ? devices.size() : 0));
            // The list can be null here; showDeviceList treats null the same as empty.
            showDeviceList(devices);
        });

        // 观察充电宝数据变化
        PowerBankDataManager.getInstance().getDataLiveData().observe(this, powerBankData -> {
            // 只在关键字段变化时更新
            if (isPowerBankDataChanged(powerBankData)) {
                // The stored copy is what the next emission is compared against. When a key field
                // changes, the list is reloaded so the power bank row reflects the new state.
                powerBank = copyPowerBankData(powerBankData);
                LogUtil.logInfo(TAG, "PowerBankData 已更新，刷新设备列表");
                viewModel.loadDeviceList();
            } else {
                LogUtil.logInfo(TAG, "PowerBankData 未变化，跳过设备列表刷新");
            }
        });
    }
    /**
     * 显示蓝牙开启对话框
     */
    private void showBluetoothDialog() {
        LogUtil.logInfo(TAG, "准备显示蓝牙开启提示对话框");

        // Prevents a second show of the shared dialog while any of the three prompts is already on
        // screen.
        if (dialog.isAdded()) {
            LogUtil.logWarn(TAG, "蓝牙提示对话框已显示，跳过重复显示");
            return;
        }

        // 配置对话框
        dialog.setIconRes(0);
        dialog.setShowCancel(true);
        dialog.setTitle(getString(R.string.bluetooth_dialog_title));
        dialog.setMessage(getString(R.string.bluetooth_dialog_message));
        dialog.setListener(new MessageDialogFragment.MessageListener() {
            @Override
            public void onConfirm() {
                // 添加安全检查
                if (isAdded() && viewModel != null && getContext() != null) {
                    LogUtil.logInfo(TAG, "用户确认开启蓝牙，跳转到蓝牙设置页面");
                    viewModel.openBluetoothSettings(getContext());
                } else {
                    LogUtil.logWarn(TAG, "Fragment已销毁，取消跳转到蓝牙设置");
                }
            }

            @Override
            public void onCancel() {
                LogUtil.logInfo(TAG, "用户取消蓝牙开启提示");
            }
        });

        // 显示对话框
        dialog.show(getParentFragmentManager(), TAG);

        LogUtil.logInfo(TAG, "蓝牙开启提示对话框已显示");
    }

    /**
     * The caller supplies the listener, so the caller decides what happens on confirm. No title is
     * set here.
     */
    private void showPermissionDialog(String message, MessageDialogFragment.MessageListener listener) {
        LogUtil.logInfo(TAG, "准备显示权限请求对话框");

        if (dialog.isAdded()) {
            LogUtil.logWarn(TAG, "权限对话框已显示，跳过重复显示");
            return;
        }

        // 配置对话框
        dialog.setIconRes(R.drawable.ic_permission);
        dialog.setShowCancel(true);
        dialog.setMessage(message);
        dialog.setListener(listener);

        // 显示对话框
        dialog.show(getParentFragmentManager(), TAG);

        LogUtil.logInfo(TAG, "权限请求对话框已显示");
    }

    /**
     * 显示删除设备对话框
     */
    public final void showDeleteDialog(DeviceListItem item) {
        LogUtil.logInfo(TAG, "准备显示删除设备对话框");

        if (dialog.isAdded()) {
            LogUtil.logWarn(TAG, "删除设备对话框已显示，跳过重复显示");
            return;
        }

        // 配置对话框
        dialog.setTitle("删除设备");
        dialog.setMessage("确定要删除设备 \"" + item.getDeviceName() + "\" 吗？");
        dialog.setShowCancel(true);
        dialog.setListener(new MessageDialogFragment.MessageListener() {
            @Override
            public void onConfirm() {
                // The confirm callback may run after the fragment is gone, so removal is skipped
                // unless the fragment is still added and the view model exists.
                if (isAdded() && viewModel != null) {
                    LogUtil.logInfo(TAG, "用户确认删除设备: " + item.getDeviceName());
                    viewModel.removeDevice(item.getMac());
                } else {
                    LogUtil.logWarn(TAG, "Fragment已销毁，取消删除设备");
                }
            }

            @Override
            public void onCancel() {
                LogUtil.logInfo(TAG, "用户取消删除设备");
            }
        });

        // 显示对话框
        dialog.show(getParentFragmentManager(), TAG);

        LogUtil.logInfo(TAG, "删除设备对话框已显示");
    }

    /**
     * 应用夜间主题
     */
    private void applyDarkTheme() {
        // Dark mode only overrides the light defaults with fixed ARGB colours: opaque black
        // background, white text and a dark grey button. Nothing is reset when the device is not
        // in dark mode.
        if (ThemeUtils.isDarkMode(getContext())) {
            binding.getRoot().setBackgroundColor(0xFF000000);
            binding.deviceTitleText.setTextColor(0xFFFFFFFF);
            binding.addDeviceIcon.setImageResource(R.drawable.ic_add_device_dark);
            binding.deviceDescriptionText.setTextColor(0xFFFFFFFF);
            binding.addDeviceButton.getShapeDrawableBuilder()
                    .setSolidColor(0xFF222222)
                    .intoBackground();
            binding.addDeviceButton.getTextColorBuilder()
                    .setTextColor(0xFFFFFFFF)
                    .intoTextColor();
        }
    }

    /**
     * 间距装饰器
     */
    public static class SpacingDecoration extends RecyclerView.ItemDecoration {
        /**
         * Bottom gap in pixels, already converted from dp by the caller.
         */
        public final int spacing;

        public SpacingDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            // getChildAdapterPosition returns NO_POSITION for a view whose adapter position is not
            // yet known, for example during a pending update. The layout position is then used as
            // a fallback.
            if (position == RecyclerView.NO_POSITION) {
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
                position = (lp != null) ? lp.getViewLayoutPosition() : RecyclerView.NO_POSITION;
            }
            // Only positions below state.getItemCount() - 1 get the gap. For example, with state.getItemCount() at 3,
            // positions 0 and 1 get spacing and position 2 gets 0.
            if (position != RecyclerView.NO_POSITION && position >= 0 && position < state.getItemCount() - 1) {
                // 除了最后一个item，其他都添加底部间距
                outRect.bottom = spacing;
            } else {
                // 最后一个item不需要底部间距
                outRect.bottom = 0;
            }
        }
    }

    @Override
    public void onResume() {
        // Each return to the screen refreshes the Bluetooth and permission state and the device
        // list, so changes made in settings or other screens show up.
        super.onResume();
        LogUtil.logInfo(TAG, "DeviceFragment onResume");

        if (viewModel != null) {
            // 重新检查蓝牙和权限状态
            viewModel.checkBluetooth();
            viewModel.checkPermissions(getContext());

            // 刷新设备列表
            viewModel.loadDeviceList();

            // 延迟触发BLE扫描
            new android.os.Handler(android.os.Looper.getMainLooper())
                    .postDelayed(() -> {
                        // The delayed task only calls checkConnectionState on the BLE manager
                        // singleton. It runs on the main thread, and nothing cancels it if the
                        // fragment pauses within the 500 ms.
                        LogUtil.logInfo(TAG, "DeviceFragment恢复，重新启动BLE扫描");
                        PowerBankBleManager bleManager = PowerBankBleManager.getInstance();
                        bleManager.checkConnectionState();
                    }, 500); // 延迟500ms
        }
    }

    // 变化检测方法
    public final boolean isPowerBankDataChanged(PowerBankData newData) {
        // A null emission never counts as a change, so it cannot clear the snapshot. The first
        // non-null emission always counts as a change because there is nothing to compare against.
        if (newData == null) return false;
        if (powerBank == null) return true;

        // 比较关键字段，只有这些字段变化时才更新
        return powerBank.isConnected() != newData.isConnected() ||
                powerBank.getSoc() != newData.getSoc() ||
                powerBank.getWorkState() != newData.getWorkState() ||
                powerBank.getWorkStatusRaw() != newData.getWorkStatusRaw() ||
                powerBank.getTemperature() != newData.getTemperature();
    }

    // 创建数据副本，避免引用同一对象
    public final PowerBankData copyPowerBankData(PowerBankData source) {
        // Copies five fields; workState is not copied directly but rebuilt from the raw status by
        // refreshWorkState. For example, a change in soc from 80 to 81 is detected against this
        // copy even if the source object is later changed in place.
        PowerBankData copy = new PowerBankData();
        copy.setConnected(source.isConnected());
        copy.setSoc(source.getSoc());
        copy.setWorkStatusRaw(source.getWorkStatusRaw());
        copy.setTemperature(source.getTemperature());
        copy.setChargeDischargeTime(source.getChargeDischargeTime());
        copy.refreshWorkState(); // 确保 workState 同步
        return copy;
    }



    /**
     * The view model's device-list observer calls this. A non-empty list shows the RecyclerView
     * and hides the icon, description and add button; null or empty does the reverse.
     */
    public final void showDeviceList(List<DeviceListItem> devices) {
        // 如果binding为null，说明Fragment视图已销毁，直接返回
        if (binding == null) {
            LogUtil.logWarn(TAG, "Fragment视图已销毁，跳过更新设备列表");
            return;
        }

        if (devices != null && !devices.isEmpty()) {
            {
                LogUtil.logInfo(TAG, "显示设备列表，设备数量: " + devices.size());
                binding.deviceList.setVisibility(View.VISIBLE);
                binding.topIcon.setVisibility(View.GONE);
                binding.deviceDescriptionText.setVisibility(View.GONE);
                binding.addDeviceButton.setVisibility(View.GONE);

                // After submitList, decorations are invalidated on the next frame so the last-item
                // rule is re-evaluated. When a list of 2 grows to 3, the item at position 1 was
                // last with a bottom of 0 and now gets the gap.
                adapter.submitList(devices);
                binding.deviceList.post(() -> {
                    // 再次检查binding，因为异步操作可能执行时视图已经销毁
                    if (binding != null && binding.deviceList != null) {
                        binding.deviceList.invalidateItemDecorations();
                    }
                });
            }
        } else {
            {
                LogUtil.logInfo(TAG, "隐藏设备列表，显示空状态");
                binding.deviceList.setVisibility(View.GONE);
                binding.topIcon.setVisibility(View.VISIBLE);
                binding.deviceDescriptionText.setVisibility(View.VISIBLE);
                binding.addDeviceButton.setVisibility(View.VISIBLE);
            }
        }



    }


    @Override
    public void onPause() {
        // Only logs; no work is stopped here.
        super.onPause();
        LogUtil.logInfo(TAG, "DeviceFragment onPause");
    }
    @Override
    public void onDestroyView() {
        // dismissAllowingStateLoss avoids the IllegalStateException that a plain dismiss can throw
        // once state has been saved, as it may have been by the time the view is destroyed.
        super.onDestroyView();
        // 关闭仍在显示的对话框
        if (dialog != null && dialog.isAdded()) {
            dialog.dismissAllowingStateLoss();
        }
        LogUtil.logDebug(TAG, "DeviceFragment视图已销毁");
    }

    @Override
    public void onDestroy() {
        // Only logs after the base class has cleaned up.
        super.onDestroy();
        LogUtil.logDebug(TAG, "DeviceFragment已销毁");
    }
}
