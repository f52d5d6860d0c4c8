/*
 * A profile screen that loads the user's info from UserViewModel on every resume and lets the user
 * change avatar, nickname, gender and address, or log out. Each edit calls a UserViewModel method
 * with a success/failure callback. On success it updates the matching view, or for the avatar
 * refetches the info, then shows a result dialog. The avatar path runs from the permission check
 * to the PictureSelector album, Luban compression, uploadPic and then editAvatar. Result,
 * permission and confirm messages all share one MessageDialogFragment, so a message is dropped
 * while that instance is still added.
 */
package com.selviro.pisen.ui;

import android.Manifest;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.view.Window;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.selviro.pisen.AppResources;
import com.selviro.pisen.data.UserInfo;
import com.selviro.pisen.ui.base.BaseActivity;
import com.selviro.pisen.ui.dialog.AddressPickerDialog;
import com.selviro.pisen.ui.dialog.InputDialogFragment;
import com.selviro.pisen.ui.dialog.MessageDialogFragment;
import com.selviro.pisen.ui.dialog.PickerDialogFragment;

import viewmodel.UserViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.utils.LogUtil;
import app.utils.PermissionUtil;
import app.utils.StringUtils;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

import com.luck.picture.lib.basic.PictureSelector;

import com.luck.picture.lib.engine.ImageEngine;

import app.binding.UserProfileBinding;

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;

import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

public class UserInfoActivity extends BaseActivity<UserProfileBinding> {
    public InputDialogFragment nicknameDialog = new InputDialogFragment();
    /**
     * Shared by the result, permission and confirm dialogs. Settings such as the icon, cancel
     * button and listener stay on the instance until a later caller overwrites them.
     */
    public MessageDialogFragment messageDialog = new MessageDialogFragment();
    public final PickerDialogFragment genderDialog = new PickerDialogFragment();
    public UserViewModel userViewModel;
    /**
     * Filled in initData in the order male, female, so index 0 is the male label and 1 the female
     * label; showGenderDialog looks up the shown text here to pick the default row.
     */
    public List<String> genderOptions;

    /**
     * 弹出结果dialog
     */
    private void showResultDialog(boolean isSuccess, String tips) {
        // With a null listener the shared dialog keeps whatever listener an earlier caller set,
        // because the listener is only replaced when one is given.
        showResultDialogWithListener(isSuccess, tips, null);
    }


    /**
     * 弹出结果dialog
     */
    private void showResultDialogWithListener(boolean isSuccess, String tips, MessageDialogFragment.MessageListener listener) {
        if (messageDialog == null) {
            messageDialog = new MessageDialogFragment();
        }
        // Showing a DialogFragment that is already added throws IllegalStateException, so a second
        // message while one is visible is silently dropped.
        if (messageDialog.isAdded()) return;
        messageDialog.setIconRes(isSuccess ? AppResources.DrawableRes.iconSuccess : AppResources.DrawableRes.iconFailure);
        messageDialog.setShowCancel(false);
        messageDialog.setMessage(tips);
        if (listener != null) messageDialog.setListener(listener);
        messageDialog.show(getSupportFragmentManager(), className);
    }

    /**
     * 弹出没有访问相册权限dialog
     */
    private void showPermissionDialog(String tips, MessageDialogFragment.MessageListener listener) {
        if (messageDialog.isAdded()) return;
        // Resets the icon and turns the cancel button on, since the shared dialog may still hold a
        // result dialog's success or failure icon.
        messageDialog.setIconRes(0);
        messageDialog.setShowCancel(true);
        messageDialog.setConfirmText(getString(AppResources.StringRes.confirm));
        messageDialog.setMessage(tips);
        messageDialog.setListener(listener);
        messageDialog.show(getSupportFragmentManager(), className);
    }

    /**
     * 请求相册权限
     */
    public final void requestAlbumPermission() {
        // From Android 13 (TIRAMISU) image access uses READ_MEDIA_IMAGES instead of
        // READ_EXTERNAL_STORAGE, so the checked permission depends on the running SDK level.
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (!PermissionUtil.hasPermission(this, permission)) {
            // Without the permission an explanation is shown first, and openAlbum runs only on
            // confirm; cancel does nothing.
            showPermissionDialog(getString(AppResources.StringRes.albumPermissionTips), new MessageDialogFragment.MessageListener() {
                @Override
                public void onConfirm() {
                    openAlbum();
                }

                @Override
                public void onCancel() {

                }
            });
        } else {
            openAlbum();
        }
    }

    /**
     * 更新性别
     */
    public final void updateGender(int position, String gender) {
        // Turns the picked label into the server code: "1" for the male label, "2" for any other
        // label.
        String s = gender.equals(getString(AppResources.StringRes.male)) ? String.valueOf(1) : String.valueOf(2);
        userViewModel.editUserGender(s, new UserViewModel.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                // The label changes only after the server accepts the edit, so a failure leaves
                // the old gender on screen.
                binding.genderText.setText(gender);
                showResultDialog(true, getString(AppResources.StringRes.operationSucceeded));
            }

            @Override
            public void onFailure() {
                showResultDialog(false, getString(AppResources.StringRes.operationFailed));
            }
        });
    }

    /**
     * 更新头像url
     */
    public final void uploadAvatar(String path) {
        // Two chained requests: the local file is uploaded to get a URL, then that URL is saved as
        // the avatar. A failure in either step shows the failure dialog and the avatar stays
        // unchanged.
        userViewModel.uploadPic(path, new UserViewModel.ResultCallback<String>() {
            @Override
            public void onSuccess(String url) {
                LogUtil.logInfo(className, "url = " + url);
                userViewModel.editAvatar(url, new UserViewModel.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        showResultDialog(true, getString(AppResources.StringRes.operationSucceeded));
                        //重新请求信息
                        fetchUserInfo();
                    }

                    @Override
                    public void onFailure() {
                        showResultDialog(false, getString(AppResources.StringRes.operationFailed));
                    }
                });
            }

            @Override
            public void onFailure() {
                showResultDialog(false, getString(AppResources.StringRes.operationFailed));
            }
        });
    }

    /**
     * 压缩图片
     */
    public final void compressImages(Context context, ArrayList<Uri> data, OnKeyValueResultCallbackListener callback) {
        // Used as PictureSelector's compress engine. Each source is reported back through the
        // key-value callback, mapped to the compressed file's absolute path, or to null on error.
        // openAlbum then falls back to the real path when no compressed path is set.
        Luban.with(context)
                .load(data)
                .setQuality(100)
                .setCompressListener(new OnNewCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onError(String source, Throwable e) {
                        LogUtil.logError(className, "luban error = " + e);
                        if (callback != null) {
                            callback.onResult(source, null);
                        }
                    }

                    @Override
                    public void onSuccess(String source, File compressFile) {
                        LogUtil.logInfo(className, "luban onSuccess " + compressFile.getAbsolutePath());
                        if (callback != null) {
                            callback.onResult(source, compressFile.getAbsolutePath());
                        }
                    }
                })
                .launch();
    }

    @Override
    public UserProfileBinding createBinding() {
        return UserProfileBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // Arrays.asList gives a fixed-size list; the order here sets the picker row indexes.
        genderOptions = Arrays.asList(
                getString(AppResources.StringRes.male),
                getString(AppResources.StringRes.female)
        );

        // Scoped to this activity, so the same UserViewModel instance survives configuration
        // changes.
        userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
    }

    /**
     * 跳转图库
     */
    public final void openAlbum() {
        // Compression is routed through compressImages, so a picked image reaches onResult with
        // its compressed path already filled in when Luban succeeds.
        PictureSelector.create(this)
                .setImageEngine(ImageEngine.create())
                .setCompressEngine((context, data, callback) -> compressImages(context, data, callback))
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Only the first picked item is used.
                        LocalMedia media = result.get(0);
                        if (media == null) {
                            return;
                        }
                        String storagePath;
                        // The path is chosen in this order: compressed path, then real path,
                        // otherwise empty. An empty path means no upload happens.
                        if (!StringUtils.isEmpty(media.getCompressPath())) {
                            storagePath = media.getCompressPath();
                        } else if (!StringUtils.isEmpty(media.getRealPath())) {
                            storagePath = media.getRealPath();
                        } else {
                            storagePath = "";
                        }
                        if (!StringUtils.isEmpty(storagePath)) {
                            LogUtil.logInfo(className, "choose path = " + storagePath);
                            //上传头像
                            uploadAvatar(storagePath);
                        }
                    }

                    @Override
                    public void onCancel() {
                        // Backing out of the album is reported with the failure dialog.
                        showResultDialog(false, getString(AppResources.StringRes.operationFailed));
                    }
                });
    }

    /**
     * 设置地址
     */
    public final void showAddressPicker() {
        AddressPickerDialog addressDialog = new AddressPickerDialog(this);
        addressDialog.setListener(new OnAddressPickedListener() {
            @Override
            public void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county) {
                // Names are joined with no separator; for example, province "A", city "B" and
                // county "C" give "ABC", which is both sent and shown.
                String address = province.getName() + city.getName() + county.getName();
                userViewModel.editUserLocation(address, new UserViewModel.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        binding.addressText.setText(address);
                        showResultDialog(true, getString(AppResources.StringRes.operationSucceeded));
                    }

                    @Override
                    public void onFailure() {
                        showResultDialog(false, getString(AppResources.StringRes.operationFailed));
                    }
                });
            }
        });
        addressDialog.setTitle(AppResources.StringRes.addressPickerTitle);
        addressDialog.show();
    }

    /**
     * 设置昵称
     */
    public final void showNicknameDialog() {
        // Guards against adding the dialog twice when the row is tapped again quickly.
        if (nicknameDialog.isAdded()) return;
        nicknameDialog.setTitle(getString(AppResources.StringRes.nicknameTitle));
        nicknameDialog.setHint(getString(AppResources.StringRes.nicknameHint));
        nicknameDialog.setListener(new InputDialogFragment.InputListener() {
            @Override
            public void onConfirm(String input) {
                // The typed text is sent unchanged, and the nickname label is updated only after
                // the server accepts it.
                userViewModel.editNickname(input, new UserViewModel.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        showResultDialog(true, getString(AppResources.StringRes.operationSucceeded));
                        binding.nicknameText.setText(input);
                    }

                    @Override
                    public void onFailure() {
                        showResultDialog(false, getString(AppResources.StringRes.operationFailed));
                    }
                });
            }

            @Override
            public void onCancel() {

            }
        });
        nicknameDialog.show(getSupportFragmentManager(), className);
    }

    /**
     * Opens the male/female picker preselected to the current gender, and sends the picked label
     * to updateGender. It returns early when the dialog is already added or when resumed is false.
     */
    public final void showGenderDialog() {
        if (genderDialog.isAdded()) return;
        if (!resumed) {
            return;
        }
        genderDialog.setData(genderOptions);
        genderDialog.setOnPickListener((position, item) -> {
            updateGender(position, item);
        });
        // For example, shown text equal to the female label gives position 1; text matching
        // neither option (such as before info loads) passes -1.
        genderDialog.setDefaultPosition(genderOptions.indexOf(binding.genderText.getText().toString()));
        genderDialog.show(getSupportFragmentManager(), className);
    }

    /**
     * 退出登录
     */
    public final void showLogoutDialog() {
        showConfirmDialog(getString(AppResources.StringRes.logoutTips), new MessageDialogFragment.MessageListener() {
            @Override
            public void onConfirm() {
                // Logout runs before finish, so the screen closes after the view model has handled
                // the logout.
                userViewModel.logout();
                finish();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 确认弹窗
     */
    public final void showConfirmDialog(String msg, MessageDialogFragment.MessageListener listener) {
        // Only the confirm text, message and listener are set, so the icon and cancel setting keep
        // the values from the shared dialog's last use.
        if (messageDialog == null) {
            messageDialog = new MessageDialogFragment();
        }
        if (messageDialog.isAdded()) return;
        messageDialog.setConfirmText(getString(AppResources.StringRes.confirm));
        messageDialog.setMessage(msg);
        messageDialog.setListener(listener);
        messageDialog.show(getSupportFragmentManager(), className);
    }

    /**
     * 获取用户信息
     */
    public final void fetchUserInfo() {
        // On failure nothing changes, and the views keep their previous values.
        userViewModel.getUserInfo(new UserViewModel.ResultCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                bindUserInfo(userInfo);
            }

            @Override
            public void onFailure() {

            }
        });
    }

    /**
     * 绑定信息
     */
    public final void bindUserInfo(UserInfo userInfo) {
        // An empty icon URL shows the bundled default avatar; otherwise Glide loads the URL into
        // the avatar view.
        if (StringUtils.isEmpty(userInfo.getIconUrl())) {
            binding.avatar.setImageResource(AppResources.DrawableRes.defaultAvatar);
        } else {
            Glide.with(this).load(userInfo.getIconUrl()).into(binding.avatar);
        }
        binding.nicknameText.setText(userInfo.getNickName());
        binding.tvUserId.setText(userInfo.getUid());
        // Only the sex value "1" shows the male label; any other value, including null, shows the
        // female label.
        binding.genderText.setText(String.valueOf(1).equals(userInfo.getSex()) ? AppResources.StringRes.male : AppResources.StringRes.female);
        binding.addressText.setText(userInfo.getLocation());
    }

    @Override
    public void initListener() {
        binding.ivArrow.setOnClickListener(v -> finish());

        // The avatar image and the change-avatar text both start the same permission-then-album
        // flow.
        binding.avatar.setOnClickListener(v -> requestAlbumPermission());

        binding.tvChangeAvatar.setOnClickListener(v -> requestAlbumPermission());
        binding.llNickname.setOnClickListener(v -> showNicknameDialog());
        binding.llGender.setOnClickListener(v -> showGenderDialog());
        binding.llAddress.setOnClickListener(v -> showAddressPicker());

    }

    @Override
    public void initView() {
        Window window = getWindow();
        window.setStatusBarColor(getColor(AppResources.ColorRes.statusBar));
        binding.tvSignOut.setOnClickListener(v -> {
            showLogoutDialog();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetching on every resume shows the server's current values after returning from the
        // album, the picker or another screen.
        fetchUserInfo();
    }
}
