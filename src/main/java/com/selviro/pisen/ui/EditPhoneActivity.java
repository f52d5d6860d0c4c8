/*
 * Screen for changing the account phone number, with a fixed country code of 86. The get-code
 * click checks the number and asks UserViewModel to send a code; SendPhoneCodeCallback then
 * disables that text and starts the 60-second countDownTimer, which shows the remaining seconds
 * and re-enables the text when it finishes. The submit click checks the code and the number and
 * calls editPhone with a ChangePhoneCallback. All messages go through one reused
 * MessageDialogFragment, which the callbacks open through the static accessors.
 */
package com.selviro.pisen.ui;

import androidx.viewbinding.ViewBinding;
import android.os.CountDownTimer;
import android.text.InputType;

import androidx.lifecycle.ViewModelProvider;

import com.selviro.pisen.AppResources;
import com.selviro.pisen.ui.base.BaseActivity;
import com.selviro.pisen.ui.dialog.MessageDialogFragment;

import app.binding.ChangePhoneBinding;
import app.utils.LocaleUtil;
import app.utils.StringUtils;

import login.DeviceSignUtils;

import viewmodel.UserViewModel;

public class EditPhoneActivity extends BaseActivity<ChangePhoneBinding> {

    public UserViewModel viewModel;
    public MessageDialogFragment resultDialog;

    @Override
    public ChangePhoneBinding createBinding() {
        return ChangePhoneBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // A provider scoped to this activity returns the same UserViewModel on repeated get calls
        // with this class.
        viewModel = new ViewModelProvider(this).get(UserViewModel.class);
    }

    @Override
    public void initListener() {
        binding.arrow.setOnClickListener(v -> finish());

        binding.phoneClear.setOnClickListener(v -> binding.phone.setText(""));
        binding.verificationClear.setOnClickListener(v -> binding.verification.setText(""));
        binding.verificationPreview.setOnCheckedChangeListener((btnView, isChecked) -> {
            // Only a user press changes the input type, so a checked state set from code does
            // nothing here.
            if (!btnView.isPressed()) return;
            if (isChecked) {
                binding.verification.setInputType(InputType.TYPE_CLASS_NUMBER);
            } else {
                // Unchecked adds the number-password variation, which masks the digits.
                binding.verification.setInputType(InputType.TYPE_CLASS_NUMBER
                        | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
            }
            // Changing the input type can move the caret, so it is put back after the last
            // character.
            binding.verification.setSelection(binding.verification.getText().length());
        });

        binding.changePhone.setOnClickListener(v -> {
            // The country code is always "86"; the screen has no field for choosing one.
            String countryCode = String.valueOf(86);
            String phone = String.valueOf(binding.phone.getText());
            String verificationCode = String.valueOf(binding.verification.getText());
            // The code is checked before the number, so when both are wrong only the empty-code
            // message appears.
            if (StringUtils.isEmpty(verificationCode)) {
                showResultMessage(false, getString(AppResources.StringRes.VERIFICATION_CODE_EMPTY));
                return;
            }
            // The number must be exactly eleven digits: "13800138000" passes, while ten digits or
            // a leading "+" fails.
            if (StringUtils.isEmpty(phone) || !StringUtils.matches(phone, "^\\d{11}$")) {
                showResultMessage(false, getString(AppResources.StringRes.PHONE_FORMAT_ERROR));
                return;
            }
            viewModel.editPhone(countryCode, phone, verificationCode, new ChangePhoneCallback(this));

        });

        // Requesting a code checks only the phone number, using the same eleven-digit rule as
        // submit.
        binding.getVerification.setOnClickListener(v -> {
            String countryCode = String.valueOf(86);
            String phone = String.valueOf(binding.phone.getText());
            if (StringUtils.isEmpty(phone) || !StringUtils.matches(phone, "^\\d{11}$")) {
                showResultMessage(false, getString(AppResources.StringRes.PHONE_FORMAT_ERROR));
                return;
            }
            // SendPhoneCodeCallback disables this text and starts the countdown only once the
            // server reports success.
            viewModel.sendVerifyCode(
                    countryCode, phone, String.valueOf(3),
                    String.valueOf(DeviceSignUtils.sign(LocaleUtil.getContextLocale(EditPhoneActivity.this))),
                    new SendPhoneCodeCallback(this));
        });
    }

    @Override
    public void initView() {

    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks after the activity is destroyed.
        countDownTimer.cancel();
        super.onDestroy();
    }

    private void showResultMessage(boolean isSuccess, String message) {
        showResultMessageWithListener(isSuccess, message, null);
    }

    private void showResultMessageWithListener(
            boolean isSuccess,
            String message,
            MessageDialogFragment.MessageListener listener) {

        // One dialog instance is created lazily and reused for every message.
        if (resultDialog == null) {
            resultDialog = new MessageDialogFragment();
        }
        // While the dialog is still added, a new message is dropped instead of replacing the one
        // on show.
        if (resultDialog.isAdded()) {
            return;
        }

        int iconRes = isSuccess
                ? AppResources.DrawableRes.ICON_SUCCESS
                : AppResources.DrawableRes.ICON_ERROR;

        resultDialog.setIconRes(iconRes);
        resultDialog.setShowCancel(false);
        resultDialog.setMessage(message);

        // A null listener leaves in place any listener that an earlier call set on the reused
        // dialog.
        if (listener != null) {
            resultDialog.setListener(listener);
        }

        // The inherited className is used as the fragment tag.
        resultDialog.show(getSupportFragmentManager(), className);
    }

    // Accessors used by the request callbacks
    public static CountDownTimer getCountDownTimer(EditPhoneActivity activity) {
        return activity.countDownTimer;
    }

    public static void showResultFromCallback(EditPhoneActivity activity, boolean isSuccess, String message) {
        activity.showResultMessage(isSuccess, message);
    }

    public static void showResultFromCallbackWithListener(
            EditPhoneActivity activity,
            boolean isSuccess,
            String message,
            MessageDialogFragment.MessageListener listener) {
        activity.showResultMessageWithListener(isSuccess, message, listener);
    }

    /**
     * SendPhoneCodeCallback uses this as its log tag.
     */
    public static String getLogTagForResponse(EditPhoneActivity activity) {
        return activity.className;
    }

    /**
     * The binding is returned as the base ViewBinding type, so SendPhoneCodeCallback casts it back
     * to ChangePhoneBinding.
     */
    public static ViewBinding getBindingForSendCode(EditPhoneActivity activity) {
        return activity.binding;
    }

    /**
     * Runs 60 seconds with a tick every second, and is started only by SendPhoneCodeCallback.
     */
    public final CountDownTimer countDownTimer = new CountDownTimer(60_000, 1_000) {
        @Override
        public void onTick(long untilFinished) {
            // Integer division truncates, so 30,999 ms remaining shows as "30".
            String remaining = String.valueOf((int) (untilFinished / 1000));
            // Ticks are skipped while binding is null.
            if (binding == null) return;
            binding.getVerification.setText(
                    getString(AppResources.StringRes.COUNTDOWN_FORMAT, remaining));
        }

        @Override
        public void onFinish() {
            if (binding == null) return;
            // Re-enables the text that SendPhoneCodeCallback disabled, so another code can be
            // requested.
            binding.getVerification.setEnabled(true);
            binding.getVerification.setText(AppResources.StringRes.RESEND_TEXT);
        }
    };
}
