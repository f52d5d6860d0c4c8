package viewmodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.galvozo.devicemanager.DeviceCommManager;
import com.galvozo.devicemanager.cmd.Request;
import com.galvozo.devicemanager.cmd.payloadhandler.BytePayloadHandler;
import com.galvozo.devicemanager.cmd.payloadhandler.PayloadHandler;
import com.galvozo.devicemanager.cmd.payloadhandler.StringPayloadHandler;
import com.galvozo.devicemanager.cmd.request.DeviceInfoRequest;
import com.galvozo.devicemanager.cmd.request.OtaRequest;
import com.selviro.pisen.data.OtaInfo;

import java.nio.charset.StandardCharsets;

import app.device.DeviceManager;
import app.utils.LogUtil;
import app.utils.StringUtils;
import app.utils.VersionUtils;
import model.UpgradeError;
import ota.OtaProgress;

/**
 * Firmware upgrade of the current headset. The device reports its firmware version (info key 2)
 * and the firmware it can upgrade to (info key 10); an upgrade is started with OtaRequest and its
 * progress arrives as notifications on info key 11.
 */
public class OtaViewModel extends ViewModel {

    public static final String TAG = "OtaViewModel";

    public final MutableLiveData<OtaInfo> otaInfoLiveData = new MutableLiveData<>();

    /**
     * Firmware version and upgrade offer as last reported; the offer holds no current version.
     */
    private String version;
    private OtaInfo offer;
    private OtaProgress otaProgress;

    /**
     * Reads the upgrade item: the version text, a 0 byte, the description text. An empty item
     * means there is nothing to upgrade to.
     */
    public static class OtaOfferPayloadHandler extends PayloadHandler<OtaInfo> {

        public OtaOfferPayloadHandler(@NonNull byte[] payload) {
            super(payload);
        }

        @Override
        public OtaInfo call() {
            String text = new String(payload, StandardCharsets.UTF_8);
            int separator = text.indexOf('\0');
            if (separator < 0) {
                return new OtaInfo(null, text, "");
            }
            return new OtaInfo(null, text.substring(0, separator), text.substring(separator + 1));
        }
    }

    public MutableLiveData<OtaInfo> getOtaInfo() {
        return otaInfoLiveData;
    }

    /**
     * True when the device offers a version above its current one.
     */
    public boolean hasNewVersion(@Nullable OtaInfo info) {
        if (info == null || StringUtils.isEmpty(info.getUpgradableVersion())) {
            return false;
        }
        if (StringUtils.isEmpty(info.getVersion())) {
            return true;
        }
        return VersionUtils.compare(info.getUpgradableVersion(), info.getVersion()) > 0;
    }

    public synchronized boolean isUpgrading() {
        return otaProgress != null && otaProgress.isRunning();
    }

    /**
     * Asks the current device for its version and upgrade offer; both keep updating the OtaInfo
     * when the device reports them again, as it does after an upgrade.
     */
    public void loadOtaInfo() {
        DeviceCommManager commManager = DeviceManager.getInstance().getCurrentCommManager();
        if (commManager == null) {
            LogUtil.logWarn(TAG, "loadOtaInfo: no current device");
            return;
        }
        commManager.registerDeviceInfoCallback(DeviceInfoRequest.INFO_FIRMWARE_VERSION, StringPayloadHandler.class, this::onVersion);
        commManager.registerNotificationCallback(DeviceInfoRequest.INFO_FIRMWARE_VERSION, StringPayloadHandler.class, this::onVersion);
        commManager.registerDeviceInfoCallback(DeviceInfoRequest.INFO_OTA, OtaOfferPayloadHandler.class, this::onOffer);
        commManager.registerNotificationCallback(DeviceInfoRequest.INFO_OTA, OtaOfferPayloadHandler.class, this::onOffer);
        commManager.sendRequest(new DeviceInfoRequest(DeviceInfoRequest.INFO_FIRMWARE_VERSION, DeviceInfoRequest.INFO_OTA));
    }

    /**
     * Starts the upgrade; the listener hears the outcome on the main thread.
     */
    public void upgrade(OtaProgress.Listener listener) {
        OtaProgress progress = new OtaProgress(listener);
        synchronized (this) {
            otaProgress = progress;
        }
        DeviceCommManager commManager = DeviceManager.getInstance().getCurrentCommManager();
        if (commManager == null) {
            progress.fail(null);
            return;
        }
        OtaRequest request = new OtaRequest();
        commManager.registerNotificationCallback(DeviceInfoRequest.INFO_OTA_PROGRESS, BytePayloadHandler.class, percent -> {
            if (percent != null) {
                progress.update(percent & 0xFF);
            }
        });
        commManager.registerResponseCallable(request.getCommand(), BytePayloadHandler.class);
        commManager.sendRequest(request, new DeviceCommManager.RequestCallback() {
            @Override
            public void onComplete(@NonNull Request request, @Nullable Object result) {
                LogUtil.logInfo(TAG, "OtaRequest result = " + result);
                if (!(result instanceof Byte)) {
                    progress.fail(null);
                } else if ((Byte) result == OtaRequest.RESULT_STARTED) {
                    progress.start();
                } else if ((Byte) result == OtaRequest.RESULT_IS_PLAYING) {
                    progress.fail(UpgradeError.IS_PLAYING);
                } else if ((Byte) result == OtaRequest.RESULT_LOW_BATTERY) {
                    progress.fail(UpgradeError.LOW_BATTERY);
                } else {
                    progress.fail(null);
                }
            }

            @Override
            public void onTimeout(@NonNull Request request) {
                progress.fail(null);
            }
        });
    }

    private void onVersion(String version) {
        synchronized (this) {
            this.version = version;
        }
        publish();
    }

    private void onOffer(OtaInfo offer) {
        synchronized (this) {
            this.offer = offer;
        }
        publish();
    }

    /**
     * Publishes once both the version and the offer are known.
     */
    private void publish() {
        OtaInfo info;
        synchronized (this) {
            if (version == null || offer == null) {
                return;
            }
            info = new OtaInfo(version, offer.getUpgradableVersion(), offer.getFirmwareUpgradeDesc());
        }
        otaInfoLiveData.postValue(info);
    }
}
