package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.selviro.pisen.data.BatteryInfo;
import com.selviro.pisen.data.DeviceInfo;

import app.device.DeviceManager;
import app.product.ProductType;
import app.device.model.DeviceModel;
import app.device.model.DeviceModelImpl;
import setting.AncMode;
import app.utils.BluetoothUtil;

/**
 * 设备控制页面的 ViewModel
 */
public class DeviceControlViewModel extends ViewModel {

    // region ==================== 数据仓库 ====================

    /** 设备数据仓库 */
    public final DeviceModel repository = new DeviceModelImpl();

    // endregion

    // region ==================== LiveData ====================

    /** 设备信息 */
    public MutableLiveData<DeviceInfo> deviceLiveData;
    
    /** 设备连接状态 */
    public MutableLiveData<Boolean> connectedLiveData;

    /** 设备电量信息 */
    public MutableLiveData<BatteryInfo> batteryLiveData;

    /** ANC 模式 */
    public MutableLiveData<AncMode> ancModeLiveData;



    // endregion

    // region ==================== 设备信息 ====================

    /**
     * 获取设备信息 LiveData
     * 
     * @return 设备信息 LiveData
     */
    public MutableLiveData<DeviceInfo> getDeviceLiveData() {

        // On the first call only, this registers the device listener and calls queryBattery.
        if (deviceLiveData == null) {
            deviceLiveData = new MutableLiveData<>();
            
            // 注册设备信息变化回调
            repository.setDeviceListener((deviceInfo) -> {
                deviceLiveData.postValue(deviceInfo);
            });
            
            
            repository.queryBattery();
        }
        
        return deviceLiveData;
    }

    /**
     * 获取设备连接状态 LiveData
     * 
     * @return 连接状态 LiveData
     */
    public MutableLiveData<Boolean> getConnectedLiveData() {
        // The first call registers the listener and refreshes once, so the holder gets the current
        // state. Later updates need refresh().
        if (connectedLiveData == null) {
            connectedLiveData = new MutableLiveData<>();
            
            // 注册连接状态变化回调
            repository.setConnectionListener(connected -> {
                connectedLiveData.postValue(connected);
            });

            // 刷新当前连接状态
            refresh();
        }

        
        return connectedLiveData;
    }

    /**
     * Re-queries the connection state. Results reach connectedLiveData only after
     * getConnectedLiveData has registered its listener.
     */
    public void refresh() {
                    // 刷新当前连接状态
        repository.refreshConnection();
    }

    /**
     * Calls queryDeviceInfo on the repository.
     */
    public void queryDeviceInfo() {
        repository.queryDeviceInfo();
    }

    // endregion

    // region ==================== 电池信息 ====================

    /**
     * 获取设备电量信息 LiveData
     * 
     * @return 电量信息 LiveData
     */
    public MutableLiveData<BatteryInfo> getBatteryLiveData() {

        if (batteryLiveData == null) {
            batteryLiveData = new MutableLiveData<>();
            
            // 注册电池信息变化回调，忽略空值
            repository.setBatteryListener(info -> {
                // Null battery info is dropped, so the holder keeps its previous value.
                if (info != null) {
                    batteryLiveData.postValue(info);
                }
            });
        }
        
        return batteryLiveData;
    }

    // endregion

    // region ==================== ANC 模式 ====================

    /**
     * 获取 ANC 模式 LiveData
     * 
     * @return ANC 模式 LiveData
     */
    public MutableLiveData<AncMode> getAncModeLiveData() {
        if (ancModeLiveData == null) {
            ancModeLiveData = new MutableLiveData<>();
            
            // 注册 ANC 模式变化回调
            repository.setAncListener(mode -> {
                ancModeLiveData.postValue(mode);
            });
        }

        return ancModeLiveData;
    }

    /**
     * 设置 ANC 模式
     * 
     * @param mode ANC 模式
     */
    public void setAncMode(AncMode mode) {
        repository.setAncMode(mode);
    }

    /**
     * 检查是否支持 ANC
     * 
     * @return 是否支持
     */
    public boolean isAncSupported() {
        ProductType productType = DeviceManager.getInstance().getCurrentProductInfo();

    // Returns false when there is no current product.
    return productType != null && productType.isAncSupported();
    }

    // endregion

    // region ==================== 连接状态 ====================

    /**
     * 检查设备是否已连接
     * 
     * @return 是否已连接
     */
    public boolean isConnected() {
        return DeviceManager.getInstance().isCurrentConnected();
    }

    // endregion

    // region ==================== 设备管理 ====================

    /**
     * 选择设备
     * 
     * @param mac MAC 地址
     */
    public void selectDevice(String mac) {

        // The current device is set before the SPP connection is started for the same MAC.
        DeviceManager.getInstance().setCurrentDevice(mac);

        DeviceManager.getInstance().connectSpp(BluetoothUtil.getBluetoothDevice(mac));
    }

    // endregion
}
