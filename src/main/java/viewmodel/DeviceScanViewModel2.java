/*
 * Runs a device scan through its own DeviceScanModel repository and publishes each delivered batch
 * as a list of DeviceListItem values, with the product image id copied onto each item.
 * getScanResults creates the LiveData lazily and must be called before startScan delivers results,
 * since the scan callback posts into that field. Connecting and looking a device up by MAC are
 * forwarded to the same repository, which is destroyed in onCleared.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.selviro.pisen.data.DeviceInfo;
import com.selviro.pisen.data.DeviceListItem;

import java.util.ArrayList;
import java.util.List;

import app.device.model.DeviceScanModel;
import app.device.model.DeviceScanModelImpl;
import app.utils.LogUtil;

/**
 * 设备扫描结果的 ViewModel
 *
 */
public class DeviceScanViewModel2 extends ViewModel {

    public static final String TAG = "DeviceScanViewModel";


    // region ==================== LiveData ====================

    /** 扫描结果 */
    public MutableLiveData<List<DeviceListItem>> scanResults;

    /** 数据仓库 */
    public final DeviceScanModel repository = new DeviceScanModelImpl();

    // endregion

    // region ==================== 生命周期 ====================

    @Override
    public void onCleared() {
        super.onCleared();
        
        repository.destroy();
    }

    // endregion

    // region ==================== 扫描相关 ====================

    /**
     * 获取扫描结果 LiveData
     * 
     * @return 扫描结果 LiveData
     */
    public MutableLiveData<List<DeviceListItem>> getScanResults() {
        // Creating the LiveData does not start a scan; startScan does that separately.
        if (scanResults == null) {
            scanResults = new MutableLiveData<>();
        }
        return scanResults;
    }
    
    /**
     * 开始扫描
     */
    public void startScan() {
        // 开始扫描设备
        repository.startScan((List<DeviceInfo> list) -> {
            
            // Each delivered list replaces the previous results as a whole, with the items in the
            // repository's order.
            List<DeviceListItem> listResult = new ArrayList<>();
            for (DeviceInfo deviceInfo : list) {
                //以下为ui显示数据
                DeviceListItem deviceListItem = new DeviceListItem(deviceInfo);
                //自定义数据
                deviceListItem.setProductImageResId(deviceInfo.getImageResId());
                listResult.add(deviceListItem);
            }
            // list.size() equals the size of listResult here, since every entry is converted.
            LogUtil.logInfo(TAG, "post list size = " + list.size());
            // 回传扫描结果
            scanResults.postValue(listResult);
        });
    }

    /**
     * 停止扫描
     */
    public void stopScan() {
        repository.stopScan();
    }

    /**
     * 连接设备
     * 
     * @param mac MAC 地址
     * @param connectCallBack 连接回调
     */
    public void connectDevice(String mac, DeviceScanModel.ConnectCallback connectCallBack) {
        // 开始连接
        repository.connect(mac, connectCallBack);
    }

    /**
     * 查找设备
     * 
     * @param mac MAC 地址
     * @return 设备信息
     */
    public DeviceInfo findDevice(String mac) {
        // 通过MAC地址查找设备
        return repository.getDeviceInfo(mac);
    }

    // endregion
}
