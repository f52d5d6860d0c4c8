package com.galvozo.devicemanager.cmd.payloadhandler;

import androidx.annotation.NonNull;

/**
 * The first payload byte: a mode, a switch state or a command result.
 */
public class BytePayloadHandler extends PayloadHandler<Byte> {

    public BytePayloadHandler(@NonNull byte[] payload) {
        super(payload);
    }

    @Override
    public Byte call() {
        return payload.length < 1 ? null : payload[0];
    }
}
