package com.galvozo.devicemanager.cmd.payloadhandler;

import androidx.annotation.NonNull;

import java.nio.charset.StandardCharsets;

/**
 * The whole payload as UTF-8 text, such as the firmware version or the device name.
 */
public class StringPayloadHandler extends PayloadHandler<String> {

    public StringPayloadHandler(@NonNull byte[] payload) {
        super(payload);
    }

    @Override
    public String call() {
        return new String(payload, StandardCharsets.UTF_8);
    }
}
