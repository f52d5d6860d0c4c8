/*
 * Builds the request that turns in-ear detection on or off, sent as one payload byte, 1 for on and
 * 0 for off, as info key 7 reports it.
 */
package com.galvozo.devicemanager.cmd.request;

import androidx.annotation.NonNull;

import com.galvozo.devicemanager.cmd.Request;

public final class InEarDetectionRequest extends Request {

    public final boolean on;

    public InEarDetectionRequest(final boolean on) {
        // command id for the in-ear detection switch
        super((byte) 40);
        this.on = on;
    }

    @NonNull
    @Override
    public byte[] getPayload() {
        return new byte[] {(byte) (on ? 1 : 0)};
    }
}
