/*
 * Handles the backend reply to the verification-code request sent from LoginActivity's get-code
 * button. Only an HTTP success whose body has error code 0 disables the button, starts the
 * activity's shared 60-second countDownTimer and shows a success dialog. A network failure, a
 * non-2xx reply or a null body shows the generic send-failed message. A nonzero error code shows
 * the text ResponseCode maps it to.
 */
package com.selviro.pisen.ui;

import androidx.annotation.NonNull;

import com.selviro.pisen.AppResources;
import com.selviro.pisen.data.CommonResponse;
import com.selviro.pisen.data.ResponseCode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.utils.LogUtil;

public class SendVerifyCodeCallback implements Callback<CommonResponse> {

    private final LoginActivity activity;

    public SendVerifyCodeCallback(final LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(@NonNull Call<CommonResponse> call, Throwable t) {
        LogUtil.logDebug(activity.getLogTag(), "error = " + t.getMessage());
        activity.showMessage(false, activity.getString(AppResources.StringRes.send_code_failed));
    }

    @Override
    public void onResponse(@NonNull Call<CommonResponse> call, @NonNull Response<CommonResponse> response) {
        if (response.isSuccessful()) {
            CommonResponse sendVerifyCodeResponse = response.body();
            LogUtil.logInfo(activity.getLogTag(), "sendVerifyCode = " + sendVerifyCodeResponse);
            if (sendVerifyCodeResponse != null && sendVerifyCodeResponse.getErrorCode() == 0) {
                // The button is disabled before the timer starts, and only the timer's onFinish
                // enables it again, so these two steps belong together.
                activity.getLoginBinding().tvGetVerification.setEnabled(false);
                activity.countDownTimer.start();
                activity.showMessage(true, activity.getString(AppResources.StringRes.send_code_success));
            }
            else {
                activity.showMessage(false, sendVerifyCodeResponse == null
                        ? activity.getString(AppResources.StringRes.send_code_failed)
                        : ResponseCode.getCodeString(activity, sendVerifyCodeResponse.getErrorCode()));
            }
        }
        else {
            activity.showMessage(false, activity.getString(AppResources.StringRes.send_code_failed));
        }
    }
}
