package com.galvozo.devicemanager.cmd.request;

import androidx.annotation.NonNull;

import com.galvozo.devicemanager.cmd.Request;

/**
 * Starts or stops the find ring of both buds: one byte, 1 to ring, 0 to stay silent.
 */
public final class FindRequest extends Request {

    public final boolean ringing;

    public FindRequest(final boolean ringing) {
        // command id for the find ring
        super((byte) 42);
        this.ringing = ringing;
    }

    @NonNull
    @Override
    public byte[] getPayload() {
        return new byte[] {(byte) (ringing ? 1 : 0)};
    }
}
