/*
 * Stand-in for Umeng verify's UMPreLoginResultListener (com.umeng.umverify.listener, not served
 * here): told whether the login page could be prepared.
 */
package com.umeng.umverify.listener;

public interface UMPreLoginResultListener {

    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
