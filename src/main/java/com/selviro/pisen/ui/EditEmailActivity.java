/*
 * Screen where the user enters a new email address and a verification code. Tapping the get-code
 * text checks the email and asks UserViewModel to send a code; SendEmailCodeCallback then disables
 * that text and starts the 60-second countDownTimer, which shows the remaining seconds and
 * re-enables the text when it finishes. Tapping the change text checks both fields and submits
 * them with a ChangeEmailCallback. Every message reaches the user through one reused
 * MessageDialogFragment, which the callbacks open through the static accessors at the end of the
 * class.
 */
package com.selviro.pisen.ui;

import androidx.viewbinding.ViewBinding;
import android.os.CountDownTimer;
import android.text.InputType;

import androidx.lifecycle.ViewModelProvider;

import com.selviro.pisen.AppResources;
import com.selviro.pisen.ui.base.BaseActivity;
import com.selviro.pisen.ui.dialog.MessageDialogFragment;

import app.binding.ChangeEmailBinding;
import app.utils.LocaleUtil;
import app.utils.StringUtils;

import login.DeviceSignUtils;

import viewmodel.UserViewModel;

public class EditEmailActivity extends BaseActivity<ChangeEmailBinding> {

    public UserViewModel viewModel;
    public MessageDialogFragment resultDialog;

    @Override
    public ChangeEmailBinding createBinding() {
        return ChangeEmailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // A ViewModelProvider scoped to this activity returns the same UserViewModel for repeated
        // get calls with this class.
        viewModel = new ViewModelProvider(this).get(UserViewModel.class);
    }

    @Override
    public void initListener() {
        binding.arrowIcon.setOnClickListener(v -> finish());
        binding.emailClearIcon.setOnClickListener(v -> binding.emailInput.setText(""));
        binding.verificationClearIcon.setOnClickListener(v -> binding.verificationInput.setText(""));

        binding.verificationPreviewCheckBox.setOnCheckedChangeListener((btnView, isChecked) -> {
            // isPressed is true only when the user touches the box, so a checked state set from
            // code leaves the input type alone.
            if (!btnView.isPressed()) return;
            if (isChecked) {
                binding.verificationInput.setInputType(InputType.TYPE_CLASS_NUMBER);
            } else {
                // Unchecked adds the number-password variation, which masks the code; checked
                // shows the digits plainly.
                binding.verificationInput.setInputType(InputType.TYPE_CLASS_NUMBER
                        | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
            }
            // Changing the input type can move the caret, so it is put back after the last
            // character.
            binding.verificationInput.setSelection(binding.verificationInput.getText().length());
        });

        binding.changeEmailText.setOnClickListener(v -> {
            String email = String.valueOf(binding.emailInput.getText());
            String verificationCode = String.valueOf(binding.verificationInput.getText());

            // The code is checked before the email, so when both are wrong only the empty-code
            // message appears.
            if (StringUtils.isEmpty(verificationCode)) {
                showResultMessage(false, getString(AppResources.StringRes.VERIFICATION_CODE_EMPTY));
                return;
            }
            if (!StringUtils.matches(email, "^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$")) {
                showResultMessage(false, getString(AppResources.StringRes.EMAIL_FORMAT_ERROR));
                return;
            }
            viewModel.editEmail("", email, verificationCode, new ChangeEmailCallback(this));
        });

        binding.getVerificationText.setOnClickListener(v -> {
            String email = String.valueOf(binding.emailInput.getText());
            // This check is looser than the one on submit: any text of four or more characters,
            // such as "abcd", is sent, while "a@b" at three characters is rejected.
            if (StringUtils.isEmpty(email) || email.length() < 4) {
                showResultMessage(false, getString(AppResources.StringRes.EMAIL_FORMAT_ERROR));
                return;
            }
            // SendEmailCodeCallback, not this listener, disables the text and starts the timer, so
            // a rejected send leaves the text usable.
            viewModel.sendVerifyCode(
                    "", email, String.valueOf(3),
                    String.valueOf(DeviceSignUtils.sign(LocaleUtil.getContextLocale(EditEmailActivity.this))),
                    new SendEmailCodeCallback(this));
        });
    }

    @Override
    public void initView() {

    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops further ticks once the activity is destroyed; a timer that was
        // never started is unaffected.
        countDownTimer.cancel();
        super.onDestroy();
    }

    /**
     * Runs 60 seconds with a tick every second, and is started only by SendEmailCodeCallback after
     * a successful send.
     */
    public final CountDownTimer countDownTimer = new CountDownTimer(60_000, 1_000) {
        @Override
        public void onTick(long untilFinished) {
            // Integer division truncates, so 59,400 ms remaining shows as "59".
            String remaining = String.valueOf((int) (untilFinished / 1000));
            // Ticks are skipped while binding is null, so the timer never writes to a missing
            // view.
            if (binding == null) return;
            binding.getVerificationText.setText(
                    getString(AppResources.StringRes.COUNTDOWN_FORMAT, remaining));
        }

        @Override
        public void onFinish() {
            if (binding == null) return;
            // Re-enables the text that SendEmailCodeCallback disabled, so a new code can be
            // requested.
            binding.getVerificationText.setEnabled(true);
            binding.getVerificationText.setText(AppResources.StringRes.RESEND_TEXT);
        }
    };

    private void showResultMessage(boolean isSuccess, String message) {
        showResultMessageWithListener(isSuccess, message, null);
    }

    private void showResultMessageWithListener(
            boolean isSuccess,
            String message,
            MessageDialogFragment.MessageListener listener) {

        // A single dialog is created lazily and reused for every message on this screen.
        if (resultDialog == null) {
            resultDialog = new MessageDialogFragment();
        }
        // While the dialog is still added, a new message is dropped rather than replacing the one
        // on show.
        if (resultDialog.isAdded()) {
            return;
        }

        int iconRes = isSuccess
                ? AppResources.DrawableRes.ICON_SUCCESS
                : AppResources.DrawableRes.ICON_ERROR;

        resultDialog.setIconRes(iconRes);
        // Only a confirm button is offered.
        resultDialog.setShowCancel(false);
        resultDialog.setMessage(message);

        // A null listener leaves in place any listener that an earlier call set on the reused
        // dialog.
        if (listener != null) {
            resultDialog.setListener(listener);
        }

        // The inherited className serves as the fragment tag.
        resultDialog.show(getSupportFragmentManager(), className);
    }

    // Accessors used by the request callbacks
    public static CountDownTimer getCountDownTimer(EditEmailActivity activity) {
        return activity.countDownTimer;
    }

    public static void showResultFromCallback(EditEmailActivity activity, boolean isSuccess, String message) {
        activity.showResultMessage(isSuccess, message);
    }

    public static void showResultFromCallbackWithListener(
            EditEmailActivity activity,
            boolean isSuccess,
            String message,
            MessageDialogFragment.MessageListener listener) {
        activity.showResultMessageWithListener(isSuccess, message, listener);
    }

    /**
     * This accessor, getLogTagForResult and getLogTagForError all return the same className.
     */
    public static String getLogTagForResponse(EditEmailActivity activity) {
        return activity.className;
    }

    public static String getLogTagForResult(EditEmailActivity activity) {
        return activity.className;
    }

    /**
     * The binding is returned as the base ViewBinding type, so SendEmailCodeCallback casts it back
     * to ChangeEmailBinding.
     */
    public static ViewBinding getBindingForSendCode(EditEmailActivity activity) {
        return activity.binding;
    }

    public static String getLogTagForError(EditEmailActivity activity) {
        return activity.className;
    }
}
