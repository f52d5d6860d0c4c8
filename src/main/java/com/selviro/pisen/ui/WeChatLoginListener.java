/*
 * Takes the UMShare WeChat authorization result and forwards the profile map to
 * LoginActivity.loginWithThirdParty with type 1. An error is logged and shown as the login-failed
 * toast, while start and cancel are only logged.
 */
package com.selviro.pisen.ui;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.selviro.pisen.AppResources;

import java.util.Map;

import app.utils.ToastUtils;
import app.utils.LogUtil;

public class WeChatLoginListener implements UMAuthListener {

    private final LoginActivity activity;

    public WeChatLoginListener(final LoginActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onStart(SHARE_MEDIA share_media) {
        LogUtil.logInfo(activity.getLogTag(), "onStart");
    }

    @Override
    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
        LogUtil.logInfo(activity.getLogTag(), "onComplete ");
        String openId = map.get("openid");
        String type = String.valueOf(1);
        String nickname = map.get("name");
        String avatarUrl = map.get("iconurl");
        // Unlike the QQ path, gender is passed on exactly as the SDK returns it, with no mapping
        // to 1 or 2, and it is null if the key is missing.
        String sex = map.get("gender");
        String age = "";
        activity.loginWithThirdParty(openId, type, nickname, sex, age, avatarUrl);

    }

    @Override
    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
        LogUtil.logInfo(activity.getLogTag(), "onError " + throwable.getMessage());
        ToastUtils.show(activity, activity.getString(AppResources.StringRes.login_failed));
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media, int i) {
        LogUtil.logDebug(activity.getLogTag(), "onCancel");
    }
}
