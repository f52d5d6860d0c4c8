/*
 * Holds the single current PowerBankData and the current BLE MAC. It publishes the data again
 * through LiveData whenever the data is replaced or its connected flag changes. It uses postValue,
 * so updates can come from any thread and observers receive them on the main thread, where several
 * posts made before delivery collapse into the latest one.
 */
package app.device;

import androidx.lifecycle.MutableLiveData;

import com.selviro.pisen.data.PowerBankData;

import app.utils.LogUtil;

/**
 * 充电宝数据管理器
 * <p>管理 PowerBankData 的 LiveData，作为数据中心单例。</p>
 * <ul>
 *   <li>数据更新时 BLE 解析调用 {@link #updateData}</li>
 *   <li>连接状态变化时调用 {@link #setConnected}</li>
 *   <li>通过 {@link #getDataLiveData()} 观察数据变化</li>
 * </ul>
 * <p>线程安全：getInstance() 使用 synchronized 保证单例安全。</p>
 */
public class PowerBankDataManager {
    public static final String LOG_TAG = "PowerBankDataManager";
    public static PowerBankDataManager instance;

    /**
     * Every change is published through dataLiveData.postValue with the same instance held in data.
     */
    public final MutableLiveData<PowerBankData> dataLiveData = new MutableLiveData<>();

    public PowerBankData data = new PowerBankData();

    public String bleMac;

    public static synchronized PowerBankDataManager getInstance() {
        if (instance == null) {
            instance = new PowerBankDataManager();
        }
        return instance;
    }

    /**
     * Replaces the object rather than clearing it, so earlier getData holders keep the old values.
     */
    public void resetData() {
        data = new PowerBankData();
        dataLiveData.postValue(data);
    }

    public void clearBleMac() {
        bleMac = null;
        LogUtil.logInfo(LOG_TAG, "清除当前连接的BLE MAC");
    }

    public String getBleMac() {
        return bleMac;
    }

    public PowerBankData getData() {
        return data;
    }

    public MutableLiveData<PowerBankData> getDataLiveData() {
        return dataLiveData;
    }

    public void setBleMac(String bleMac) {
        this.bleMac = bleMac;
        LogUtil.logInfo(LOG_TAG, "设置当前连接的BLE MAC: " + bleMac);
    }

    /**
     * Mutates the current object in place and posts it again; if the public data field is null, a
     * new PowerBankData is created first.
     */
    public void setConnected(boolean connected) {
        if (data == null) {
            data = new PowerBankData();
        }
        data.setConnected(connected);
        dataLiveData.postValue(data);
        LogUtil.logInfo(LOG_TAG, "连接状态已更新: " + connected);
    }

    public void updateData(PowerBankData newData) {
        // Null is ignored, and the previous data stays published.
        if (newData == null) {
            return;
        }
        this.data = newData;
        dataLiveData.postValue(newData);
        LogUtil.logInfo(LOG_TAG, "PowerBankData 已更新: " + newData);
    }
}
