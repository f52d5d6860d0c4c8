package com.galvozo.devicemanager.cmd.request;

import androidx.annotation.NonNull;

import com.galvozo.devicemanager.cmd.Request;

/**
 * Starts the upgrade to the firmware the device reports on info key 10. The device answers with
 * one result byte (RESULT_* below) and, once started, reports progress on info key 11.
 */
public final class OtaRequest extends Request {

    public static final byte RESULT_STARTED = 0;
    public static final byte RESULT_IS_PLAYING = 1;
    public static final byte RESULT_LOW_BATTERY = 2;

    public OtaRequest() {
        // command id for the firmware upgrade
        super((byte) 43);
    }

    @NonNull
    @Override
    public byte[] getPayload() {
        return new byte[0];
    }
}
