package viewmodel;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.c1_2;
import androidx.lifecycle.w0_2;

import com.selviro.pisen.data.DeviceInfo;
import com.selviro.pisen.data.PowerBankData;

import app.device.DeviceManager;
import app.device.PowerBankDataManager;

import java.util.List;

import model.DeviceEventType;
import model.ProductType;

import spp.SppDevice;

/**
 * Tracks the first power bank in the device manager's list, whether it is connected, and the power
 * bank data cached at construction.
 */
public class PowerBankViewModel extends ViewModel {

    public static final String TAG = "PowerBankViewModel";

    public static final byte HEAD_BYTE = (byte) 0xAA;
    public static final byte TAIL_BYTE = 0x55;
    public static final byte COMMAND_BYTE = 0x01;
    public static final int PACKET_LENGTH = 29;

    public final c1_2<Boolean> connectedLiveData = new c1_2<>();
    public final c1_2<DeviceInfo> deviceLiveData = new c1_2<>();
    public final c1_2<PowerBankData> powerBankLiveData = new c1_2<>();

    public boolean isFirstLoad = true;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Only list changes are handled; per-device state, info, connection and current-device events
     * are ignored.
     */
    public final DeviceManager.DeviceListener deviceListener = new DeviceManager.DeviceListener() {
        @Override
        public void onDeviceListChanged(List<DeviceInfo> deviceInfoList) {
            dispatchDevices(PowerBankViewModel.this, deviceInfoList);
        }

        @Override
        public void onDeviceStateChanged(DeviceInfo device, int connectionState) {
        }

        @Override
        public void onDeviceInfoChanged(DeviceEventType eventType, DeviceInfo device) {
        }

        @Override
        public void onConnectionChanged(SppDevice device, int state) {
        }

        @Override
        public void onCurrentDeviceChanged(DeviceInfo device) {
        }
    };

    public PowerBankViewModel() {
        // The listener is registered before the initial read so list changes are not missed in
        // between. onCleared removes it again.
        DeviceManager.getInstance().addListener(deviceListener);
        updateDevices(DeviceManager.getInstance().getDeviceInfoList2());
        PowerBankData data = PowerBankDataManager.getInstance().getData();
        // Cached data, if any, is set at once so observers get it without waiting for a new
        // reading.
        if (data != null) {
            powerBankLiveData.o(data);
        }
    }

    public static void dispatchDevices(final PowerBankViewModel viewModel, List<DeviceInfo> deviceInfoList) {
        viewModel.updateDevices(deviceInfoList);
    }

    @Override
    public void onCleared() {
        super.onCleared();

        DeviceManager.getInstance().removeListener(deviceListener);
    }

    public w0_2<Boolean> getConnectedLiveData() {
        return connectedLiveData;
    }

    @Nullable
    public final DeviceInfo findPowerBankDevice() {
        for (DeviceInfo deviceInfo : DeviceManager.getInstance().getDeviceInfoList2()) {
            ProductType productType = ProductType.fromProductId(deviceInfo.getProductId());
            if (productType != null && productType.isPowerBank()) {
                return deviceInfo;
            }
        }
        return null;
    }

    public w0_2<PowerBankData> getPowerBankLiveData() {
        return powerBankLiveData;
    }

    /**
     * Returns the data manager's own live data. This differs from powerBankLiveData, which is set
     * only in the constructor.
     */
    public c1_2<PowerBankData> getPowerBankDataSource() {
        return PowerBankDataManager.getInstance().getDataLiveData();
    }

    public w0_2<DeviceInfo> getDeviceLiveData() {
        return deviceLiveData;
    }

    /**
     * A null list, an empty list, or a list with no power bank clears the device and reports not
     * connected. Otherwise the first power bank wins, and its BLE state becomes the connected
     * flag.
     */
    public final void updateDevices(List<DeviceInfo> deviceList) {
        if (deviceList == null || deviceList.isEmpty()) {
            deviceLiveData.o(null);
            connectedLiveData.o(false);
            return;
        }

        for (DeviceInfo deviceInfo : deviceList) {
            ProductType productType = ProductType.fromProductId(deviceInfo.getProductId());
            if (productType != null && productType.isPowerBank()) {
                deviceLiveData.o(deviceInfo);
                connectedLiveData.o(deviceInfo.isBleConnected());
                return;
            }
        }

        deviceLiveData.o(null);
        connectedLiveData.o(false);
    }
}
