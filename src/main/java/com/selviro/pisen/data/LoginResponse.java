package com.selviro.pisen.data;

/**
 * Reply of every login call. On errorCode 0, data holds the session token and the user's profile.
 */
public class LoginResponse {
    private int errorCode;
    private LoginData data;

    public int getErrorCode() {
        return errorCode;
    }

    public LoginData getData() {
        return data;
    }

    @Override
    public String toString() {
        return "LoginResponse{errorCode=" + errorCode + ", data=" + data + "}";
    }

    /**
     * The token that later calls send in the token header, and the logged-in user.
     */
    public static class LoginData {
        private String token;
        private UserInfo userInfo;

        public String getToken() {
            return token;
        }

        public UserInfo getUserInfo() {
            return userInfo;
        }

        @Override
        public String toString() {
            return "LoginData{userInfo=" + userInfo + "}";
        }
    }
}
