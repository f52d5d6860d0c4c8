package com.galvozo.devicemanager.cmd.request;

import androidx.annotation.NonNull;

import com.galvozo.devicemanager.cmd.Request;

/**
 * Selects an EQ on the device: the EQ index, then one signed gain in whole dB per band. A preset
 * index is sent without gains, since the device holds the preset curves.
 */
public final class EqRequest extends Request {

    public final byte index;
    public final byte[] gains;

    public EqRequest(final byte index, @NonNull final byte[] gains) {
        // command id for the EQ
        super((byte) 38);
        this.index = index;
        this.gains = gains;
    }

    @NonNull
    @Override
    public byte[] getPayload() {
        byte[] payload = new byte[gains.length + 1];
        payload[0] = index;
        System.arraycopy(gains, 0, payload, 1, gains.length);
        return payload;
    }
}
