/*
 * Tracks the key map of the current device and lets a screen remap gestures. startUpdate registers
 * one payload handler for both the direct reply and the unsolicited notifications on the key map
 * item, then requests it. notifyUiInfo passes each parsed UiInfo to every added listener.
 * sendAction writes one gesture-function pair, and the refreshed map comes back through the
 * notification path, so listeners only see it while updates run. stopUpdate unregisters both
 * callbacks on whichever device is current when it is called.
 */
package repository;

import androidx.annotation.NonNull;

import com.galvozo.devicemanager.DeviceCommManager;
import com.galvozo.devicemanager.cmd.payloadhandler.PayloadHandler;
import com.galvozo.devicemanager.cmd.request.DeviceInfoRequest;
import com.galvozo.devicemanager.cmd.request.KeyFunctionRequest;
import com.selviro.pisen.data.UiInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.device.DeviceManager;
import app.utils.LogUtil;
import command.KeyAction;
import command.KeyGesture;
import model.KeySide;

/**
 * MainRepository over the command link of the current device. The key map is info key 6
 * (DeviceInfoRequest.INFO_KEY_FUNCTIONS); gestures and functions travel as the ordinals of
 * KeyGesture and KeyAction.
 */
public class MainRepositoryImpl implements MainRepository {

    public static final String TAG = "MainRepositoryImpl";

    /**
     * A copy-on-write list lets notifyUiInfo loop over the listeners while another thread adds
     * one, without a ConcurrentModificationException.
     */
    private final List<UiInfoListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * Reads the key map item: a count, that many gesture/function byte pairs, then the functions
     * the keys accept, one byte each. Unknown ordinals are skipped.
     */
    public static class UiInfoPayloadHandler extends PayloadHandler<UiInfo> {

        public UiInfoPayloadHandler(@NonNull byte[] payload) {
            super(payload);
        }

        @Override
        public UiInfo call() {
            // An empty payload yields null, which notifyUiInfo drops.
            if (payload.length < 1) {
                return null;
            }
            // Masking reads the count as unsigned, 0 to 255. The length check makes sure every
            // pair is present: a count of 3 needs at least 7 bytes, the count plus six pair bytes,
            // and any bytes beyond that are the accepted-function list.
            int count = payload[0] & 0xFF;
            if (payload.length < 1 + count * 2) {
                return null;
            }
            UiInfo uiInfo = new UiInfo();
            for (int i = 0; i < count; i++) {
                // Pair i sits at offsets 1 + 2i and 2 + 2i; for example, i = 2 reads bytes 5 and
                // 6.
                KeyGesture gesture = valueOf(KeyGesture.values(), payload[1 + i * 2]);
                KeyAction action = valueOf(KeyAction.values(), payload[2 + i * 2]);
                // A pair with an unknown ordinal leaves that gesture's field on UiInfo unset.
                if (gesture != null && action != null) {
                    setFunction(uiInfo, gesture, action);
                }
            }
            List<KeyAction> functions = new ArrayList<>();
            // The function list starts right after the last pair; when no bytes remain it is set
            // to an empty list, not null.
            for (int i = 1 + count * 2; i < payload.length; i++) {
                KeyAction action = valueOf(KeyAction.values(), payload[i]);
                if (action != null) {
                    functions.add(action);
                }
            }
            uiInfo.setUiFunctionList(functions);
            return uiInfo;
        }

        private static <E> E valueOf(E[] values, byte ordinal) {
            // Taking the byte unsigned turns 0xF0 into 240, which is past the end of values and
            // gives null instead of a negative index.
            int index = ordinal & 0xFF;
            return index < values.length ? values[index] : null;
        }

        private static void setFunction(UiInfo uiInfo, KeyGesture gesture, KeyAction action) {
            // NONE falls to default, so it stores nothing.
            switch (gesture) {
                case LEFT_CLICK: uiInfo.setLeftOneClickFunction(action); break;
                case LEFT_DOUBLE_CLICK: uiInfo.setLeftTwoClickFunction(action); break;
                case LEFT_TRIPLE_HIT: uiInfo.setLeftThreeClickFunction(action); break;
                case LEFT_FOUR_HIT: uiInfo.setLeftFourClickFunction(action); break;
                case LEFT_LONG_PRESS: uiInfo.setLeftLongClickFunction(action); break;
                case RIGHT_CLICK: uiInfo.setRightOneClickFunction(action); break;
                case RIGHT_DOUBLE_CLICK: uiInfo.setRightTwoClickFunction(action); break;
                case RIGHT_TRIPLE_HIT: uiInfo.setRightThreeClickFunction(action); break;
                case RIGHT_FOUR_HIT: uiInfo.setRightFourClickFunction(action); break;
                case RIGHT_LONG_PRESS: uiInfo.setRightLongClickFunction(action); break;
                default: break;
            }
        }
    }

    @Override
    public void addListener(UiInfoListener listener) {
        // Dropping null here keeps notifyUiInfo from calling a null listener.
        if (listener != null) {
            listeners.add(listener);
        }
    }

    /**
     * Does nothing while no device is current.
     */
    @Override
    public void startUpdate() {
        DeviceCommManager commManager = DeviceManager.getInstance().getCurrentCommManager();
        if (commManager == null) {
            LogUtil.logWarn(TAG, "startUpdate: no current device");
            return;
        }
        // The callbacks are registered before the request is sent, so the reply has a handler when
        // it arrives.
        commManager.registerDeviceInfoCallback(DeviceInfoRequest.INFO_KEY_FUNCTIONS,
                UiInfoPayloadHandler.class, this::notifyUiInfo);
        commManager.registerNotificationCallback(DeviceInfoRequest.INFO_KEY_FUNCTIONS,
                UiInfoPayloadHandler.class, this::notifyUiInfo);
        commManager.sendRequest(new DeviceInfoRequest(DeviceInfoRequest.INFO_KEY_FUNCTIONS));
    }

    @Override
    public void stopUpdate() {
        DeviceCommManager commManager = DeviceManager.getInstance().getCurrentCommManager();
        if (commManager == null) {
            return;
        }
        commManager.unregisterDeviceInfoCallback(DeviceInfoRequest.INFO_KEY_FUNCTIONS);
        commManager.unregisterNotificationCallback(DeviceInfoRequest.INFO_KEY_FUNCTIONS);
    }

    /**
     * The gesture names its side, so side only goes to the log. The device answers with the new
     * key map as a notification.
     */
    @Override
    public void sendAction(KeySide side, KeyGesture gesture, KeyAction action) {
        DeviceCommManager commManager = DeviceManager.getInstance().getCurrentCommManager();
        // ordinal() on a null gesture or action would throw, so a missing one ends the call here.
        if (commManager == null || gesture == null || action == null) {
            LogUtil.logWarn(TAG, "sendAction: no current device or no gesture/action");
            return;
        }
        LogUtil.logInfo(TAG, "sendAction " + side + " " + gesture + " -> " + action);
        // Both enums have fewer than 128 constants, so each ordinal fits in a byte. For example,
        // LEFT_DOUBLE_CLICK mapped to PLAY_OR_PAUSE sends 2 and 7.
        commManager.sendRequest(new KeyFunctionRequest((byte) gesture.ordinal(), (byte) action.ordinal()));
    }

    private void notifyUiInfo(UiInfo uiInfo) {
        // The payload handler returns null for a payload too short to read, and listeners never
        // see it.
        if (uiInfo == null) {
            return;
        }
        for (UiInfoListener listener : listeners) {
            listener.onUiInfoChanged(uiInfo);
        }
    }
}
