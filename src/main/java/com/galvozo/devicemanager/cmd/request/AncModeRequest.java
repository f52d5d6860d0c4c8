package com.galvozo.devicemanager.cmd.request;

import androidx.annotation.NonNull;

import com.galvozo.devicemanager.cmd.Request;

/**
 * Sets the noise control mode. The device answers with one result byte, 0x00 when the mode is
 * set, and then reports the new mode on info key 12.
 */
public final class AncModeRequest extends Request {

    public final byte mode;

    public AncModeRequest(final byte mode) {
        // command id for the noise control mode
        super((byte) 44);
        this.mode = mode;
    }

    @NonNull
    @Override
    public byte[] getPayload() {
        return new byte[] {mode};
    }
}
