/*
 * Wraps a device scan model for the UI: it starts and stops scans, connects by MAC address, looks
 * up a scanned device, and exposes scan results and scanning state as LiveData. The scan model's
 * callbacks feed postDeviceList and postScanning, which write into lazily created LiveData fields.
 * The model is destroyed when the view model is cleared.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.selviro.pisen.data.DeviceInfo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.device.model.DeviceScanModel;
import app.device.model.DeviceScanModelImpl;

import app.utils.LogUtil;

public final class DeviceScanViewModel extends ViewModel {

	public static final int $stable = 8;

	@NotNull
	public final DeviceScanModel scanRepository = new DeviceScanModelImpl();

	@Nullable
	public MutableLiveData<List<DeviceInfo>> deviceListLiveData;
	@Nullable
	public MutableLiveData<Boolean> scanningLiveData;

	@Override
	public void onCleared() {
		super.onCleared();

		scanRepository.destroy();
	}

	public final void connectDevice(@Nullable String mac, @Nullable DeviceScanModel.ConnectCallback callback) {
		scanRepository.connect(mac, callback);
	}

	@NotNull
	public final MutableLiveData<List<DeviceInfo>> getDeviceList() {
		// The LiveData is created on the first request and reused afterwards, so every caller gets
		// the same instance.
		if (this.deviceListLiveData == null) {
			this.deviceListLiveData = new MutableLiveData<>();
		}

		MutableLiveData<List<DeviceInfo>> it = this.deviceListLiveData;
		Intrinsics.checkNotNull(it);
		return it;
	}

	@Nullable
	public final DeviceInfo findDevice(@Nullable String mac) {
		return scanRepository.getDeviceInfo(mac);
	}

	@NotNull
	public final MutableLiveData<Boolean> getScanState() {
		// Unlike the device list, postScanning also goes through this getter, so a scanning state
		// is kept even if no caller asked for it first.
		if (this.scanningLiveData == null) {
			this.scanningLiveData = new MutableLiveData<>();
		}

		MutableLiveData<Boolean> it = this.scanningLiveData;
		Intrinsics.checkNotNull(it);
		return it;
	}

	/**
	 * Results go through the static helpers below. Device lists arrive only if
	 * getDeviceList was called before the scan reported.
	 */
	public final void startScan() {
		scanRepository.startScanWithState(
				devices -> postDeviceList(this, devices),
				scanning -> postScanning(this, scanning));
	}

	public final void stopScan() {
		scanRepository.stopScan();
	}

	public static final void postDeviceList(final DeviceScanViewModel viewModel, List<DeviceInfo> devices) {
		LogUtil.logInfo("DeviceScanViewModel", "post list size = " + (devices != null ? devices.size() : null));
		MutableLiveData<List<DeviceInfo>> liveData = viewModel.deviceListLiveData;
		if (liveData != null) {
			// This runs only when the list LiveData exists; a null list then fails the Kotlin null
			// check and throws instead of posting.
			Intrinsics.checkNotNull(devices);
			liveData.postValue(devices);
		}
	}

	public static final void postScanning(final DeviceScanViewModel viewModel, boolean scanning) {
		viewModel.getScanState().postValue(scanning);
	}
}
