/*
 * Keeps one callback and the link it last queried, so EQ reports reach the callback only from that
 * link, whether they come as replies or notifications. observeEqInfo and release both register on
 * the current device's link and ask for its EQ. setBandGain stores a curve, resetEq reads one back
 * and sends it, and setGains and applyPreset send at once. Each send goes to whichever device is
 * current at send time, and does nothing when none is.
 */
package app.device.model;

import androidx.annotation.NonNull;
import androidx.room.Room;

import com.galvozo.devicemanager.DeviceCommManager;
import com.galvozo.devicemanager.cmd.payloadhandler.PayloadHandler;
import com.galvozo.devicemanager.cmd.request.DeviceInfoRequest;
import com.galvozo.devicemanager.cmd.request.EqRequest;
import com.selviro.pisen.data.EqInfo;
import com.selviro.pisen.database.AppDatabase;
import com.selviro.pisen.database.entity.EqInfoEntity;

import java.util.ArrayList;
import java.util.List;

import app.device.DeviceManager;
import app.utils.AppContextHolder;
import app.utils.LogUtil;
import constant.EqBand;
import setting.EqPreset;

/**
 * EqRepository over the command link of the current device. The device reports its EQ on info
 * key 5 (DeviceInfoRequest.INFO_EQ) and takes a new one with EqRequest; gains travel as whole dB.
 * Saved curves live in table eq_info of "app_database", keyed by the device's MAC and the EQ
 * index, and are read and written on a new thread.
 */
public class EqRepositoryImpl implements EqRepository {

    public static final String TAG = "EqRepositoryImpl";

    /**
     * Written by observeEqInfo and read when a report arrives; volatile makes the latest value
     * visible to the reading thread.
     */
    private volatile EqInfoCallback callback;

    /**
     * Link of the last query; notifyEqInfo drops reports from any other link.
     */
    private volatile DeviceCommManager eqCommManager;

    /**
     * Reads the EQ item: the index, then one signed gain in dB per band.
     */
    public static class EqInfoPayloadHandler extends PayloadHandler<EqInfo> {

        public EqInfoPayloadHandler(@NonNull byte[] payload) {
            super(payload);
        }

        @Override
        public EqInfo call() {
            // An empty payload has no index, so null is returned, and notifyEqInfo skips null.
            if (payload.length < 1) {
                return null;
            }
            // The index byte is read unsigned and gains as signed whole dB: payload {32, -3, 4}
            // gives index 32 and gains {-3.0, 4.0}.
            float[] gains = new float[payload.length - 1];
            for (int i = 0; i < gains.length; i++) {
                gains[i] = payload[i + 1];
            }
            return new EqInfo(payload[0] & 0xFF, gains);
        }
    }

    @Override
    public void observeEqInfo(EqInfoCallback callback) {
        this.callback = callback;
        queryEqInfo();
    }

    @Override
    public void release() {
        // Querying again moves eqCommManager to the current link, so reports still arriving from
        // the earlier device are ignored.
        queryEqInfo();
    }

    @Override
    public void setBandGain(int index, EqBand band, float[] gains) {
        String mac = DeviceManager.getInstance().getCurrentMac();
        if (mac == null || gains == null) {
            return;
        }
        EqInfoEntity entity = new EqInfoEntity();
        entity.setDeviceTag(mac);
        entity.setCustomIndex(index);
        // The custom flag is true only for index 32, and band is not stored.
        entity.setCustom(index == CUSTOM_INDEX);
        List<Float> gainList = new ArrayList<>();
        for (float gain : gains) {
            gainList.add(gain);
        }
        entity.setGain(gainList);
        // Room rejects main-thread queries by default, so the write runs on its own thread with
        // its own database instance, closed afterwards.
        new Thread(() -> {
            AppDatabase db = openDatabase();
            db.eqInfoDao().addEqInfo(entity);
            db.close();
        }).start();
    }

    @Override
    public void setGains(EqBand band, float[] gains) {
        if (gains == null) {
            return;
        }
        // Gains are rounded to whole dB before sending, so 2.6 becomes 3 and -1.4 becomes -1.
        send(new EqRequest((byte) CUSTOM_INDEX, toDb(gains)));
    }

    @Override
    public void resetEq(int index) {
        String mac = DeviceManager.getInstance().getCurrentMac();
        if (mac == null) {
            return;
        }
        new Thread(() -> {
            AppDatabase db = openDatabase();
            EqInfoEntity entity = db.eqInfoDao().getEqInfo(mac, index);
            db.close();
            // With no saved row the flat curve is sent; the send runs on this worker thread, after
            // the read.
            float[] gains = EqBand.DEFAULT_GAINS;
            if (entity != null && entity.getGain() != null) {
                gains = new float[entity.getGain().size()];
                for (int i = 0; i < gains.length; i++) {
                    gains[i] = entity.getGain().get(i);
                }
            }
            send(new EqRequest((byte) index, toDb(gains)));
        }).start();
    }

    /**
     * The device holds the preset curves, so only the index is sent.
     */
    @Override
    public void applyPreset(EqPreset preset) {
        if (preset == null) {
            return;
        }
        // An empty curve is sent with the index.
        send(new EqRequest((byte) preset.getIndex(), new byte[0]));
    }

    private void queryEqInfo() {
        DeviceCommManager commManager = DeviceManager.getInstance().getCurrentCommManager();
        if (commManager == null) {
            LogUtil.logWarn(TAG, "queryEqInfo: no current device");
            return;
        }
        eqCommManager = commManager;
        // Both callbacks pass this link along, so notifyEqInfo can tell its reports from those of
        // a link queried earlier.
        commManager.registerDeviceInfoCallback(DeviceInfoRequest.INFO_EQ, EqInfoPayloadHandler.class, eqInfo -> notifyEqInfo(commManager, eqInfo));
        commManager.registerNotificationCallback(DeviceInfoRequest.INFO_EQ, EqInfoPayloadHandler.class, eqInfo -> notifyEqInfo(commManager, eqInfo));
        commManager.sendRequest(new DeviceInfoRequest(DeviceInfoRequest.INFO_EQ));
    }

    private void notifyEqInfo(DeviceCommManager source, EqInfo eqInfo) {
        LogUtil.logInfo(TAG, "eqInfo = " + eqInfo);
        if (source != eqCommManager) {
            return;
        }
        // Read once so that a concurrent observeEqInfo cannot change it between the null check and
        // the call.
        EqInfoCallback current = callback;
        if (eqInfo != null && current != null) {
            current.onEqInfo(eqInfo);
        }
    }

    private void send(EqRequest request) {
        DeviceCommManager commManager = DeviceManager.getInstance().getCurrentCommManager();
        if (commManager == null) {
            LogUtil.logWarn(TAG, "send: no current device");
            return;
        }
        commManager.sendRequest(request);
    }

    private static byte[] toDb(float[] gains) {
        byte[] db = new byte[gains.length];
        for (int i = 0; i < gains.length; i++) {
            // Math.round returns a long, and the cast to byte keeps only its low 8 bits.
            db[i] = (byte) Math.round(gains[i]);
        }
        return db;
    }

    private static AppDatabase openDatabase() {
        // Each call builds a new instance, which the caller closes after its one operation.
        return Room.databaseBuilder(AppContextHolder.getContext(), AppDatabase.class, "app_database").build();
    }
}
