/*
 * Builds a work-mode command whose one-byte payload selects normal (0) or gaming (1) mode.
 */
package com.galvozo.devicemanager.cmd.request;

import com.galvozo.devicemanager.cmd.Request;

public final class WorkModeRequest extends Request {

    public static final byte WORK_MODE_NORMAL = 0;
    public static final byte WORK_MODE_GAMING = 1;

    public final byte mode;

    public WorkModeRequest(final byte mode) {
        // command id for the work mode
        super((byte) 37);
        this.mode = mode;
    }

    @Override
    public byte[] getPayload() {
        // Any byte passes through unchecked; only 0 and 1 have named constants.
        return new byte[] {mode};
    }
}
