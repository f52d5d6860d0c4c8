package app.device.model;

import com.galvozo.devicemanager.DeviceCommManager;
import com.galvozo.devicemanager.cmd.payloadhandler.BytePayloadHandler;
import com.galvozo.devicemanager.cmd.payloadhandler.StringPayloadHandler;
import com.galvozo.devicemanager.cmd.request.DeviceInfoRequest;
import com.galvozo.devicemanager.cmd.request.InEarDetectionRequest;
import com.galvozo.devicemanager.cmd.request.WorkModeRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.device.DeviceManager;
import app.utils.BluetoothUtil;
import app.utils.LogUtil;
import setting.SwitchState;

/**
 * DeviceSettingModel over the command link of the current device. The sound mode is the in-ear
 * detection switch when queried or set (querySoundMode, setSoundMode) and the low-latency work
 * mode when followed or applied (setSoundModeListener, applySoundMode), as the settings screens
 * use them. Values arrive on the info keys of DeviceInfoRequest, both as query replies and as
 * notifications; a query callback gets the next value once, a listener gets every value.
 */
public class SettingRepositoryImpl implements DeviceSettingModel {

    public static final String TAG = "SettingRepositoryImpl";

    private ValueCallback<String> nameListener;
    private ValueCallback<String> versionListener;
    private ValueCallback<SwitchState> soundModeListener;
    private final List<ValueCallback<String>> nameQueries = new ArrayList<>();
    private final List<ValueCallback<SwitchState>> soundModeQueries = new ArrayList<>();
    private final Map<Byte, List<ValueCallback<Boolean>>> featureQueries = new HashMap<>();
    private final Set<Byte> featureKeys = new HashSet<>();

    @Override
    public synchronized void queryDeviceName(ValueCallback<String> callback) {
        if (callback != null) {
            nameQueries.add(callback);
        }
        query(DeviceInfoRequest.INFO_DEVICE_NAME);
    }

    @Override
    public void queryAllSettings() {
        query(DeviceInfoRequest.INFO_DEVICE_NAME, DeviceInfoRequest.INFO_FIRMWARE_VERSION,
                DeviceInfoRequest.INFO_IN_EAR_DETECTION, DeviceInfoRequest.INFO_WORK_MODE);
    }

    /**
     * Turns in-ear detection on or off.
     */
    @Override
    public void setSoundMode(SwitchState mode) {
        DeviceCommManager commManager = registerCallbacks();
        if (commManager != null) {
            commManager.sendRequest(new InEarDetectionRequest(mode == SwitchState.ON));
        }
    }

    /**
     * Turns low latency on (gaming work mode) or off (normal work mode).
     */
    @Override
    public void applySoundMode(SwitchState mode) {
        DeviceCommManager commManager = registerCallbacks();
        if (commManager != null) {
            commManager.sendRequest(new WorkModeRequest(mode == SwitchState.ON
                    ? WorkModeRequest.WORK_MODE_GAMING : WorkModeRequest.WORK_MODE_NORMAL));
        }
    }

    /**
     * commandCode is the info key of a switch, in decimal or 0x hex; the callback gets true when
     * the device reports the switch on. An unreadable code is ignored.
     */
    @Override
    public void queryFeatureEnabled(String commandCode, ValueCallback<Boolean> callback) {
        byte key;
        try {
            key = Integer.decode(commandCode).byteValue();
        } catch (NumberFormatException | NullPointerException e) {
            LogUtil.logWarn(TAG, "queryFeatureEnabled: bad code " + commandCode);
            return;
        }
        DeviceCommManager commManager = DeviceManager.getInstance().getCurrentCommManager();
        if (commManager == null || callback == null) {
            return;
        }
        synchronized (this) {
            List<ValueCallback<Boolean>> queries = featureQueries.get(key);
            if (queries == null) {
                queries = new ArrayList<>();
                featureQueries.put(key, queries);
            }
            queries.add(callback);
            featureKeys.add(key);
        }
        commManager.registerDeviceInfoCallback(key, BytePayloadHandler.class, value -> onFeature(key, value));
        commManager.sendRequest(new DeviceInfoRequest(key));
    }

    /**
     * Drops the name, version and sound mode listeners.
     */
    @Override
    public synchronized void clearListeners() {
        nameListener = null;
        versionListener = null;
        soundModeListener = null;
    }

    @Override
    public void destroy() {
        resetSettings();
        DeviceCommManager commManager = DeviceManager.getInstance().getCurrentCommManager();
        if (commManager == null) {
            return;
        }
        List<Byte> features;
        synchronized (this) {
            features = new ArrayList<>(featureKeys);
            featureKeys.clear();
        }
        for (byte key : features) {
            commManager.unregisterDeviceInfoCallback(key);
        }
        for (byte key : new byte[]{DeviceInfoRequest.INFO_DEVICE_NAME, DeviceInfoRequest.INFO_FIRMWARE_VERSION,
                DeviceInfoRequest.INFO_IN_EAR_DETECTION, DeviceInfoRequest.INFO_WORK_MODE}) {
            commManager.unregisterDeviceInfoCallback(key);
            commManager.unregisterNotificationCallback(key);
        }
    }

    /**
     * Asks the device for its name and firmware version again.
     */
    @Override
    public void refreshSettings() {
        query(DeviceInfoRequest.INFO_DEVICE_NAME, DeviceInfoRequest.INFO_FIRMWARE_VERSION);
    }

    /**
     * Asks the device for both switches again.
     */
    @Override
    public void requestUpdate() {
        query(DeviceInfoRequest.INFO_IN_EAR_DETECTION, DeviceInfoRequest.INFO_WORK_MODE);
    }

    /**
     * The unbind of the settings screen: DeviceSettingViewModel.disconnect passes the MAC of the
     * device to remove. A power bank's BLE link and readings are released first, as the device
     * list's remove does; then its record goes and its link is released, as DeviceListModelImpl
     * does.
     */
    @Override
    public void unbindDevice(String mac) {
        DeviceManager.getInstance().releasePowerBank(mac);
        DeviceManager.getInstance().removeDevice(mac);
        DeviceManager.getInstance().releaseDevice(BluetoothUtil.getDevice(mac));
    }

    /**
     * Drops every listener and every query still waiting for its value.
     */
    @Override
    public synchronized void resetSettings() {
        clearListeners();
        nameQueries.clear();
        soundModeQueries.clear();
        featureQueries.clear();
    }

    @Override
    public synchronized void setNameListener(ValueCallback<String> deviceNameCallback) {
        nameListener = deviceNameCallback;
    }

    @Override
    public synchronized void querySoundMode(ValueCallback<SwitchState> callback) {
        if (callback != null) {
            soundModeQueries.add(callback);
        }
        query(DeviceInfoRequest.INFO_IN_EAR_DETECTION);
    }

    @Override
    public synchronized void setVersionListener(ValueCallback<String> versionCallback) {
        versionListener = versionCallback;
    }

    @Override
    public synchronized void setSoundModeListener(ValueCallback<SwitchState> soundModeCallback) {
        soundModeListener = soundModeCallback;
    }

    private void query(byte... keys) {
        DeviceCommManager commManager = registerCallbacks();
        if (commManager == null) {
            LogUtil.logWarn(TAG, "query: no current device");
            return;
        }
        commManager.sendRequest(new DeviceInfoRequest(keys));
    }

    /**
     * Registers the value callbacks with the current device's link, replacing those of an earlier
     * device; null when no device is current.
     */
    private DeviceCommManager registerCallbacks() {
        DeviceCommManager commManager = DeviceManager.getInstance().getCurrentCommManager();
        if (commManager == null) {
            return null;
        }
        commManager.registerDeviceInfoCallback(DeviceInfoRequest.INFO_DEVICE_NAME, StringPayloadHandler.class, this::onName);
        commManager.registerNotificationCallback(DeviceInfoRequest.INFO_DEVICE_NAME, StringPayloadHandler.class, this::onName);
        commManager.registerDeviceInfoCallback(DeviceInfoRequest.INFO_FIRMWARE_VERSION, StringPayloadHandler.class, this::onVersion);
        commManager.registerNotificationCallback(DeviceInfoRequest.INFO_FIRMWARE_VERSION, StringPayloadHandler.class, this::onVersion);
        commManager.registerDeviceInfoCallback(DeviceInfoRequest.INFO_IN_EAR_DETECTION, BytePayloadHandler.class, this::onInEarDetection);
        commManager.registerNotificationCallback(DeviceInfoRequest.INFO_IN_EAR_DETECTION, BytePayloadHandler.class, this::onInEarDetection);
        commManager.registerDeviceInfoCallback(DeviceInfoRequest.INFO_WORK_MODE, BytePayloadHandler.class, this::onWorkMode);
        commManager.registerNotificationCallback(DeviceInfoRequest.INFO_WORK_MODE, BytePayloadHandler.class, this::onWorkMode);
        return commManager;
    }

    private void onName(String name) {
        List<ValueCallback<String>> queries;
        ValueCallback<String> listener;
        synchronized (this) {
            queries = new ArrayList<>(nameQueries);
            nameQueries.clear();
            listener = nameListener;
        }
        for (ValueCallback<String> query : queries) {
            query.onResult(name);
        }
        if (listener != null) {
            listener.onResult(name);
        }
    }

    private void onVersion(String version) {
        ValueCallback<String> listener;
        synchronized (this) {
            listener = versionListener;
        }
        if (listener != null) {
            listener.onResult(version);
        }
    }

    private void onInEarDetection(Byte value) {
        List<ValueCallback<SwitchState>> queries;
        synchronized (this) {
            queries = new ArrayList<>(soundModeQueries);
            soundModeQueries.clear();
        }
        SwitchState state = toSwitchState(value);
        for (ValueCallback<SwitchState> query : queries) {
            query.onResult(state);
        }
    }

    private void onWorkMode(Byte value) {
        ValueCallback<SwitchState> listener;
        synchronized (this) {
            listener = soundModeListener;
        }
        if (listener != null) {
            listener.onResult(value != null && value == WorkModeRequest.WORK_MODE_GAMING
                    ? SwitchState.ON : SwitchState.OFF);
        }
    }

    private void onFeature(byte key, Byte value) {
        List<ValueCallback<Boolean>> queries;
        synchronized (this) {
            queries = featureQueries.remove(key);
        }
        if (queries == null) {
            return;
        }
        for (ValueCallback<Boolean> query : queries) {
            query.onResult(value != null && value != 0);
        }
    }

    private static SwitchState toSwitchState(Byte value) {
        return value != null && value != 0 ? SwitchState.ON : SwitchState.OFF;
    }
}
