package com.galvozo.devicemanager.cmd;

import androidx.annotation.NonNull;

/**
 * One command sent to the device through DeviceCommManager. The command code names the command
 * in the request frame, and the device answers with a response frame carrying the same code.
 */
public abstract class Request {

    private final byte command;

    public Request(byte command) {
        this.command = command;
    }

    public byte getCommand() {
        return command;
    }

    /**
     * The bytes that follow the frame header; empty for a command without arguments.
     */
    @NonNull
    public abstract byte[] getPayload();
}
