/*
 * Account security screen: rows open the phone, email and password edit screens, and the
 * cancel-account row runs a confirm-then-delete flow through UserViewModel. One
 * MessageDialogFragment field is reused for both the confirmation and the result message. After a
 * successful delete, either button on the result dialog clears the task and opens login. Each
 * onResume refills the phone and email rows from LoginManager2, so edits made on the other screens
 * show on return.
 */
package com.selviro.pisen.ui;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import app.device.LoginManager2;
import app.binding.AccountSecurityBinding;
import app.utils.IntentUtils;
import app.utils.StringUtils;

import com.selviro.pisen.AppResources;
import com.selviro.pisen.data.UserInfo;
import com.selviro.pisen.ui.base.BaseActivity;
import com.selviro.pisen.ui.dialog.MessageDialogFragment;

import viewmodel.UserViewModel;

/**
 * 账号安全界面
 */
public class AccountActivity extends BaseActivity<AccountSecurityBinding> {
    /**
     * Public and non-final, so each method that shows it rebuilds it when it is null.
     */
    public MessageDialogFragment dialog = new MessageDialogFragment();
    /**
     * Created in initData; confirming the cancel dialog calls into it, so it must be set by then.
     */
    public UserViewModel viewModel;

    @Override
    public AccountSecurityBinding createBinding() {
        return AccountSecurityBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        viewModel = new ViewModelProvider(this).get(UserViewModel.class);
    }

    @Override
    public void initView() {
        getWindow().setStatusBarColor(getColor(AppResources.ColorRes.status_bar));
    }

    @Override
    public void initListener() {
        // 返回按钮
        binding.ivArrow.setOnClickListener(v -> finish());

        // 注销账号
        binding.llCancelAccount.setOnClickListener(v -> showLogoutDialog());

        // 修改手机号
        binding.llPhoneNumber.setOnClickListener(v ->IntentUtils.navigate(this, EditPhoneActivity.class));

        // 修改邮箱
        binding.llEmail.setOnClickListener(v -> IntentUtils.navigate(this, EditEmailActivity.class));

        // 修改密码
        binding.llChangePassword.setOnClickListener(v -> IntentUtils.navigate(this, EditPasswordActivity.class));
    }

    @Override
    public void onResume() {
        super.onResume();
        // 刷新用户信息
        refreshUserInfo();
    }

    /**
     * 显示注销账号确认对话框
     */
    public final void showLogoutDialog() {
        if (dialog == null) {
            dialog = new MessageDialogFragment();
        }

        dialog.setTitle(getString(AppResources.StringRes.cancel_account_title));
        dialog.setMessage(getString(AppResources.StringRes.cancel_account_message));

        // Confirming calls deleteUser; cancelling runs no action.
        dialog.setListener(new MessageDialogFragment.MessageListener() {
            @Override
            public void onConfirm() {
                // 执行注销账号操作
                viewModel.deleteUser(new UserViewModel.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                        // Both buttons lead to login, so the screen is left whichever button is
                        // pressed after a successful delete.
                        showResultWithCallback(true, getString(AppResources.StringRes.cancel_account_success), new MessageDialogFragment.MessageListener() {
                            @Override
                            public void onConfirm() {
                                navigateToLogin();
                            }

                            @Override
                            public void onCancel() {
                                navigateToLogin();
                            }
                        });
                    }

                    @Override
                    public void onFailure() {
                        showResult(false, getString(AppResources.StringRes.cancel_account_failed));
                    }
                });
            }

            @Override
            public void onCancel() {
            }
        });

        // className from the base class is the fragment tag.
        dialog.show(getSupportFragmentManager(), className);
    }

    /**
     * 跳转到登录页面
     */
    public final void navigateToLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        // NEW_TASK with CLEAR_TASK drops every activity in the current task, so back from login
        // cannot return here; finish() also ends this one.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * 显示成功或失败消息
     */
    public final void showResult(boolean isSuccess, String message) {
        showResultWithCallback(isSuccess, message, null);
    }

    /**
     * 显示成功或失败消息（带回调）
     */
    public final void showResultWithCallback(boolean isSuccess, String message, MessageDialogFragment.MessageListener onDialogClick) {
        if (dialog == null) {
            dialog = new MessageDialogFragment();
        }
        // 防止重复弹窗
        if (dialog.isAdded()) {
            return;
        }
        dialog.setIconRes(isSuccess ? AppResources.DrawableRes.ic_success : AppResources.DrawableRes.ic_failure);
        // Result dialogs offer only the confirm button.
        dialog.setShowCancel(false);
        dialog.setMessage(message);
        if (onDialogClick != null) {
            dialog.setListener(onDialogClick);
        }
        dialog.show(getSupportFragmentManager(), className);
    }

    /**
     * 刷新用户信息
     */
    public final void refreshUserInfo() {
        // When logged out, both rows show the not_set text.
        if (!LoginManager2.getInstance().isLoggedIn()) {
            // 未登录，显示默认值
            binding.phoneNumberText.setText(AppResources.StringRes.not_set);
            binding.emailText.setText(AppResources.StringRes.not_set);
            return;
        }

        UserInfo userInfo = LoginManager2.getInstance().getUserInfo();
        // When logged in but with no user info, the rows keep their current text.
        if (userInfo == null) return;

        String userName = userInfo.getUserName();
        String email = userInfo.getEmail();

        // The phone row shows the user name, and an empty value falls back to not_set. For
        // example, a name with an empty email shows the name on the phone row and not_set on the
        // email row.
        binding.phoneNumberText.setText(StringUtils.isEmpty(userName) ? getString(AppResources.StringRes.not_set) : userName);
        binding.emailText.setText(StringUtils.isEmpty(email) ? getString(AppResources.StringRes.not_set) : email);
    }
}
