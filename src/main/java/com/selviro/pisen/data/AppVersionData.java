package com.selviro.pisen.data;

/**
 * The latest published app version, such as "1.0.46", compared with the built-in one by
 * VersionUtils.
 */
public class AppVersionData {
    private String versionCode;

    public String getVersionCode() {
        return versionCode;
    }

    @Override
    public String toString() {
        return "AppVersionData{versionCode='" + versionCode + "'}";
    }
}
