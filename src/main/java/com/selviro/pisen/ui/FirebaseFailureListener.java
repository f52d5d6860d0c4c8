/*
 * Handles a failed Firebase sign-in task started by LoginActivity: it logs the exception message
 * under the activity's log tag and shows the login-failed toast.
 */
package com.selviro.pisen.ui;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;
import com.selviro.pisen.AppResources;

import app.utils.ToastUtils;
import app.utils.LogUtil;

public class FirebaseFailureListener implements OnFailureListener {

    private final LoginActivity activity;

    public FirebaseFailureListener(final LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        LogUtil.logInfo(activity.getLogTag(), "onFailure " + e.getMessage());
        ToastUtils.show(activity, activity.getString(AppResources.StringRes.login_failed));
    }
}
