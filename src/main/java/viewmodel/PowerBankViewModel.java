/*
 * Tracks the first power bank among the devices known to DeviceManager and publishes it, its BLE
 * connection flag and power bank readings as LiveData. The constructor registers a device
 * listener, seeds the device and connected state from the current list, and posts any cached
 * readings; list changes then flow through dispatchDevices into updateDevices. The listener is
 * removed in onCleared, so it stays registered until the view model is cleared.
 */
package viewmodel;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;

import com.selviro.pisen.data.DeviceInfo;
import com.selviro.pisen.data.PowerBankData;

import app.device.DeviceManager;
import app.device.PowerBankDataManager;

import java.util.List;

import app.product.DeviceEventType;
import app.product.ProductType;

import app.spp.SppDevice;

public class PowerBankViewModel extends ViewModel {

    public static final String TAG = "PowerBankViewModel";

    public static final byte HEAD_BYTE = (byte) 0xAA;
    public static final byte TAIL_BYTE = 0x55;
    public static final byte COMMAND_BYTE = 0x01;
    public static final int PACKET_LENGTH = 29;

    public final MutableLiveData<Boolean> connectedLiveData = new MutableLiveData<>();
    public final MutableLiveData<DeviceInfo> deviceLiveData = new MutableLiveData<>();
    public final MutableLiveData<PowerBankData> powerBankLiveData = new MutableLiveData<>();

    public boolean isFirstLoad = true;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Only device list changes are acted on; state, info, connection and current-device events are
     * ignored here.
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
        DeviceManager.getInstance().addListener(deviceListener);
        // Seeds the LiveData from the current list, so observers get a value without waiting for a
        // listener callback.
        updateDevices(DeviceManager.getInstance().getDeviceInfoList());
        PowerBankData data = PowerBankDataManager.getInstance().getData();
        if (data != null) {
            // Cached readings are posted when present; with none, powerBankLiveData stays unset.
            powerBankLiveData.postValue(data);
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

    public LiveData<Boolean> getConnectedLiveData() {
        return connectedLiveData;
    }

    @Nullable
    public final DeviceInfo findPowerBankDevice() {
        // Scans the list again on each call and returns the first entry whose product id maps to a
        // power bank type, or null if none does.
        for (DeviceInfo deviceInfo : DeviceManager.getInstance().getDeviceInfoList()) {
            ProductType productType = ProductType.fromProductId(deviceInfo.getProductId());
            if (productType != null && productType.isPowerBank()) {
                return deviceInfo;
            }
        }
        return null;
    }

    public LiveData<PowerBankData> getPowerBankLiveData() {
        return powerBankLiveData;
    }

    /**
     * Returns the manager's own LiveData rather than powerBankLiveData; within this class,
     * powerBankLiveData is posted only in the constructor.
     */
    public MutableLiveData<PowerBankData> getPowerBankDataSource() {
        return PowerBankDataManager.getInstance().getDataLiveData();
    }

    public LiveData<DeviceInfo> getDeviceLiveData() {
        return deviceLiveData;
    }

    public final void updateDevices(List<DeviceInfo> deviceList) {
        // A null or empty list clears the device and marks it disconnected, the same result as a
        // list with no power bank.
        if (deviceList == null || deviceList.isEmpty()) {
            deviceLiveData.postValue(null);
            connectedLiveData.postValue(false);
            return;
        }

        // The first power bank wins: given [another device, power bank A, power bank B], A is
        // posted with its own BLE flag and B is ignored.
        for (DeviceInfo deviceInfo : deviceList) {
            ProductType productType = ProductType.fromProductId(deviceInfo.getProductId());
            if (productType != null && productType.isPowerBank()) {
                deviceLiveData.postValue(deviceInfo);
                connectedLiveData.postValue(deviceInfo.isBleConnected());
                return;
            }
        }

        deviceLiveData.postValue(null);
        connectedLiveData.postValue(false);
    }
}
