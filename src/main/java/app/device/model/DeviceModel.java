/*
 * Declares what a model of the current device offers: one-shot queries and requests, setters that
 * attach result callbacks for battery, connection, noise-control mode and device info, and the
 * lifecycle calls reset and destroy.
 */
package app.device.model;

import com.selviro.pisen.data.BatteryInfo;
import com.selviro.pisen.data.DeviceInfo;

import setting.AncMode;

public interface DeviceModel {

    /**
     * One single-method callback type carries every result this interface delivers, typed by the
     * value it carries.
     */
    interface ResultCallback<T> {
        void onResult(T result);
    }

    /**
     * 通知当前设备信息
     */
    void queryBattery();

    /**
     * 获取耳机的连接状态
     */
    void refreshConnection();

    /**
     * 主动获取电池信息
     */
    void requestBattery();

    /**
     * 电池信息的监听
     */
    void setBatteryListener(ResultCallback<BatteryInfo> callback);

    /**
     * 连接状态的监听
     */
    void setConnectionListener(ResultCallback<Boolean> callback);

    /**
     * 重置
     */
    void reset();

    /**
     * 销毁
     */
    void destroy();

    /**
     * 设置降噪模式
     */
    void setAncMode(AncMode ancMode);

    /**
     * 查询设备信息
     */
    void queryDeviceInfo();

    /**
     * 设置降噪监听
     */
    void setAncListener(ResultCallback<AncMode> listener);

    /** 设备信息的监听 */
    void setDeviceListener(ResultCallback<DeviceInfo> listener);
}
