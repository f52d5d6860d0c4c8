/*
 * Stand-in for Umeng share's UMShareConfig (com.umeng.socialize, not served here).
 */
package com.umeng.socialize;

public class UMShareConfig {

    /**
     * Whether fetching the user's profile asks the user to authorise each time; no platform asks
     * anything on this host.
     */
    public UMShareConfig isNeedAuthOnGetUserInfo(boolean need) {
        return this;
    }
}
