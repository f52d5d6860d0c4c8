/*
 * Runs a phone sign-up screen. The user picks an area code, asks for a verification code, then
 * sends phone, code and password through UserViewModel. Both requests report back through Retrofit
 * callbacks, which show their outcome in one reused message dialog. A successful code request
 * disables the request button and starts a 60-second countdown that turns it back on; onDestroy
 * cancels that timer. A successful registration shows a success dialog whose confirm opens
 * LoginActivity and closes this screen.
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
import com.selviro.pisen.ui.dialog.PhoneCodeDialogFragment;

import app.binding.RegisterBinding;

import login.DeviceSignUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import androidx.annotation.NonNull;

import app.utils.IntentUtils;
import app.utils.KeyboardUtils;
import app.utils.LocaleUtil;
import app.utils.LogUtil;
import app.utils.StringUtils;
import app.utils.ToastUtils;

import viewmodel.UserViewModel;

public class RegisterActivity extends BaseActivity<RegisterBinding> {

    /**
     * Null until initData assigns it. Every request on this screen goes through it.
     */
    public UserViewModel viewModel;
    /**
     * Created on the first area-code tap and kept; its callback is set again before each show.
     */
    public PhoneCodeDialogFragment countryCodeDialog;

    /**
     * One instance serves every result and error message. While it is attached, later messages are
     * dropped (see showResultDialog).
     */
    public MessageDialogFragment messageDialog;

    @Override
    public RegisterBinding createBinding() {
        return RegisterBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        // ViewModelProvider scoped to this activity hands back the same UserViewModel instance
        // across configuration changes.
        viewModel = new ViewModelProvider(this).get(UserViewModel.class);
    }

    @Override
    public void initListener() {

        // 返回
        binding.ivArrow.setOnClickListener(v -> finish());

        // 国家代码
        binding.tvAreaCode.setOnClickListener(v -> showCountryCodeDialog());

        // 获取验证码
        binding.tvGetVerification.setOnClickListener(v -> {

            String phone = String.valueOf(binding.tvPhone.getText());

            String type = String.valueOf(1);
            // The device sign is worked out from the context locale on every tap; it is not
            // cached.
            String deviceSign = String.valueOf(DeviceSignUtils.getDeviceSign(LocaleUtil.getContextLocale(this)));
            // The code request sends type 1 and the area code of the area label, without its "+".
            String areaCode = String.valueOf(binding.tvAreaCode.getText()).replace("+", "");

            // Only emptiness is checked before a code is requested; no length or format check runs
            // on the phone here.
            if (StringUtils.isEmpty(phone)){
                showMessageDialog(false,getString(AppResources.StringRes.phone_empty));
                return;
            }


            // The result goes to RegisterSendCodeCallback, which also starts the resend countdown
            // on success.
            viewModel.sendVerifyCode(areaCode, phone, type, deviceSign, new RegisterSendCodeCallback());

        });

        // 清除验证码输入
        binding.ivVerificationClear.setOnClickListener(v -> binding.tvVerification.setText(""));
        // 清除手机号输入
        binding.ivPhoneClear.setOnClickListener(v -> binding.tvPhone.setText(""));
        // 清除密码输入
        binding.ivPasswordClear.setOnClickListener(v -> binding.tvPassword.setText(""));

        // 验证码显示隐藏
        binding.cbVerificationPreview.setOnCheckedChangeListener((buttonView, checked) -> {
            // The listener also fires for programmatic setChecked calls. Those arrive with the
            // button not pressed and are ignored, so only real taps switch the input type.
            if (!buttonView.isPressed()) {
                return;
            }

            // Checked shows plain digits. Unchecked masks them with the numeric password
            // variation.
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

        // 注册
        binding.tvRegister.setOnClickListener(v -> submitRegister());
    }

    /**
     * 提交注册
     */
    public final void submitRegister() {

        // The agreement box is checked before any field is read. An unchecked box blocks even an
        // otherwise valid form, and its view is highlighted.
        if (!binding.cbUserAgreeCheck.isChecked()) {
            KeyboardUtils.highlightView(binding.cbUserAgreeCheck);
            ToastUtils.showToast(this, getString(AppResources.StringRes.user_agreement_unchecked));
            return;
        }

        // The area code is read from the label exactly as it is displayed.
        String areaCode = String.valueOf(binding.tvAreaCode.getText());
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
            showMessageDialog(false, getString(AppResources.StringRes.register_code_invalid));
            return;
        }
        // 验证密码
        if (!StringUtils.matches(password, "^[a-zA-Z][0-9a-zA-Z]{5,15}$")) {
            showMessageDialog(false, getString(AppResources.StringRes.password_invalid));
            return;
        }

        viewModel.register(areaCode, phone, verifyCode, password, new Callback<CommonResponse>() {
            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                // A transport failure shows the generic registration failure text; the throwable
                // is not logged here.
                showMessageDialog(false, getString(AppResources.StringRes.register_failed));
            }

            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {

                // A null body or a false isSuccessful() shows the generic failure text. A body with a
                // non-zero error code shows the text ResponseCode maps for that code.
                if (response.isSuccessful()) {

                    CommonResponse commonResponse = response.body();
                    LogUtil.logInfo(className, "registerUser commonResponse = " + commonResponse);

                    // Success needs both a body and error code 0.
                    if ((commonResponse != null) && (commonResponse.getErrorCode() == 0)){

                        // 注册成功了
                        showResultDialog(true, getString(AppResources.StringRes.register_success), new MessageDialogFragment.MessageListener() {
                            @Override
                            public void onConfirm() {
                                // Confirm replaces this screen with the login screen, and finish()
                                // removes this activity from the back stack.
                                IntentUtils.startActivity(RegisterActivity.this, LoginActivity.class);
                                finish();
                            }

                            // Cancel leaves the screen open.
                            @Override
                            public void onCancel() {
                            }
                        });

                    }else{
                        showMessageDialog(false, commonResponse == null
                                ? getString(AppResources.StringRes.register_failed)
                                : ResponseCode.getCodeString(RegisterActivity.this, commonResponse.getErrorCode()));
                    }

                } else {
                    showMessageDialog(false, getString(AppResources.StringRes.register_failed));
                }

            }
        });
    }

    /**
     * 国家代码
     */
    private void showCountryCodeDialog() {
        // Created once and reused. The isAdded() check stops a second show while the dialog is
        // attached, since showing an already added fragment again fails.
        if (countryCodeDialog == null) {
            countryCodeDialog = new PhoneCodeDialogFragment();
        }
        if (countryCodeDialog.isAdded()) {
            return;
        }
        countryCodeDialog.setCallback(new PhoneCodeDialogFragment.PhoneCodeCallback() {
            @Override
            public void onResult(String countryCode) {
                // The picked code gets a "+" in front, so 44 becomes "+44"; the code request
                // strips it again.
                binding.tvAreaCode.setText("+" + countryCode);
            }

            @Override
            public void onCancel() {
            }
        });
        countryCodeDialog.show(getSupportFragmentManager(), className);
    }

    // 显示消息弹窗
    private void showMessageDialog(boolean isSuccess, String msg){
        // Shortcut for messages that need no confirm action.
        showResultDialog(isSuccess,msg,null);
    }

    /**
     * 显示结果弹窗
     */
    private void showResultDialog(boolean isSuccess, String msg, MessageDialogFragment.MessageListener listener) {
        if (messageDialog == null) {
            messageDialog = new MessageDialogFragment();
        }
        // A message that arrives while the dialog is attached is dropped, not queued, so only the
        // first of two quick results is seen.
        if (messageDialog.isAdded()) {
            return;
        }
        messageDialog.setIconRes(isSuccess ? AppResources.DrawableRes.ic_success : AppResources.DrawableRes.ic_failure);
        messageDialog.setShowCancel(false);
        messageDialog.setMessage(msg);
        // setListener is called only for a non-null listener, so plain messages leave the
        // instance's listener as it was.
        if (listener != null) {
            messageDialog.setListener(listener);
        }

        messageDialog.show(getSupportFragmentManager(), className);
    }

    // 倒计时获取验证码
    public final CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {

        // Ticks each second over 60 seconds. Each tick shows whole seconds left by integer
        // division, so 42500 ms shows "42".
        @Override
        public void onTick(long millisUntilFinished) {
            String timeValue = String.valueOf((int) (millisUntilFinished / 1000));

            // Skips the update when the binding is null, because ticks can still arrive until the
            // timer is cancelled.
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
        // Cancelling stops pending ticks from reaching this activity's views once it is destroyed.
        countDownTimer.cancel();
        super.onDestroy();
    }

    // 获取验证码请求回调
    public class RegisterSendCodeCallback implements Callback<CommonResponse> {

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

                    // The button stays disabled until the countdown's onFinish, which blocks a new
                    // request for 60 seconds.
                    binding.tvGetVerification.setEnabled(false);
                    countDownTimer.start();

                    showMessageDialog(true, getString(AppResources.StringRes.send_code_success));
                } else {
                    // A null body gets the generic text. A non-zero error code gets the text
                    // ResponseCode maps for it.
                    showMessageDialog(false, commonResponse == null
                            ? getString(AppResources.StringRes.send_code_failed)
                            : ResponseCode.getCodeString(RegisterActivity.this, commonResponse.getErrorCode()));
                }

            } else {
                showMessageDialog(false, getString(AppResources.StringRes.send_code_failed));
            }
        }
    }
}
