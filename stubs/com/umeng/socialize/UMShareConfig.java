/*
 * Stand-in for Umeng share's UMShareConfig (com.umeng.socialize, not served here).
 */
package com.umeng.socialize;

public class UMShareConfig {

    private boolean needAuthOnGetUserInfo;

    /**
     * Whether fetching the user's profile asks the user to authorise each time.
     */
    public UMShareConfig isNeedAuthOnGetUserInfo(boolean need) {
        needAuthOnGetUserInfo = need;
        return this;
    }
}
