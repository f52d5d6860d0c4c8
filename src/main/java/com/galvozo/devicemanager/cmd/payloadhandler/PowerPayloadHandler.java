package com.galvozo.devicemanager.cmd.payloadhandler;

import androidx.annotation.NonNull;

import com.galvozo.devicemanager.models.DevicePower;

/**
 * Battery of the left bud, the right bud and the case, one byte each in that order. Bit 7 is set
 * while that part charges and bits 0 to 6 are its level in percent; 0xFF means the part is not
 * reported (a bud out of reach, no case), and a missing trailing byte means the same.
 */
public class PowerPayloadHandler extends PayloadHandler<DevicePower> {

    public static final int NOT_REPORTED = 0xFF;

    public PowerPayloadHandler(@NonNull byte[] payload) {
        super(payload);
    }

    @Override
    public DevicePower call() {
        if (payload.length < 1) {
            return null;
        }
        return new DevicePower(power(0), power(1), power(2));
    }

    private DevicePower.Power power(int index) {
        if (index >= payload.length || (payload[index] & 0xFF) == NOT_REPORTED) {
            return null;
        }
        return new DevicePower.Power(payload[index] & 0x7F, (payload[index] & 0x80) != 0);
    }
}
