/*
 * Builds a language command carrying one payload byte that the caller chooses.
 */
package com.galvozo.devicemanager.cmd.request;

import com.galvozo.devicemanager.cmd.Request;

public final class LanguageRequest extends Request {

    public static final byte LANGUAGE_ENGLISH = 0;
    public static final byte LANGUAGE_CHINESE = 1;

    public final byte language;

    public LanguageRequest(final byte language) {
        // command id for the language setting
        super((byte) 41);
        this.language = language;
    }

    @Override
    public byte[] getPayload() {
        // The payload is exactly one byte, and the value is not checked against the two constants.
        return new byte[] {language};
    }
}
