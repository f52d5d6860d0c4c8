/*
 * Turns the result of the Firebase Twitter sign-in that LoginActivity starts into a third-party
 * backend login. When the result carries no Firebase user, only the login-failed toast is shown
 * and the backend is not called.
 */
package com.selviro.pisen.ui;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;
import com.selviro.pisen.AppResources;

import app.utils.ToastUtils;
import app.utils.LogUtil;

public class FirebaseSuccessListener implements OnSuccessListener<AuthResult> {

    private final LoginActivity activity;

    public FirebaseSuccessListener(final LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(AuthResult authResult) {
        LogUtil.logInfo(activity.getLogTag(), "onSuccess " + authResult);
        FirebaseUser firebaseUser = authResult.getUser();
        if (firebaseUser != null) {
            String openId = firebaseUser.getUid();
            // On this path type is fixed at 4, sex at 1 and age is empty.
            String type = String.valueOf(4);
            String nickname = firebaseUser.getDisplayName();
            String sex = String.valueOf(1);
            String age = "";
            // A missing photo URL becomes an empty string, not null.
            String avatarUrl = firebaseUser.getPhotoUrl() != null ? firebaseUser.getPhotoUrl().toString() : "";
            activity.loginWithThirdParty(openId, type, nickname, sex, age, avatarUrl);
        }
        else {
            ToastUtils.show(activity, activity.getString(AppResources.StringRes.login_failed));
        }
    }
}
