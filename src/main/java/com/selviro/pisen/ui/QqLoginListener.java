/*
 * Takes the UMShare QQ authorization result and forwards the returned profile map to
 * LoginActivity.loginWithThirdParty with type 2. Start and error are only logged, and cancel does
 * nothing.
 */
package com.selviro.pisen.ui;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import app.utils.LogUtil;

public class QqLoginListener implements UMAuthListener {

    private final LoginActivity activity;

    public QqLoginListener(final LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
        LogUtil.logInfo(activity.getLogTag(), "onStart");
    }

    @Override
    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
        LogUtil.logInfo(activity.getLogTag(), "onComplete");
        // Keys missing from the map give null values, which are passed on unchanged.
        String openId = map.get("openid");
        String type = String.valueOf(2);
        String nickname = map.get("name");
        String avatarUrl = map.get("iconurl");
        // Only the exact gender value "男" maps to sex 1; any other value, including a missing key,
        // maps to 2.
        String sex = "男".equals(map.get("gender")) ? String.valueOf(1) : String.valueOf(2);
        String age = "";
        activity.loginWithThirdParty(openId, type, nickname, sex, age, avatarUrl);
    }

    @Override
    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
        LogUtil.logInfo(activity.getLogTag(), "onError " + throwable.getMessage());
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media, int i) {
    }
}
