/*
 * Builds a transparency gain command whose payload is the gain byte as given.
 */
package com.galvozo.devicemanager.cmd.request;

import com.galvozo.devicemanager.cmd.Request;

public class TransparencyGainRequest extends Request {

    /**
     * Not final, so changing it after construction changes what the next getPayload call returns.
     */
    public byte gain;

    public TransparencyGainRequest(final byte gain) {
        // command id for the transparency gain
        super((byte) 49);
        this.gain = gain;
    }

    @Override
    public byte[] getPayload() {
        return new byte[] {gain};
    }
}
