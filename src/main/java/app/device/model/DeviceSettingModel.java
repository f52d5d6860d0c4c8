/*
 * Declares the settings operations for one device. There are queries that answer through a
 * ValueCallback, listener setters for name, version and sound mode, and commands such as
 * setSoundMode, applySoundMode, resetSettings and unbindDevice. Lifecycle is handled by
 * clearListeners and destroy. queryFeatureEnabled takes the command code as a String and reports a
 * Boolean.
 */
package app.device.model;

import setting.SwitchState;

/**
 * 设备设置
 */
public interface DeviceSettingModel {

    void queryDeviceName(ValueCallback<String> callback);

    /**
     * 获取所有设置值
     */
    void queryAllSettings();

    /**
     * 设置降噪模式
     * @param mode 降噪模式
     */
    void setSoundMode(SwitchState mode);

    /**
     * 应用降噪模式设置
     * @param mode 降噪模式
     */
    void applySoundMode(SwitchState mode);

    /**
     * 通用的功能开关查询方法
     *
     * @param commandCode 要查询的指令码
     * @param callback    回调，返回查询到的开关状态
     */
    void queryFeatureEnabled(String commandCode, ValueCallback<Boolean> callback);

    /** 清除监听器 */
    void clearListeners();

    /** 销毁 */
    void destroy();

    void refreshSettings();

    void requestUpdate();

    void unbindDevice(String mac);

    void resetSettings();

    /** 监听更新 */
    void setNameListener(ValueCallback<String> deviceNameCallback);

    void querySoundMode(ValueCallback<SwitchState> callback);

    /** 监听更新 */
    void setVersionListener(ValueCallback<String> versionCallback);

    /** 监听更新 */
    void setSoundModeListener(ValueCallback<SwitchState> soundModeCallback);

    /**
     * A single-method callback that carries one result, typed by the value that was queried or
     * listened for.
     */
    interface ValueCallback<T> {
        void onResult(T result);
    }
}
