/*
 * Turns the result of a phone-number change into a dialog on EditPhoneActivity, using that
 * activity's static show methods because its dialog helpers are private. A zero error code shows a
 * success dialog whose confirm and cancel both finish the activity. A nonzero code shows the text
 * ResponseCode gives for it, and a failed request shows the generic request-failed text; in both
 * cases the screen stays open.
 */
package com.selviro.pisen.ui;

import com.selviro.pisen.AppResources;
import com.selviro.pisen.data.CommonResponse;
import com.selviro.pisen.data.ResponseCode;
import com.selviro.pisen.ui.dialog.MessageDialogFragment;

import viewmodel.UserViewModel;

public class ChangePhoneCallback implements UserViewModel.ResultCallback<CommonResponse> {
    private final EditPhoneActivity activity;

    public ChangePhoneCallback(EditPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure() {
        EditPhoneActivity.showResultFromCallback(
                activity, false, activity.getString(AppResources.StringRes.REQUEST_FAILED));
    }

    @Override
    public void onSuccess(CommonResponse body) {
        // Only zero counts as success; every other code takes the error branch below.
        if (body.getErrorCode() == 0) {
            EditPhoneActivity.showResultFromCallbackWithListener(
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
            // No listener is passed here, so closing the error dialog keeps the activity open for
            // another attempt.
            EditPhoneActivity.showResultFromCallback(
                    activity, false, ResponseCode.getCodeString(activity, body.getErrorCode()));
        }
    }
}
