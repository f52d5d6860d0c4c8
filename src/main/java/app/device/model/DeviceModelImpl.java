/*
 * Serves the current device for one consumer by listening to the DeviceManager singleton and
 * talking to the device through its current DeviceCommManager. Replies become calls on four
 * single-slot listeners. Battery and noise-control replies arrive through callbacks that
 * setBatteryListener and setAncListener register on whichever comm manager exists at that moment.
 * When the current device changes, onCurrentDeviceChanged registers those callbacks again with the
 * stored listeners and asks for fresh device info. Battery levels are rounded to tens and kept in
 * one reused BatteryInfo, and a separate copy is attached to the current DeviceInfo.
 */
package app.device.model;

import com.galvozo.devicemanager.DeviceCommManager;
import com.galvozo.devicemanager.cmd.Request;
import com.galvozo.devicemanager.cmd.payloadhandler.BytePayloadHandler;
import com.galvozo.devicemanager.cmd.payloadhandler.PowerPayloadHandler;
import com.galvozo.devicemanager.cmd.request.AncModeRequest;
import com.galvozo.devicemanager.cmd.request.DeviceInfoRequest;
import com.galvozo.devicemanager.models.DevicePower;
import com.selviro.pisen.data.BatteryInfo;
import com.selviro.pisen.data.DeviceInfo;

import java.util.List;

import app.utils.LogUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.device.DeviceManager;

import setting.AncMode;

import app.product.DeviceEventType;

import app.spp.SppDevice;

public class DeviceModelImpl implements DeviceModel, DeviceManager.DeviceListener {

    public static final String TAG = "DeviceModelImpl";

    // 回调（无感监听）
    public ResultCallback<BatteryInfo> batteryListener;
    /**
     * Each listener slot holds one callback, so a new set call replaces the old one. The notify
     * methods skip an empty slot without error.
     */
    public ResultCallback<Boolean> connectionListener;
    public ResultCallback<DeviceInfo> deviceListener;
    public ResultCallback<AncMode> ancListener;
    /**
     * A single BatteryInfo is overwritten on every report and handed to the battery listener as
     * the same instance each time, so any listener that keeps it will see its values change on the
     * next report.
     */
    public final BatteryInfo batteryInfo = new BatteryInfo();

    public DeviceModelImpl() {
        DeviceManager.getInstance().addListener(this);
    }

    /**
     * 四舍五入到最接近的 10️⃣ 倍数
     * <p>
     * 示例：
     * 23 → 20
     * 24 → 20
     * 25 → 30
     * 96 → 100
     *
     * @param value 原始值
     * @return 处理后的数值（10的倍数）
     */
    public final int roundToTen(int value) {
        // Integer division truncates toward zero, so values just below a boundary stay on it: 100
        // → 105/10 = 10 → 100, 0 → 5/10 = 0 → 0, and -7 → -2/10 = 0 → 0.
        return (value + 5) / 10 * 10;
    }

    @Override
    public void destroy() {
        DeviceManager.getInstance().removeListener(this);
    }

    @Override
    public void queryBattery() {
        // Despite its name, this sends the current DeviceInfo to the device listener. It sends
        // nothing to the battery listener and nothing to the device, and it stays silent when
        // there is no current device.
        DeviceInfo device = DeviceManager.getInstance().getCurrentDeviceInfo();
        if (device != null) {
            notifyDeviceInfo(device);
        }
    }

    @Override
    public void onDeviceListChanged(List<DeviceInfo> deviceInfoList) {

    }

    @Override
    public void refreshConnection() {
        // Reads the cached connection flag from DeviceManager and pushes it to the connection
        // listener at once, without asking the device.
        boolean connected = DeviceManager.getInstance().isCurrentConnected();
        notifyConnection(connected);
    }

    @Override
    public void requestBattery() {
        // The request is sent without a per-request callback. In this class, dealDevicePower is
        // reached only through the callbacks that setBatteryListener registers for the same power
        // key, so that registration has to happen first.
        DeviceCommManager deviceCommManager = DeviceManager.getInstance().getCurrentCommManager();
        if (deviceCommManager == null) {
            LogUtil.logWarn(TAG, "getBattery: DeviceCommManager is null");
            return;
        }
        LogUtil.logInfo(TAG, "getBattery: 主动查询电池信息");
        DeviceInfoRequest batteryInfoRequest = new DeviceInfoRequest(DeviceInfoRequest.INFO_DEVICE_POWER);
        deviceCommManager.sendRequest(batteryInfoRequest);
    }

    @Override
    public void setBatteryListener(ResultCallback<BatteryInfo> callback) {
        LogUtil.logInfo(TAG, "========== setBatteryListener 开始 ==========");
        LogUtil.logInfo(TAG, "setBatteryListener: callback=" + (callback != null ? "not null" : "null"));
        // The listener is stored before the comm manager check. If no link exists yet, the
        // callback is kept anyway, and onCurrentDeviceChanged passes it back here to register once
        // a device becomes current.
        this.batteryListener = callback;

        DeviceCommManager deviceCommManager = DeviceManager.getInstance().getCurrentCommManager();
        LogUtil.logInfo(TAG, "setBatteryListener: DeviceCommManager=" + (deviceCommManager != null ? "not null" : "null"));

        if (deviceCommManager == null) {
            LogUtil.logWarn(TAG, "setBatteryListener: DeviceCommManager is null, SPP可能未连接，无法注册回调");
            LogUtil.logWarn(TAG, "setBatteryListener: SPP连接状态=" + DeviceManager.getInstance().isCurrentConnected());
            return;
        }

        LogUtil.logInfo(TAG, "setBatteryListener: 准备注册电池回调");
        LogUtil.logInfo(TAG, "setBatteryListener: INFO_DEVICE_POWER=0x" + String.format("%02X", 1));
        LogUtil.logInfo(TAG, "setBatteryListener: NOTIFICATION_DEVICE_POWER=0x" + String.format("%02X", 1));

        // 注册DeviceInfoCallback（查询响应）
        LogUtil.logInfo(TAG, "setBatteryListener: 开始注册 DeviceInfoCallback");
        // Query replies and unsolicited reports use separate registrations, and both feed
        // dealDevicePower, so the battery listener is updated either way.
        deviceCommManager.registerDeviceInfoCallback(DeviceInfoRequest.INFO_DEVICE_POWER, PowerPayloadHandler.class, data -> {
            dealDevicePower(data);
        });
        LogUtil.logInfo(TAG, "setBatteryListener: DeviceInfoCallback 注册完成");

        // 注册NotificationCallback（主动上报）
        LogUtil.logInfo(TAG, "setBatteryListener: 开始注册 NotificationCallback");
        deviceCommManager.registerNotificationCallback(DeviceInfoRequest.INFO_DEVICE_POWER, PowerPayloadHandler.class, data -> {
            dealDevicePower(data);
        });
        LogUtil.logInfo(TAG, "setBatteryListener: NotificationCallback 注册完成");
        LogUtil.logInfo(TAG, "setBatteryListener: 电池回调注册完成，等待设备上报通知");
        LogUtil.logInfo(TAG, "========== setBatteryListener 结束 ==========");
    }

    @Override
    public void onDeviceStateChanged(DeviceInfo device, int connectionState) {
        // Only logs; the connection listener is driven by onConnectionChanged instead.
        LogUtil.logDebug(TAG, "onConnectionChange device=" + device + ", state=" + connectionState);
    }

    @Override
    public void setConnectionListener(ResultCallback<Boolean> callback) {
        this.connectionListener = callback;
    }

    @Override
    public void onDeviceInfoChanged(DeviceEventType type, DeviceInfo deviceInfo) {
        // Both the event type and the payload are ignored, and the current device is read again.
        // Unlike queryBattery, there is no null check here, so the device listener can receive
        // null when there is no current device.
        DeviceInfo info = DeviceManager.getInstance().getCurrentDeviceInfo();
        notifyDeviceInfo(info);
    }

    @Override
    public void onConnectionChanged(SppDevice device, int state) {
        String curMac = DeviceManager.getInstance().getCurrentMac();
        String mac = device.getAddress();
        // Events for devices other than the current one are dropped, and so are all events while
        // the current MAC is null, because equals then returns false. The listener gets true only
        // when state equals 2.
        if (mac.equals(curMac)) {
            notifyConnection(state == 2);
        }
    }

    @Override
    public void reset() {
    }

    @Override
    public void setAncMode(AncMode mode) {
        DeviceCommManager deviceCommManager = DeviceManager.getInstance().getCurrentCommManager();
        if (deviceCommManager == null) {
            return;
        }
        // The listener is told only when the reply is a Byte equal to zero. It then receives the
        // mode that was requested, not a value read back from the device. Any other result, or a
        // timeout, leaves the listener untold.
        deviceCommManager.sendRequest(new AncModeRequest((byte) mode.getValue()), new DeviceCommManager.RequestCallback() {
            @Override
            public void onComplete(@NonNull Request request, @Nullable Object result) {
                LogUtil.logInfo(TAG, "AncModeRequest result = " + result);
                if (result instanceof Byte) {
                    boolean isSet = ((Byte) result).byteValue() == 0x00;
                    if (isSet) {
                        notifyAncMode((byte) mode.getValue());
                    }
                }
            }

            @Override
            public void onTimeout(@NonNull Request request) {

            }
        });
    }

    @Override
    public void queryDeviceInfo() {
        DeviceCommManager deviceCommManager = DeviceManager.getInstance().getCurrentCommManager();
        if (deviceCommManager == null) {
            return;
        }
        LogUtil.logInfo(TAG, "getDeviceInfo");
        // Nothing here waits for the reply, and no request is sent when there is no current comm
        // manager.
        deviceCommManager.sendRequest(DeviceInfoRequest.defaultInfoRequest());
    }

    @Override
    public void setAncListener(ResultCallback<AncMode> listener) {
        // The same store-first pattern as setBatteryListener. BytePayloadHandler is registered for
        // response code 44, and the query-reply and notification routes for the ANC key both go
        // through notifyAncMode.
        this.ancListener = listener;
        final DeviceCommManager deviceCommManager = DeviceManager.getInstance().getCurrentCommManager();
        if (deviceCommManager == null) {
            return;
        }
        deviceCommManager.registerResponseCallable((byte) 44, BytePayloadHandler.class);
        deviceCommManager.registerDeviceInfoCallback(DeviceInfoRequest.INFO_ANC_MODE, BytePayloadHandler.class, data -> {
            notifyAncMode(data);

        });
        deviceCommManager.registerNotificationCallback(
                DeviceInfoRequest.INFO_ANC_MODE, BytePayloadHandler.class,
                data -> {
                    notifyAncMode(data);
                }
        );
    }

    @Override
    public void setDeviceListener(ResultCallback<DeviceInfo> listener) {
        this.deviceListener = listener;
    }

    @Override
    public void onCurrentDeviceChanged(DeviceInfo deviceInfo) {
        LogUtil.logInfo(TAG, "onCurrentDeviceChange");
        // The callbacks are registered again on the new device's comm manager before
        // queryDeviceInfo is sent, so the reply has handlers to land in. The device listener is
        // given the new DeviceInfo right away, before any reply arrives.
        setBatteryListener(batteryListener);
        setAncListener(ancListener);
        notifyDeviceInfo(deviceInfo);
        queryDeviceInfo();
    }


    public final void notifyAncMode(byte ancMode) {
        // The raw byte is logged even when no listener is set. It is turned into an AncMode only
        // when there is a listener to receive it.
        LogUtil.logInfo(TAG, "ancMode = " + (int) ancMode);
        if (ancListener == null) {
            return;
        }
        AncMode mode = AncMode.fromValue(ancMode);
        ancListener.onResult(mode);
    }

    /**
     * Example: left 47 → 52/10 = 5 → 50, right 83 → 88/10 = 8 → 80, and with no case data the case
     * fields become -1 and false. The rounded values are then copied to the current device and
     * sent to the battery listener.
     */
    public final void dealDevicePower(DevicePower devicePower) {
        LogUtil.logInfo(TAG, "========== 收到电池上报数据 ==========");
        LogUtil.logInfo(TAG, "DevicePower: " + devicePower);

        if (devicePower == null) {
            LogUtil.logError(TAG, "dealDevicePower: DevicePower info is null!");
            return;
        }

        // If either side is missing, the whole report is dropped and batteryInfo keeps the values
        // from the previous report.
        if (devicePower.getLeftSidePower() == null || devicePower.getRightSidePower() == null) {
            LogUtil.logError(TAG, "dealDevicePower: LeftSidePower or RightSidePower is null!");
            return;
        }

        batteryInfo.setLeftBattery(roundToTen(devicePower.getLeftSidePower().getPowerLevel()));
        batteryInfo.setLeftCharging(devicePower.getLeftSidePower().isCharging());

        batteryInfo.setRightBattery(roundToTen(devicePower.getRightSidePower().getPowerLevel()));
        batteryInfo.setRightCharging(devicePower.getRightSidePower().isCharging());

        // Case电池可能为null
        if (devicePower.getCasePower() != null) {
            batteryInfo.setCaseBattery(roundToTen(devicePower.getCasePower().getPowerLevel()));
            batteryInfo.setCaseCharging(devicePower.getCasePower().isCharging());
        } else {
            LogUtil.logInfo(TAG, "CasePower is null, skip setting case battery info");
            // -1 stands for a missing case, so the summary log prints Case=-1%.
            batteryInfo.setCaseBattery(-1);
            batteryInfo.setCaseCharging(false);
        }

        // 设置到当前设备信息中
        DeviceInfo currentDevice = DeviceManager.getInstance().getCurrentDeviceInfo();
        if (currentDevice != null) {
            // A fresh copy is attached to the device because batteryInfo is overwritten by the
            // next report; attaching the shared instance would make the device's stored battery
            // change along with it.
            BatteryInfo deviceBattery = new BatteryInfo();
            deviceBattery.setLeftBattery(batteryInfo.getLeftBattery());
            deviceBattery.setLeftCharging(batteryInfo.isLeftCharging());
            deviceBattery.setRightBattery(batteryInfo.getRightBattery());
            deviceBattery.setRightCharging(batteryInfo.isRightCharging());
            deviceBattery.setCaseBattery(batteryInfo.getCaseBattery());
            deviceBattery.setCaseCharging(batteryInfo.isCaseCharging());
            currentDevice.setBatteryInfo(deviceBattery);
        }

        LogUtil.logInfo(TAG, "电池信息解析完成: L=" + batteryInfo.getLeftBattery() + "%, R=" + batteryInfo.getRightBattery() + "%, Case=" + batteryInfo.getCaseBattery() + "%");
        notifyBattery(batteryInfo);
        LogUtil.logInfo(TAG, "========== 电池上报处理完成 ==========");
    }

    public final void notifyBattery(BatteryInfo batteryInfo) {
        LogUtil.logInfo(TAG, "notifyBattery " + batteryInfo);

        if (batteryListener == null) {
            return;
        }
        batteryListener.onResult(batteryInfo);
    }

    public final void notifyConnection(boolean connected) {
        LogUtil.logInfo(TAG, "notifyConnection = " + connected);

        if (connectionListener == null) {
            return;
        }
        connectionListener.onResult(connected);
    }

    public final void notifyDeviceInfo(DeviceInfo deviceInfo) {
        if (deviceListener == null) {
            return;
        }
        deviceListener.onResult(deviceInfo);
    }
}
