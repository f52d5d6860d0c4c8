/*
 * Runs a password reset screen. The user asks for a verification code for a phone number, then
 * sends phone, code and a new password through UserViewModel. Both requests report through
 * Retrofit callbacks, which show their outcome in one reused message dialog. A successful code
 * request disables the request button and starts a 60-second countdown that turns it back on;
 * onDestroy cancels that timer. A successful reset closes the screen from its result dialog.
 */
package com.selviro.pisen.ui;

import android.os.CountDownTimer;
import android.text.InputType;

import androidx.lifecycle.ViewModelProvider;

import com.selviro.pisen.AppResources;
import com.selviro.pisen.data.CommonResponse;
import com.selviro.pisen.data.ResponseCode;
import com.selviro.pisen.ui.base.BaseActivity;
import com.selviro.pisen.ui.dialog.MessageDialogFragment;

import app.binding.ResetPasswordBinding;

import login.DeviceSignUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import androidx.annotation.NonNull;

import app.utils.LocaleUtil;
import app.utils.LogUtil;
import app.utils.StringUtils;

import viewmodel.UserViewModel;

public class RetrievePasswordActivity extends BaseActivity<ResetPasswordBinding>  {

    /**
     * Null until initData assigns it. Both the code request and the reset go through it.
     */
    public UserViewModel viewModel;
    /**
     * One instance serves every message. While it is attached, later messages are dropped.
     */
    public MessageDialogFragment messageDialog;

    @Override
    public ResetPasswordBinding createBinding() {
        return ResetPasswordBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        // ViewModelProvider scoped to this activity keeps the same UserViewModel across
        // configuration changes.
        viewModel = new ViewModelProvider(this).get(UserViewModel.class);
    }

    @Override
    public void initListener() {
        // 返回
        binding.ivArrow.setOnClickListener(v -> finish());

        // 获取验证码
        binding.tvGetVerification.setOnClickListener(v -> {

            // Area code 86 and type 2 are fixed values; nothing on this screen changes them.
            String areaCode = String.valueOf(86);
            String type = String.valueOf(2);
            String phone = String.valueOf(binding.tvPhone.getText());
            // The device sign is worked out from the context locale on every tap.
            String deviceSign = String.valueOf(DeviceSignUtils.getDeviceSign(LocaleUtil.getContextLocale(this)));

            // Only emptiness is checked on the phone before a code is requested.
            if (StringUtils.isEmpty(phone)){
                showMessageDialog(false,getString(AppResources.StringRes.phone_empty));
                return;
            }

            // The result goes to RetrievePasswordSendCodeCallback, which starts the resend
            // countdown on success.
            viewModel.sendVerifyCode(areaCode, phone, type, deviceSign, new RetrievePasswordSendCodeCallback());
        });

        // 清除验证码输入
        binding.ivVerificationClear.setOnClickListener(v -> binding.tvVerification.setText(""));
        // 清除手机号输入
        binding.ivPhoneClear.setOnClickListener(v -> binding.tvPhone.setText(""));
        // 清除密码输入
        binding.ivPasswordClear.setOnClickListener(v -> binding.tvPassword.setText(""));
        // 清除验证码输入
        binding.ivVerificationClear.setOnClickListener(v -> binding.tvVerification.setText(""));

        // 验证码显示隐藏
        binding.cbVerificationPreview.setOnCheckedChangeListener((buttonView, checked) -> {
            // Programmatic setChecked calls arrive with the button not pressed and are ignored, so
            // only taps change masking.
            if (!buttonView.isPressed()) {
                return;
            }

            if (checked) {
                binding.tvVerification.setInputType(InputType.TYPE_CLASS_NUMBER);
            } else {
                binding.tvVerification.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
            }
            // Changing the input type can move the cursor, so it is put back at the end of the
            // text.
            binding.tvVerification.setSelection(binding.tvVerification.getText().length());
        });

        // 密码显示隐藏
        binding.cbPasswordPreview.setOnCheckedChangeListener((buttonView, checked) -> {
            // Same tap-only guard as the verification-code toggle.
            if (!buttonView.isPressed()) {
                return;
            }

            if (checked) {
                binding.tvPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            } else {
                binding.tvPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
            binding.tvPassword.setSelection(binding.tvPassword.getText().length());
        });

        // 重置密码
        binding.tvRetrievePassword.setOnClickListener(v -> submitReset());
    }


    /**
     * 提交重设密码
     */
    public final void submitReset() {

        // The same fixed area code as the code request, so the reset targets the number the code
        // was sent to.
        String areaCode = String.valueOf(86);

        String phone = String.valueOf(binding.tvPhone.getText());
        String verifyCode = String.valueOf(binding.tvVerification.getText());
        String password = String.valueOf(binding.tvPassword.getText());

        // 验证手机号码
        if (StringUtils.isEmpty(phone)){
            showMessageDialog(false,getString(AppResources.StringRes.phone_empty));
            return;
        }

        // 验证验证码
        if ((StringUtils.isEmpty(verifyCode)) || (verifyCode.length() < 4)) {
            showMessageDialog(false, getString(AppResources.StringRes.reset_code_invalid));
            return;
        }
        // 验证密码
        if (!StringUtils.matches(password, "^[a-zA-Z][0-9a-zA-Z]{5,15}$")) {
            showMessageDialog(false, getString(AppResources.StringRes.password_invalid));
            return;
        }

        // The one password value fills both password arguments, so no separate confirmation field
        // is read.
        viewModel.resetPassword(areaCode, phone, verifyCode, password, password, new Callback<CommonResponse>() {
            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                // A transport failure shows the generic reset failure text without logging the
                // throwable.
                showMessageDialog(false, getString(AppResources.StringRes.reset_password_failed));
            }

            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {

                // A null body or a false isSuccessful() shows the generic failure text. A non-zero error code
                // shows the text ResponseCode maps for it.
                if (response.isSuccessful()) {
                    CommonResponse commonResponse = response.body();

                    // Success needs both a body and error code 0.
                    if ((commonResponse != null) && (commonResponse.getErrorCode() == 0)) {

                        showResultDialog(true, getString(AppResources.StringRes.reset_password_success), new MessageDialogFragment.MessageListener() {
                            // Confirm and cancel both finish this activity, so any way of leaving
                            // the success dialog ends the reset screen.
                            @Override
                            public void onConfirm() {
                                finish();
                            }

                            @Override
                            public void onCancel() {
                                finish();
                            }
                        });

                    } else {
                        showMessageDialog(false, commonResponse == null
                                ? getString(AppResources.StringRes.reset_password_failed)
                                : ResponseCode.getCodeString(RetrievePasswordActivity.this, commonResponse.getErrorCode()));
                    }

                } else {
                    showMessageDialog(false, getString(AppResources.StringRes.reset_password_failed));
                }
            }
        });

    }



    // 显示消息弹窗
    private void showMessageDialog(boolean isSuccess, String msg){
        showResultDialog(isSuccess,msg,null);
    }
    /**
     * 显示结果弹窗
     */
    private void showResultDialog(boolean isSuccess, String msg, MessageDialogFragment.MessageListener listener) {
        // Created once and reused for every message.
        if (messageDialog == null) {
            messageDialog = new MessageDialogFragment();
        }
        // A message that arrives while the dialog is attached is dropped, not queued.
        if (messageDialog.isAdded()) {
            return;
        }
        messageDialog.setIconRes(isSuccess ? AppResources.DrawableRes.ic_success : AppResources.DrawableRes.ic_failure);
        messageDialog.setShowCancel(false);
        messageDialog.setMessage(msg);
        // The listener is set only when one is given, so plain messages keep the listener already
        // on the instance.
        if (listener != null) {
            messageDialog.setListener(listener);
        }

        messageDialog.show(getSupportFragmentManager(), className);
    }


    // 倒计时获取验证码
    public final CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {

        // Ticks each second over 60 seconds, showing whole seconds left: 7900 ms shows "7".
        @Override
        public void onTick(long millisUntilFinished) {
            String timeValue = String.valueOf((int) (millisUntilFinished / 1000));

            // Ticks can arrive until the timer is cancelled, so a null binding skips the update.
            if (binding == null) {
                return;
            }
            binding.tvGetVerification.setText(getString(AppResources.StringRes.resend_countdown, timeValue));
        }

        @Override
        public void onFinish() {
            if (binding == null) {
                return;
            }

            // The request button, disabled after a successful send, is turned back on only here.
            binding.tvGetVerification.setEnabled(true);
            binding.tvGetVerification.setText(AppResources.StringRes.get_verification_code);
        }
    };

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks from touching views after destruction.
        countDownTimer.cancel();
        super.onDestroy();
    }

    // 获取验证码请求回调
    public class RetrievePasswordSendCodeCallback implements Callback<CommonResponse> {

        @Override
        public void onFailure(@NonNull Call<CommonResponse> call, Throwable t) {
            // Logs only the throwable's message, then shows the generic send-failure text.
            LogUtil.logDebug(className, "error = " + t.getMessage());
            showMessageDialog(false, getString(AppResources.StringRes.send_code_failed));
        }

        @Override
        public void onResponse(@NonNull Call<CommonResponse> call, @NonNull Response<CommonResponse> response) {
            if (response.isSuccessful()) {

                CommonResponse commonResponse = response.body();
                LogUtil.logInfo(className, "sendVerifyCode = " + commonResponse);

                if ((commonResponse != null) && (commonResponse.getErrorCode() == 0)) {

                    // Disabled until the countdown's onFinish, which blocks a new request for 60
                    // seconds.
                    binding.tvGetVerification.setEnabled(false);
                    countDownTimer.start();

                    showMessageDialog(true, getString(AppResources.StringRes.send_code_success));
                } else {
                    // A null body gets the generic text. A non-zero error code gets the text
                    // ResponseCode maps for it.
                    showMessageDialog(false, commonResponse == null
                            ? getString(AppResources.StringRes.send_code_failed)
                            : ResponseCode.getCodeString(RetrievePasswordActivity.this, commonResponse.getErrorCode()));
                }

            } else {
                showMessageDialog(false, getString(AppResources.StringRes.send_code_failed));
            }
        }
    }

}
