package com.galvozo.devicemanager.cmd.payloadhandler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.Callable;

/**
 * Turns the payload of one device-info item, notification or response into a value. A handler is
 * registered by class: DeviceCommManager creates one through the (byte[]) constructor for every
 * payload it receives and calls call(). A payload too short for the value gives null.
 */
public abstract class PayloadHandler<T> implements Callable<T> {

    @NonNull
    public final byte[] payload;

    public PayloadHandler(@NonNull byte[] payload) {
        this.payload = payload;
    }

    @Nullable
    @Override
    public abstract T call();
}
