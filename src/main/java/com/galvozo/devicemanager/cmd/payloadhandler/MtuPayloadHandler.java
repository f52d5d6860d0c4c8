/*
 * Reads the info item for key 0xFF into a packet size.
 */
package com.galvozo.devicemanager.cmd.payloadhandler;

import androidx.annotation.NonNull;

/**
 * The largest packet the device accepts, two bytes big-endian.
 */
public class MtuPayloadHandler extends PayloadHandler<Integer> {

    public MtuPayloadHandler(@NonNull byte[] payload) {
        super(payload);
    }

    @Override
    public Integer call() {
        if (payload.length < 2) {
            return null;
        }
        // Bytes 0x01 0xF4 give 500.
        return ((payload[0] & 0xFF) << 8) | (payload[1] & 0xFF);
    }
}
