package com.galvozo.devicemanager.cmd.request;

import androidx.annotation.NonNull;

import com.galvozo.devicemanager.cmd.Request;

/**
 * Maps one key gesture to a function: the gesture byte, then the function byte.
 */
public final class KeyFunctionRequest extends Request {

    public final byte gesture;
    public final byte function;

    public KeyFunctionRequest(final byte gesture, final byte function) {
        // command id for the key map
        super((byte) 39);
        this.gesture = gesture;
        this.function = function;
    }

    @NonNull
    @Override
    public byte[] getPayload() {
        return new byte[] {gesture, function};
    }
}
