/*
 * Screen for replacing the old password with a new one. Each preview checkbox switches its field
 * between masked and visible text. The submit click checks both values against one pattern and
 * makes sure they differ, and only then calls UserViewModel.editPassword with a
 * ChangePasswordCallback. Messages appear in one reused MessageDialogFragment, which the callback
 * opens through the static show accessors.
 */
package com.selviro.pisen.ui;

import android.text.InputType;

import androidx.lifecycle.ViewModelProvider;

import com.selviro.pisen.AppResources;
import com.selviro.pisen.ui.base.BaseActivity;
import com.selviro.pisen.ui.dialog.MessageDialogFragment;

import app.binding.ChangePasswordBinding;
import app.utils.StringUtils;

import viewmodel.UserViewModel;

public class EditPasswordActivity extends BaseActivity<ChangePasswordBinding> {

    public UserViewModel viewModel;
    public MessageDialogFragment resultDialog;

    @Override
    public ChangePasswordBinding createBinding() {
        return ChangePasswordBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // A provider scoped to this activity hands back the same UserViewModel on repeated get
        // calls with this class.
        viewModel = new ViewModelProvider(this).get(UserViewModel.class);
    }

    @Override
    public void initListener() {
        binding.arrow.setOnClickListener(v -> finish());
        binding.oldPasswordClear.setOnClickListener(v -> binding.oldPassword.setText(""));
        binding.newPasswordClear.setOnClickListener(v -> binding.newPassword.setText(""));

        binding.oldPasswordPreview.setOnCheckedChangeListener((btnView, isChecked) -> {
            // Only a user press changes the input type; a checked state set from code is ignored.
            if (!btnView.isPressed()) return;
            if (isChecked) {
                // Checked shows the old password as visible text; unchecked masks it again.
                binding.oldPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                        | InputType.TYPE_CLASS_TEXT);
            } else {
                binding.oldPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD
                        | InputType.TYPE_CLASS_TEXT);
            }
            // Changing the input type can move the caret, so it is put back after the last
            // character.
            binding.oldPassword.setSelection(binding.oldPassword.getText().length());
        });

        binding.newPasswordPreview.setOnCheckedChangeListener((btnView, isChecked) -> {
            // The same press-only rule applies to the new-password toggle.
            if (!btnView.isPressed()) return;
            if (isChecked) {
                binding.newPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                        | InputType.TYPE_CLASS_TEXT);
            } else {
                binding.newPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD
                        | InputType.TYPE_CLASS_TEXT);
            }
            binding.newPassword.setSelection(binding.newPassword.getText().length());
        });

        binding.changePassword.setOnClickListener(v -> {
            String oldPassword = String.valueOf(binding.oldPassword.getText());
            String newPassword = String.valueOf(binding.newPassword.getText());
            // The password must start with a letter, followed by 5 to 15 letters or digits, so 6
            // to 16 characters in all: "a12345" passes, while "123456" and "a1234" fail.
            if (!StringUtils.matches(oldPassword, "^[a-zA-Z][0-9a-zA-Z]{5,15}$")) {
                showResultMessage(false, getString(AppResources.StringRes.PASSWORD_FORMAT_ERROR));
                return;
            }
            // The new password must match the same pattern as the old one.
            if (!StringUtils.matches(newPassword, "^[a-zA-Z][0-9a-zA-Z]{5,15}$")) {
                showResultMessage(false, getString(AppResources.StringRes.PASSWORD_FORMAT_ERROR));
                return;
            }
            // This runs only after both formats pass, and the comparison is case-sensitive, so
            // "Abc123" and "abc123" count as different.
            if (oldPassword.equals(newPassword)) {
                showResultMessage(false, getString(AppResources.StringRes.PASSWORD_SAME_ERROR));
                return;
            }
            viewModel.editPassword(oldPassword, newPassword, new ChangePasswordCallback(this));
        });
    }

    @Override
    public void initView() {

    }

    /**
     * Shows the message without a listener, so closing the dialog keeps the user on the form.
     */
    private void showResultMessage(boolean isSuccess, String message) {
        showResultMessageWithListener(isSuccess, message, null);
    }

    private void showResultMessageWithListener(
            boolean isSuccess,
            String message,
            MessageDialogFragment.MessageListener listener) {

        // One dialog is created lazily and reused for every message.
        if (resultDialog == null) {
            resultDialog = new MessageDialogFragment();
        }
        // If the dialog is still added, the new message is dropped rather than replacing the one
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

        resultDialog.show(getSupportFragmentManager(), className);
    }

    // Accessors used by the request callback
    public static void showResultFromCallback(EditPasswordActivity activity, boolean isSuccess, String message) {
        // ChangePasswordCallback calls this to show an error with no follow-up action.
        activity.showResultMessage(isSuccess, message);
    }

    public static void showResultFromCallbackWithListener(
            EditPasswordActivity activity,
            boolean isSuccess,
            String message,
            MessageDialogFragment.MessageListener listener) {
        // ChangePasswordCallback calls this with a listener that finishes the activity after
        // success.
        activity.showResultMessageWithListener(isSuccess, message, listener);
    }
}
