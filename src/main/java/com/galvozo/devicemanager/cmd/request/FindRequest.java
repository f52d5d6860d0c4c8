package com.galvozo.devicemanager.cmd.request;

import androidx.annotation.NonNull;

import com.galvozo.devicemanager.cmd.Request;

/**
 * Starts or stops the find ring of each bud: one byte for the left and one for the right, 1 to
 * ring, 0 to stay silent.
 */
public final class FindRequest extends Request {

    public final boolean leftRinging;
    public final boolean rightRinging;

    public FindRequest(final boolean leftRinging, final boolean rightRinging) {
        // command id for the find ring
        super((byte) 42);
        this.leftRinging = leftRinging;
        this.rightRinging = rightRinging;
    }

    @NonNull
    @Override
    public byte[] getPayload() {
        return new byte[] {(byte) (leftRinging ? 1 : 0), (byte) (rightRinging ? 1 : 0)};
    }
}
