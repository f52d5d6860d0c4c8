/*
 * Wraps the user info reply in two levels, errorCode with data and then data.userInfo, so reaching
 * the profile takes getData().getUserInfo(); either step yields null if that field was never set.
 */
package com.selviro.pisen.data;

/**
 * Reply of the user info call. On errorCode 0, data holds the profile.
 */
public class UserInfoResponse {
    private int errorCode;
    private UserInfoData data;

    public int getErrorCode() {
        return errorCode;
    }

    public UserInfoData getData() {
        return data;
    }

    @Override
    public String toString() {
        return "UserInfoResponse{errorCode=" + errorCode + ", data=" + data + "}";
    }

    public static class UserInfoData {
        private UserInfo userInfo;

        public UserInfo getUserInfo() {
            return userInfo;
        }

        @Override
        public String toString() {
            return "UserInfoData{userInfo=" + userInfo + "}";
        }
    }
}
