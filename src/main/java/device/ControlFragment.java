package device;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.selviro.pisen.R;
import com.selviro.pisen.data.UserInfo;
import com.selviro.pisen.ui.AboutActivity;
import com.selviro.pisen.ui.AppSettingsActivity;
import com.selviro.pisen.ui.LoginActivity;
import com.selviro.pisen.ui.MessageCenterActivity;
import com.selviro.pisen.ui.UserInfoActivity;
import com.selviro.pisen.ui.dialog.MessageDialogFragment;

import app.binding.UserCenterBinding;
import app.device.LoginManager2;
import app.helpers.AppUtil;
import app.utils.LogUtil;
import app.utils.StringUtils;

import base.BaseFragment;

import viewmodel.UserViewModel;

/**
 * Profile tab: shows the user's avatar and nickname, and each row opens the screen the app has
 * for it. Log out asks for confirmation, then returns to the login screen.
 */
public class ControlFragment extends BaseFragment<UserCenterBinding> {

    public UserViewModel userViewModel;
    public MessageDialogFragment dialog;

    @Override
    public UserCenterBinding createBinding(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup container) {
        return UserCenterBinding.inflate(inflater, container, false);
    }

    @Override
    public void initViews() {
        userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
        dialog = new MessageDialogFragment();
    }

    @Override
    public void bindListeners() {
        // A logged-in user opens their profile; anyone else is sent to login.
        binding.ivEditProfile.setOnClickListener(v -> {
            if (LoginManager2.getInstance().isLoggedIn()) {
                open(UserInfoActivity.class);
                return;
            }
            open(LoginActivity.class);
        });
        binding.llMessageNotification.setOnClickListener(v -> open(MessageCenterActivity.class));
        binding.llUserManual.setOnClickListener(v -> AppUtil.openInstructions(requireContext()));
        binding.llSettings.setOnClickListener(v -> open(AppSettingsActivity.class));
        binding.llAboutUs.setOnClickListener(v -> open(AboutActivity.class));
        binding.tvLogout.setOnClickListener(v -> showLogoutDialog());
    }

    /**
     * The profile may change on the screens this tab opens, and the session restore may finish
     * after the tab is built, so the user is shown again whenever the tab comes back into view.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshUserInfo();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && binding != null) {
            refreshUserInfo();
        }
    }

    public final void refreshUserInfo() {
        UserInfo userInfo = LoginManager2.getInstance().getUserInfo();
        // A logged-out user and missing user info both show the login prompt and the default
        // avatar.
        if (!LoginManager2.getInstance().isLoggedIn() || userInfo == null) {
            binding.tvUserName.setText(R.string.login);
            binding.ivUserAvatar.setImageResource(R.drawable.ic_default_avatar);
            return;
        }

        binding.tvUserName.setText(StringUtils.isEmpty(userInfo.getNickName()) ? userInfo.getUserName() : userInfo.getNickName());
        String iconUrl = userInfo.getIconUrl();
        // An empty avatar URL falls back to the default image instead of loading.
        if (StringUtils.isEmpty(iconUrl)) {
            binding.ivUserAvatar.setImageResource(R.drawable.ic_default_avatar);
            return;
        }
        Glide.with(this).load(iconUrl).into(binding.ivUserAvatar);
    }

    /**
     * Asks for confirmation, then logs out and returns to the login screen.
     */
    public final void showLogoutDialog() {
        if (dialog.isAdded()) return;
        dialog.setConfirmText(getString(R.string.confirm));
        dialog.setMessage(getString(R.string.logoutTips));
        dialog.setListener(new MessageDialogFragment.MessageListener() {
            @Override
            public void onConfirm() {
                LogUtil.logInfo(TAG, "用户确认退出登录");
                userViewModel.logout();
                navigateToLogin();
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.show(getParentFragmentManager(), TAG);
    }

    /**
     * Opens the login screen as a new task.
     */
    public final void navigateToLogin() {
        Intent intent = new Intent(requireContext(), LoginActivity.class);
        // CLEAR_TASK together with NEW_TASK empties the back stack, so Back cannot return to the
        // tabs after logging out.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        requireActivity().finish();
    }

    private void open(Class<?> target) {
        startActivity(new Intent(requireContext(), target));
    }
}
