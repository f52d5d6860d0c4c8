package com.galvozo.devicemanager.cmd.request;

import androidx.annotation.NonNull;

import com.galvozo.devicemanager.cmd.Request;

/**
 * Asks the device for one or more info items. The payload is the list of info keys; the device
 * answers with one item per key it knows (see DeviceCommManager for the item layout), and each
 * item goes to the device-info callback registered for its key.
 */
public final class DeviceInfoRequest extends Request {

    /** Command code of the info query, also the code of notification frames. */
    public static final byte COMMAND = 1;

    /** Battery of both buds and the case (PowerPayloadHandler). */
    public static final byte INFO_DEVICE_POWER = 1;
    /** Firmware version, text. */
    public static final byte INFO_FIRMWARE_VERSION = 2;
    /** Device name, text. */
    public static final byte INFO_DEVICE_NAME = 3;
    /** Current EQ: index, then one signed gain in dB per band. */
    public static final byte INFO_EQ = 5;
    /** Key map: count, then gesture/action pairs, then the actions the keys accept. */
    public static final byte INFO_KEY_FUNCTIONS = 6;
    /** In-ear detection switch, 1 on, 0 off. */
    public static final byte INFO_IN_EAR_DETECTION = 7;
    /** Work mode, WorkModeRequest.WORK_MODE_NORMAL or WORK_MODE_GAMING (low latency). */
    public static final byte INFO_WORK_MODE = 8;
    /** Find state of the left and the right bud, 1 ringing, 0 silent. */
    public static final byte INFO_FIND = 9;
    /** Firmware the device can upgrade to: version text, a 0 byte, description text; empty if none. */
    public static final byte INFO_OTA = 10;
    /** Upgrade progress in percent, sent as a notification while an upgrade runs. */
    public static final byte INFO_OTA_PROGRESS = 11;
    /** Noise control mode, one byte (AncMode values). */
    public static final byte INFO_ANC_MODE = 12;

    public final byte[] keys;

    public DeviceInfoRequest(final byte... keys) {
        super(COMMAND);
        this.keys = keys;
    }

    /**
     * The items the device page shows on connect: battery and noise control mode.
     */
    public static DeviceInfoRequest defaultInfoRequest() {
        return new DeviceInfoRequest(INFO_DEVICE_POWER, INFO_ANC_MODE);
    }

    @NonNull
    @Override
    public byte[] getPayload() {
        return keys.clone();
    }
}
