/*
 * Deprecated abstract base that only forwards a raw response byte array to PayloadHandler and adds
 * no behavior of its own.
 */
package com.galvozo.devicemanager.cmd.response;

import com.galvozo.devicemanager.cmd.payloadhandler.PayloadHandler;

import androidx.annotation.NonNull;

@Deprecated
public abstract class ResponseCallable<T> extends PayloadHandler<T> {

    public ResponseCallable(@NonNull byte[] rawResponse) {
        super(rawResponse);
    }
}
