package com.selviro.pisen.data;

/**
 * Reply of the backend calls that carry no structured data. errorCode 0 is success; other values
 * are the codes of ResponseCode. data holds the URL of an uploaded picture and is null otherwise.
 */
public class CommonResponse {
    private int errorCode;
    private String data;

    public int getErrorCode() {
        return errorCode;
    }

    public String getData() {
        return data;
    }

    @Override
    public String toString() {
        return "CommonResponse{errorCode=" + errorCode + ", data='" + data + "'}";
    }
}
