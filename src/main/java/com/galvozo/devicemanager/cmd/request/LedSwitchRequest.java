/*
 * Builds an LED on/off command whose payload is a single byte.
 */
package com.galvozo.devicemanager.cmd.request;

import com.galvozo.devicemanager.cmd.Request;

public final class LedSwitchRequest extends Request {

    public final boolean on;

    public LedSwitchRequest(final boolean on) {
        // command id for the LED switch
        super((byte) 46);
        this.on = on;
    }

    @Override
    public byte[] getPayload() {
        // Encodes the flag as 1 for on and 0 for off.
        return new byte[] {(byte) (on ? 1 : 0)};
    }
}
