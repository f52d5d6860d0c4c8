/*
 * Builds a 3D sound effect toggle command with a single-byte payload.
 */
package com.galvozo.devicemanager.cmd.request;

import com.galvozo.devicemanager.cmd.Request;

public class SoundEffect3dRequest extends Request {

    public final boolean enabled;

    public SoundEffect3dRequest(final boolean enabled) {
        // command id for the 3D sound effect
        super((byte) 50);
        this.enabled = enabled;
    }

    @Override
    public byte[] getPayload() {
        // true becomes byte 1 and false becomes byte 0, in a one-element array.
        return new byte[] {(byte) (enabled ? 1 : 0)};
    }
}
