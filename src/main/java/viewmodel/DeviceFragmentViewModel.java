/*
 * Backs a device list screen: it turns the repository's DeviceInfo lists into DeviceListItem
 * values, and checks Bluetooth and runtime permissions and publishes the results through LiveData.
 * Each LiveData field is created lazily by its getter, so the public fields stay null until their
 * getter has run, and callers should go through the getters. A permission check picks a permission
 * set by SDK level, then records the missing ones, the all-granted flag, a status message and a
 * loading flag, in that order. isReady reads only the last values that checkBluetooth and
 * checkPermissions stored. The repository lives as long as the ViewModel and is destroyed in
 * onCleared.
 */
package viewmodel;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.selviro.pisen.data.DeviceInfo;
import com.selviro.pisen.data.DeviceListItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.device.DeviceManager;
import constant.PermissionConstants;
import app.product.ProductType;
import app.device.model.DeviceListModel;
import app.device.model.DeviceListModelImpl;
import app.utils.BluetoothUtil;
import app.utils.LogUtil;
import app.utils.PermissionUtil;

/**
 * 设备列表 Fragment 的 ViewModel
 *
 */
public class DeviceFragmentViewModel extends ViewModel {
    /** 日志标签 */
    public static final String TAG = "DeviceFragmentViewModel";

    // region ==================== LiveData ====================

    /** 设备列表 */
    public MutableLiveData<List<DeviceListItem>> deviceList;
    
    /** 蓝牙是否开启 */
    public MutableLiveData<Boolean> bluetoothEnabled;
    
    /** 未授权的权限列表 */
    public MutableLiveData<String[]> missingPermissions;
    
    /** 所有权限是否已授权 */
    public MutableLiveData<Boolean> allPermissionsGranted;
    
    /** 加载状态 */
    public MutableLiveData<Boolean> loading;
    
    /** 状态消息 */
    public MutableLiveData<String> statusMessage;

    /** 数据仓库 */
    public final DeviceListModel repository = new DeviceListModelImpl();

    // endregion

    // region ==================== 生命周期 ====================

    @Override
    public void onCleared() {
        super.onCleared();
        
        // destroy runs after the framework's own cleanup, so the repository is torn down together
        // with this ViewModel and is not used again.
        repository.destroy();
        LogUtil.logInfo(TAG, "DeviceFragmentViewModel cleared");
    }

    // endregion

    // region ==================== 设备列表相关 ====================

    /**
     * 获取设备列表 LiveData
     * 首次获取时会自动加载数据
     * 
     * @return 设备列表 LiveData
     */
    public MutableLiveData<List<DeviceListItem>> getDeviceList() {
        // Loading starts only on the first call, when the LiveData is created; later calls return
        // the same instance without registering the callback again.
        if (deviceList == null) {
            deviceList = new MutableLiveData<>();
            loadDeviceList();
        }
        return deviceList;
    }

    /**
     * 从 Repository 加载设备列表
     */
    public void loadDeviceList() {
        // 注册监听，直接转换为 UI 层数据
        repository.registerListCallback((List<DeviceInfo> list) -> {
            // Runs each time the repository delivers a list. Each DeviceInfo becomes one
            // DeviceListItem, in the same order, and an empty list posts an empty result.
            // postValue makes the update valid from any thread. The callback writes into
            // deviceList, so deviceList must exist before a list arrives, which getDeviceList
            // ensures.
            List<DeviceListItem> listResult = new ArrayList<>();
            for (DeviceInfo deviceInfo : list) {
                DeviceListItem deviceListItem = new DeviceListItem(deviceInfo);
                listResult.add(deviceListItem);
            }
            // 直接设置到 LiveData
            deviceList.postValue(listResult);
        });
    }

    // endregion

    // region ==================== 设备信息查询 ====================

    /**
     * 检查设备是否已连接
     * 
     * @param mac MAC 地址
     * @return 是否已连接
     */
    public boolean isDeviceConnected(String mac) {
        return DeviceManager.getInstance().isDeviceConnected(mac);
    }

    /**
     * 检查是否有充电设备
     * 
     * @return 是否有充电宝设备
     */
    public boolean hasChargingDevice() {
        // Returns true at the first device whose product id maps to a charging product. An empty
        // list, or ids with no known ProductType (null), give false.
        List<DeviceInfo> deviceInfoList = DeviceManager.getInstance().getDeviceInfoList();
        for (DeviceInfo deviceInfo : deviceInfoList) {
            ProductType byTypeCode2 = ProductType.fromProductId(deviceInfo.getProductId());
            if (byTypeCode2 != null && byTypeCode2.isChargingDevice()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 移除设备
     * 
     * @param mac MAC 地址
     */
    public void removeDevice(String mac) {
        LogUtil.logInfo(TAG, "删除设备: " + mac);
        
        // 充电宝特殊处理: runs before repository.disconnect and the list reload that follow.
        DeviceManager.getInstance().releasePowerBank(mac);

        // 开始清除
        repository.disconnect(mac);
        // 重新加载列表
        loadDeviceList();
    }

    // endregion

    // region ==================== 蓝牙状态 ====================

    /**
     * 获取蓝牙开启状态 LiveData
     * 
     * @return 蓝牙开启状态 LiveData
     */
    public MutableLiveData<Boolean> getBluetoothEnabled() {
        if (bluetoothEnabled == null) {
            bluetoothEnabled = new MutableLiveData<>();
        }
        return bluetoothEnabled;
    }

    /**
     * 检查蓝牙状态
     */
    public void checkBluetooth() {
        LogUtil.logInfo(TAG, "检查蓝牙状态");
        boolean enabled = BluetoothUtil.isBluetoothEnabled();
        // setValue, unlike postValue, must be called on the main thread; the same holds for
        // checkPermissions, which also writes with setValue.
        getBluetoothEnabled().setValue(enabled);
        
        if (enabled) {
            getStatusMessage().setValue("蓝牙已开启");
        } else {
            getStatusMessage().setValue("蓝牙未开启");
        }
    }

    // endregion

    // region ==================== 权限相关 ====================

    /**
     * 获取未授权的权限列表 LiveData
     * 
     * @return 未授权的权限列表 LiveData
     */
    public MutableLiveData<String[]> getMissingPermissions() {
        if (missingPermissions == null) {
            missingPermissions = new MutableLiveData<>();
        }
        return missingPermissions;
    }

    /**
     * 获取所有权限授权状态 LiveData
     * 
     * @return 所有权限授权状态 LiveData
     */
    public MutableLiveData<Boolean> getAllPermissionsGranted() {
        if (allPermissionsGranted == null) {
            allPermissionsGranted = new MutableLiveData<>();
        }
        return allPermissionsGranted;
    }

    /**
     * 检查权限状态
     * 
     * @param context 上下文
     */
    public void checkPermissions(Context context) {
        LogUtil.logInfo(TAG, "检查权限状态");
        // The loading flag brackets the whole check: it is true here and false at the end, and all
        // results are set in between on the same thread.
        getLoading().setValue(true);
        
        String[] missing = collectMissingPermissions(context);
        getMissingPermissions().setValue(missing);
        
        // Example: two missing permissions give allGranted false and the message "需要获取 2 个权限"; an
        // empty array gives true and "所有权限已获取".
        boolean allGranted = missing.length == 0;
        getAllPermissionsGranted().setValue(allGranted);
        
        if (allGranted) {
            getStatusMessage().setValue("所有权限已获取");
        } else {
            getStatusMessage().setValue("需要获取 " + missing.length + " 个权限");
        }
        
        getLoading().setValue(false);
    }

    /**
     * 请求权限
     * 
     * @param permissions 要请求的权限列表
     * @param callback    权限回调
     */
    public void requestPermissions(String[] permissions, PermissionUtil.PermissionCallback callback) {
        LogUtil.logInfo(TAG, "请求权限，权限数量: " + permissions.length);
        // The first argument is passed to PermissionUtil as is, whatever screen hosts this
        // ViewModel. permissions must not be null, because its length is logged first.
        PermissionUtil.requestPermissions("MainActivity", permissions, callback);
    }

    /**
     * 收集需要授权的权限
     * 
     * @param context 上下文
     * @return 需要授权的权限列表
     */
    public final String[] collectMissingPermissions(Context context) {
        LogUtil.logInfo(TAG, "开始检查需要授权的权限");
        
        // A HashSet drops duplicate entries from the constant list and leaves the returned array
        // in no defined order.
        Set<String> missingPermissions = new HashSet<>();
        
        String[] permissions;
        // SDK_INT > R means API level 31 or higher, which is Android 12 and later; API 30 and
        // below take the legacy list.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            // Android 12及以上版本
            permissions = PermissionConstants.ANDROID_12_PERMISSIONS;
            LogUtil.logInfo(TAG, "使用Android 12+权限列表，权限数量: " + permissions.length);
        } else {
            // Android 12以下版本
            permissions = PermissionConstants.LEGACY_PERMISSIONS;
            LogUtil.logInfo(TAG, "使用标准权限列表，权限数量: " + permissions.length);
        }
        
        for (String permission : permissions) {
            boolean granted = PermissionUtil.hasPermission(context, permission);
            LogUtil.logInfo(TAG, "权限检查 - " + permission + ": " + (granted ? "已授权" : "未授权"));
            if (!granted) {
                missingPermissions.add(permission);
            }
        }
        
        // Passing a zero-length array lets toArray allocate a String[] of the right size. When
        // nothing is missing the result is an empty array, never null, and checkPermissions relies
        // on that for its length check.
        String[] result = missingPermissions.toArray(new String[0]);
        LogUtil.logInfo(TAG, "权限检查完成，需要授权的权限数量: " + result.length);
        return result;
    }

    /**
     * 获取权限状态摘要
     * 
     * @param context 上下文
     * @return 权限状态摘要
     */
    public String getPermissionSummary(Context context) {
        String[] permissions;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            permissions = PermissionConstants.ANDROID_12_PERMISSIONS;
        } else {
            permissions = PermissionConstants.LEGACY_PERMISSIONS;
        }
        
        // Unlike collectMissingPermissions, this counts every entry, duplicates included, and logs
        // nothing. The total is the list length, so granted plus denied always equals it. For
        // example, a list of 5 with 3 granted reads "已授权: 3, 未授权: 2, 总计: 5".
        int grantedCount = 0;
        int deniedCount = 0;
        
        for (String permission : permissions) {
            if (PermissionUtil.hasPermission(context, permission)) {
                grantedCount++;
            } else {
                deniedCount++;
            }
        }
        
        return String.format("权限状态 - 已授权: %d, 未授权: %d, 总计: %d", 
                grantedCount, deniedCount, permissions.length);
    }

    // endregion

    // region ==================== 通用状态 ====================

    /**
     * 获取加载状态 LiveData
     * 
     * @return 加载状态 LiveData
     */
    public MutableLiveData<Boolean> getLoading() {
        if (loading == null) {
            loading = new MutableLiveData<>();
        }
        return loading;
    }

    /**
     * 获取状态消息 LiveData
     * 
     * @return 状态消息 LiveData
     */
    public MutableLiveData<String> getStatusMessage() {
        if (statusMessage == null) {
            statusMessage = new MutableLiveData<>();
        }
        return statusMessage;
    }

    // endregion

    // ==================== 辅助方法 ====================

    /**
     * 检查是否所有前置条件已满足
     * 
     * @return 蓝牙已开启且所有权限已授权
     */
    public boolean isReady() {
        // Both values stay null until checkBluetooth and checkPermissions have run, and null
        // counts as not ready, so isReady is false before the first checks. The result reflects
        // the last check, not the live Bluetooth or permission state.
        Boolean btEnabled = getBluetoothEnabled().getValue();
        Boolean permGranted = getAllPermissionsGranted().getValue();
        return btEnabled != null && btEnabled && permGranted != null && permGranted;
    }

    /**
     * 跳转到蓝牙设置页面
     * 
     * @param context 上下文
     */
    public void openBluetoothSettings(Context context) {
        LogUtil.logInfo(TAG, "跳转到蓝牙设置页面");
        // Only opens the system Bluetooth settings screen and reads nothing back; bluetoothEnabled
        // stays stale until checkBluetooth runs again.
        context.startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
    }
}
