/*
 * Handles the Retrofit reply to a phone verification-code request started by EditPhoneActivity. An
 * HTTP success with a body whose error code is zero disables the get-code text, starts the
 * activity's 60-second countdown and shows a success message. Every other outcome shows an error
 * dialog and leaves the text enabled. The activity's binding, timer and dialog are reached through
 * its static accessors.
 */
package com.selviro.pisen.ui;

import com.selviro.pisen.AppResources;
import com.selviro.pisen.data.CommonResponse;
import com.selviro.pisen.data.ResponseCode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.utils.LogUtil;

import androidx.annotation.NonNull;

import app.binding.ChangePhoneBinding;

public class SendPhoneCodeCallback implements Callback<CommonResponse> {

    private final EditPhoneActivity activity;

    public SendPhoneCodeCallback(EditPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(@NonNull Call<CommonResponse> call, @NonNull Response<CommonResponse> response) {
        // isSuccessful is true for statuses 200 to 299; only in that branch is anything logged.
        if (response.isSuccessful()) {
            CommonResponse r = response.body();
            LogUtil.logInfo(EditPhoneActivity.getLogTagForResponse(activity), "sendVerifyCode = " + r);
            // A null body and a nonzero error code both take the failure branch.
            if (r != null && r.getErrorCode() == 0) {
                ((ChangePhoneBinding) EditPhoneActivity.getBindingForSendCode(activity))
                        .getVerification.setEnabled(false);
                // The text is disabled first, so it stays unusable until the timer's onFinish
                // re-enables it.
                EditPhoneActivity.getCountDownTimer(activity).start();
                EditPhoneActivity.showResultFromCallback(
                        activity, true, activity.getString(AppResources.StringRes.SEND_CODE_SUCCESS));
            } else {
                // Without a body the generic failure text is shown; otherwise the text
                // ResponseCode gives for the error code.
                EditPhoneActivity.showResultFromCallback(
                        activity, false, r == null
                                ? activity.getString(AppResources.StringRes.SEND_CODE_FAILED)
                                : ResponseCode.getCodeString(activity, r.getErrorCode()));
            }
        } else {
            // A non-2xx status shows the generic send-failure text.
            EditPhoneActivity.showResultFromCallback(
                    activity, false, activity.getString(AppResources.StringRes.SEND_CODE_FAILED));
        }
    }

    @Override
    public void onFailure(@NonNull Call<CommonResponse> call, Throwable t) {
        // When the request yields no response, the generic failure text is shown and nothing is
        // logged.
        EditPhoneActivity.showResultFromCallback(
                activity, false, activity.getString(AppResources.StringRes.SEND_CODE_FAILED));
    }
}
