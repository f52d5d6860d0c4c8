package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.selviro.pisen.data.DeviceInfo;

import app.device.DeviceManager;
import app.product.ProductType;
import app.device.model.DeviceSettingModel;
import app.device.model.SettingRepositoryImpl;
import setting.SwitchState;

/**
 * 设备设置页面 ViewModel
 */
public class DeviceSettingViewModel extends ViewModel {

    // region ==================== 数据仓库 ====================

    /** 设备设置数据仓库 */
    public final DeviceSettingModel repository = new SettingRepositoryImpl();

    // endregion

    // region ==================== LiveData ====================

    /** 设备 MAC 地址 */
    public MutableLiveData<String> macLiveData;
    
    /**
     * This holder is the one created and returned by getBatteryLiveData.
     */
    public MutableLiveData<String> nameLiveData;

    /**
     * This holder is the one created and returned by getNameLiveData.
     */
    public MutableLiveData<String> batteryLiveData;

    /** 切换开关 */
    public MutableLiveData<SwitchState> switchSettings;

    /** ANC 切换开关 */
    public MutableLiveData<SwitchState> ancSwitchSettings;



    // endregion

    // region ==================== 设备信息 ====================

    /**
     * 获取当前设备 MAC 地址 LiveData
     * 
     * @return MAC 地址 LiveData
     */
    public MutableLiveData<String> getMacLiveData() {
        if (macLiveData == null) {
            macLiveData = new MutableLiveData<>();
        }
        return macLiveData;
    }

    /**
     * 获取当前设备名称
     * 
     * @return 设备名称
     */
    public String getCurrentName() {
        DeviceInfo deviceInfo = DeviceManager.getInstance().getCurrentDeviceInfo();
        // Returns an empty string rather than null when there is no current device.
        return deviceInfo != null ? deviceInfo.getDeviceName() : "";
    }

    /**
     * 获取当前设备 MAC 地址
     * 
     * @return MAC 地址
     */
    public String getCurrentMac() {
        DeviceInfo deviceInfo = DeviceManager.getInstance().getCurrentDeviceInfo();
        return deviceInfo != null ? deviceInfo.getMac() : "";
    }

    /**
     * 获取设备名称 LiveData
     * 
     * @return 设备名称 LiveData
     */
    public MutableLiveData<String> getNameLiveData() {
        // On the first call only, this creates batteryLiveData, registers the queryDeviceName
        // callback and calls queryAllSettings. Later calls return the same holder without
        // querying.
        if (batteryLiveData == null) {
            batteryLiveData = new MutableLiveData<>();

            repository.queryDeviceName(newName -> {
                batteryLiveData.postValue(newName);

            });

            repository.queryAllSettings();

        }

        return batteryLiveData;
    }


    /**
     * 获取设备电池信息 LiveData
     * 
     * @return 电池信息 LiveData
     */
    public MutableLiveData<String> getBatteryLiveData() {
        // The listener is registered once, but refreshSettings runs on every call, unlike
        // getNameLiveData.
        if (nameLiveData == null) {
            nameLiveData = new MutableLiveData<>();
            // 配置固件版本监听器
            repository.setVersionListener(newName -> {
                nameLiveData.postValue(newName);
            });
        }

        repository.refreshSettings();
        
        return nameLiveData;
    }

    /**
     * 修改设备名称
     * 
     * @param newName  新名称
     * @param callback 操作结果回调
     */
    public void setName(String newName, DeviceSettingModel.ValueCallback<Boolean> callback) {
        // Forwards the name to queryFeatureEnabled. The Boolean result arrives through callback.
        repository.queryFeatureEnabled(newName, callback);
    }

    // endregion

    // region ==================== 开关设置 ====================

    /**
     * 获取切换开关 LiveData
     * 
     * @return 切换开关 LiveData
     */
    public MutableLiveData<SwitchState> getSwitchSettings() {

        // The querySoundMode callback is registered once. requestUpdate runs on every call, and
        // on the first call it answers that query.
        if (switchSettings == null) {
            switchSettings = new MutableLiveData<>();

            // 配置切换开关监听器
            repository.querySoundMode(state -> {
                switchSettings.postValue(state);
            });

        }

        repository.requestUpdate();


        return switchSettings;
    }

    /**
     * 获取 ANC 切换开关 LiveData
     * 
     * @return ANC 切换开关 LiveData
     */
    public MutableLiveData<SwitchState> getAncSwitchSettings() {

        // The listener is registered once. requestUpdate is issued on every call.
        if (ancSwitchSettings == null) {
            ancSwitchSettings = new MutableLiveData<>();

            // 配置ANC切换开关监听器
            repository.setSoundModeListener(state -> {
                ancSwitchSettings.postValue(state);
            });

        }

        // 请求更新开关状态
        repository.requestUpdate();
        
        return ancSwitchSettings;
    }

    /**
     * 设置切换开关
     * 
     * @param state 开关状态
     */
    public void setSwitch(SwitchState state) {
        repository.setSoundMode(state);
    }

    /**
     * 设置 ANC 切换开关
     * 
     * @param state 开关状态
     */
    public void setAncSwitch(SwitchState state) {
        repository.applySoundMode(state);
    }

    // endregion

    // region ==================== 连接管理 ====================

    /**
     * 断开当前设备的连接
     */
    public void disconnectCurrent() {
        // Passes the current MAC to unbindDevice, the same path disconnect(mac) takes.
        repository.unbindDevice(DeviceManager.getInstance().getCurrentMac());
    }


    /**
     * 断开连接
     */
    public void disconnect(String mac) {
        // 断开设备
        repository.unbindDevice(mac);
    }

    // endregion

    // region ==================== 产品检测 ====================

    /**
     * 检查当前产品的 isCharging 标志
     * 
     * @return 无当前产品信息时返回 false
     */
    public boolean isCharging() {
        ProductType productType = DeviceManager.getInstance().getCurrentProductInfo();
        // Returns false when there is no current product.
        return productType != null ? productType.isCharging() : false;
    }

    // endregion
}
