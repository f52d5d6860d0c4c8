/*
 * Shows the outcome of the password change started by EditPasswordActivity, through that
 * activity's static show methods because its dialog helpers are private. A zero error code shows a
 * success dialog whose confirm and cancel both finish the activity, so the user leaves the screen
 * either way. A nonzero code is mapped to its text by ResponseCode, and a failed request shows the
 * generic request-failed message; in both of these cases the screen stays open.
 */
package com.selviro.pisen.ui;

import com.selviro.pisen.AppResources;
import com.selviro.pisen.data.CommonResponse;
import com.selviro.pisen.data.ResponseCode;
import com.selviro.pisen.ui.dialog.MessageDialogFragment;

import viewmodel.UserViewModel;

/**
 * 修改密码回调
 */
public class ChangePasswordCallback implements UserViewModel.ResultCallback<CommonResponse> {
    private final EditPasswordActivity activity;

    public ChangePasswordCallback(EditPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure() {
        EditPasswordActivity.showResultFromCallback(
                activity, false, activity.getString(AppResources.StringRes.REQUEST_FAILED));
    }

    @Override
    public void onSuccess(CommonResponse body) {
        // Any nonzero error code is handled as a failure, even though the request itself
        // completed.
        if (body.getErrorCode() == 0) {
            EditPasswordActivity.showResultFromCallbackWithListener(
                    activity, true, activity.getString(AppResources.StringRes.CHANGE_SUCCESS),
                    new MessageDialogFragment.MessageListener() {
                        @Override
                        public void onConfirm() {
                            activity.finish();
                        }

                        @Override
                        public void onCancel() {
                            activity.finish();
                        }
                    });
        } else {
            // The error dialog gets no listener, so dismissing it leaves the user on the form to
            // correct the passwords.
            EditPasswordActivity.showResultFromCallback(
                    activity, false, ResponseCode.getCodeString(activity, body.getErrorCode()));
        }
    }
}
