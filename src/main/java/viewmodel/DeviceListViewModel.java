/*
 * Exposes the saved-device list to the UI and forwards connect and disconnect requests for a MAC
 * address to its own DeviceListModel repository. The list LiveData is created on the first
 * getDeviceList call, which also registers the repository callback that converts each DeviceInfo
 * to a DeviceListItem and posts the result. The repository is destroyed in onCleared.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.selviro.pisen.data.DeviceInfo;
import com.selviro.pisen.data.DeviceListItem;

import java.util.ArrayList;
import java.util.List;

import app.device.model.DeviceListModel;
import app.device.model.DeviceListModelImpl;

public class DeviceListViewModel extends ViewModel {

    // region ==================== LiveData ====================

    /** 设备列表 */
    public MutableLiveData<List<DeviceListItem>> deviceList;

    /** 数据仓库 */
    public final DeviceListModel repository = new DeviceListModelImpl();

    // endregion

    // region ==================== 生命周期 ====================

    @Override
    public void onCleared() {
        super.onCleared();
        repository.destroy();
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
        // Only the first call creates the LiveData and registers the callback; loadDeviceList
        // depends on deviceList already being set.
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
            // Produces one item per DeviceInfo, in the same order; postValue lets the repository
            // call back from any thread.
            List<DeviceListItem> listResult = new ArrayList<>();
            for (DeviceInfo deviceInfo : list) {
                DeviceListItem deviceListItem = new DeviceListItem(deviceInfo);
                listResult.add(deviceListItem);
            }
            // 直接设置到 LiveData
            deviceList.postValue(listResult);
        });
    }

    /**
     * 设备连接（尝试连接设备）
     * 
     * 
     * @param mac 设备 MAC 地址
     */
    public void connectDevice(String mac, DeviceListModel.IConnectCallback connectCallBack) {
        // The outcome is reported only through connectCallBack; deviceList is not touched here.
        repository.connect(mac, connectCallBack);
    }

    /**
     * 设备断开连接
     * 
     * 
     * @param mac 设备 MAC 地址
     */
    public void disconnectDevice(String mac) {
        repository.disconnect(mac);
    }

    // endregion
}
