package viewmodel;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.amap.api.location.AMapLocation;
import com.galvozo.devicemanager.DeviceCommManager;
import com.galvozo.devicemanager.cmd.payloadhandler.PayloadHandler;
import com.galvozo.devicemanager.cmd.request.DeviceInfoRequest;
import com.galvozo.devicemanager.cmd.request.FindRequest;
import com.selviro.pisen.data.DeviceFindInfo;
import com.selviro.pisen.data.DeviceInfo;
import com.selviro.pisen.data.DeviceMarker;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.device.DeviceManager;
import app.device.LocationManager;
import app.utils.LogUtil;
import state.FindState;

/**
 * Find screen of one device: where it was last seen (the position DeviceManager records on every
 * connect and disconnect), where the phone is and where it points, and the find ring, which the
 * device reports on info key 9 for each bud.
 */
public class DeviceFindViewModel extends ViewModel {

    public static final String TAG = "DeviceFindViewModel";

    /**
     * How long location keeps running after stopLocationUpdates, for one fresh fix.
     */
    public static final long LOCATION_TIMEOUT_MS = 6_000;

    public final MutableLiveData<DeviceInfo> selectedDevice = new MutableLiveData<>();
    public final MutableLiveData<DeviceFindInfo> findInfo = new MutableLiveData<>();
    public final MutableLiveData<Pair<Double, Double>> location = new MutableLiveData<>();
    public final MutableLiveData<Float> direction = new MutableLiveData<>();
    private volatile String selectedMac;

    /**
     * Reads the find item: the left bud's state, then the right one's, 1 ringing and 0 silent.
     */
    public static class FindPayloadHandler extends PayloadHandler<DeviceFindInfo> {

        public FindPayloadHandler(@NonNull byte[] payload) {
            super(payload);
        }

        @Override
        public DeviceFindInfo call() {
            if (payload.length < 2) {
                return null;
            }
            return new DeviceFindInfo(payload[0] != 0 ? FindState.RINGING : FindState.NORMAL,
                    payload[1] != 0 ? FindState.RINGING : FindState.NORMAL);
        }
    }

    public final LocationManager.LocationListener locationListener = new LocationManager.LocationListener() {
        @Override
        public void onLocationReceived(AMapLocation fix) {
            location.postValue(new Pair<>(fix.getLatitude(), fix.getLongitude()));
        }

        @Override
        public void onDirectionChanged(float direct) {
            direction.postValue(direct);
        }
    };

    @Override
    public void onCleared() {
        super.onCleared();
        LocationManager.getInstance().removeListener(locationListener);
    }

    public MutableLiveData<DeviceInfo> getSelectedDevice() {
        return selectedDevice;
    }

    public MutableLiveData<DeviceFindInfo> getFindInfo() {
        return findInfo;
    }

    /**
     * The phone's position as latitude, longitude.
     */
    public MutableLiveData<Pair<Double, Double>> getLocation() {
        return location;
    }

    /**
     * The phone's heading in degrees.
     */
    public MutableLiveData<Float> getDirection() {
        return direction;
    }

    /**
     * Where the selected device was last seen, as latitude, longitude; null when no position is
     * recorded.
     */
    @Nullable
    public Pair<Double, Double> getLatLng() {
        DeviceInfo device = getSelected();
        if (device == null) {
            return null;
        }
        try {
            return new Pair<>(Double.parseDouble(device.getLatitude()), Double.parseDouble(device.getLongitude()));
        } catch (NullPointerException | NumberFormatException e) {
            return null;
        }
    }

    @NonNull
    public String getLocationText() {
        DeviceInfo device = getSelected();
        return device == null || device.getLocation() == null ? "" : device.getLocation();
    }

    /**
     * When the position was recorded, as "yyyy-MM-dd HH:mm"; empty when never.
     */
    @NonNull
    public String getLastRecordTime() {
        DeviceInfo device = getSelected();
        if (device == null || device.getLastRecordTime() <= 0) {
            return "";
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(device.getLastRecordTime()));
    }

    /**
     * The marker of the current device, at 0, 0 when it has no recorded position; null when no
     * device is current.
     */
    @Nullable
    public DeviceMarker getCurrentMarker() {
        DeviceInfo device = DeviceManager.getInstance().getCurrentDeviceInfo();
        if (device == null) {
            return null;
        }
        double latitude = 0;
        double longitude = 0;
        try {
            latitude = Double.parseDouble(device.getLatitude());
            longitude = Double.parseDouble(device.getLongitude());
        } catch (NullPointerException | NumberFormatException e) {
            LogUtil.logInfo(TAG, "no position recorded for " + device.getMac());
        }
        return new DeviceMarker(device.getMac(), device.getImageResId(), latitude, longitude);
    }

    /**
     * Shows the device with this MAC and follows its find ring.
     */
    public void selectDevice(String mac) {
        selectedMac = mac;
        selectedDevice.postValue(DeviceManager.getInstance().getDeviceInfo(mac));
        DeviceCommManager commManager = DeviceManager.getInstance().getCommManager(mac);
        if (commManager == null) {
            return;
        }
        commManager.registerDeviceInfoCallback(DeviceInfoRequest.INFO_FIND, FindPayloadHandler.class, this::onFindInfo);
        commManager.registerNotificationCallback(DeviceInfoRequest.INFO_FIND, FindPayloadHandler.class, this::onFindInfo);
        if (DeviceManager.getInstance().isDeviceConnected(mac)) {
            commManager.sendRequest(new DeviceInfoRequest(DeviceInfoRequest.INFO_FIND));
        }
    }

    /**
     * Ends continuous location updates: location keeps running for LOCATION_TIMEOUT_MS, long
     * enough for one fresh fix and heading, and then stops.
     */
    public void stopLocationUpdates() {
        LocationManager.getInstance().requestLocationWithTimeout(locationListener, LOCATION_TIMEOUT_MS);
    }

    /**
     * Ringing needs a live link to the selected device.
     */
    public boolean isFindActive() {
        String mac = selectedMac;
        return mac != null && DeviceManager.getInstance().isDeviceConnected(mac);
    }

    /**
     * Rings both buds, or silences them; ignored while the device is not connected.
     */
    public void setFindRing(FindState state) {
        if (!isFindActive()) {
            return;
        }
        DeviceCommManager commManager = DeviceManager.getInstance().getCommManager(selectedMac);
        if (commManager == null) {
            return;
        }
        commManager.sendRequest(new FindRequest(state == FindState.RINGING));
    }

    private void onFindInfo(DeviceFindInfo info) {
        if (info != null) {
            findInfo.postValue(info);
        }
    }

    @Nullable
    private DeviceInfo getSelected() {
        String mac = selectedMac;
        return mac == null ? null : DeviceManager.getInstance().getDeviceInfo(mac);
    }
}
