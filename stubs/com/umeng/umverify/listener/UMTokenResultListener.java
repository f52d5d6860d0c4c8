/*
 * Stand-in for Umeng verify's UMTokenResultListener (com.umeng.umverify.listener, not served
 * here): receives the JSON answers of the environment check and of the login token request.
 */
package com.umeng.umverify.listener;

public interface UMTokenResultListener {

    void onTokenSuccess(String json);

    void onTokenFailed(String json);
}
