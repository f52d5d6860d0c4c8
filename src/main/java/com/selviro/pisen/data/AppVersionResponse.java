package com.selviro.pisen.data;

/**
 * Reply of the app version call; data holds the latest published version.
 */
public class AppVersionResponse {
    private int errorCode;
    private String message;
    private AppVersionData data;

    public AppVersionData getData() {
        return data;
    }

    @Override
    public String toString() {
        return "AppVersionResponse{errorCode=" + errorCode + ", message='" + message + "', data=" + data + "}";
    }
}
