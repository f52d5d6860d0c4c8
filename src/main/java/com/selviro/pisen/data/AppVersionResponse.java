package com.selviro.pisen.data;

/**
 * Reply of the app version call; data holds the latest published version.
 */
public class AppVersionResponse {
    private AppVersionData data;

    public AppVersionData getData() {
        return data;
    }
}
