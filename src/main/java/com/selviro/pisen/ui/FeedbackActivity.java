/*
 * Feedback form where the user picks a tag, writes content and a contact, and attaches up to three
 * images. Picked images are compressed through Luban and CompressCallback, and each compressed
 * path is appended to imagePaths and uploaded at once. Uploaded URLs land in uploadedUrls under
 * that same local path. validateAndSubmit checks the fields, joins the URLs of finished uploads
 * and hands them to the view model, whose reply either resets the form or shows a failure dialog.
 * refreshImageViews redraws the three slots from imagePaths after every change, so list order is
 * slot order.
 */
package com.selviro.pisen.ui;

import android.Manifest;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.selviro.pisen.R;
import com.selviro.pisen.ui.base.BaseActivity;
import com.selviro.pisen.ui.dialog.MessageDialogFragment;
import com.selviro.pisen.ui.dialog.TimedDismissDialogFragment;

import viewmodel.UserViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.binding.FeedbackBinding;
import app.utils.LogUtil;
import app.utils.PermissionUtil;
import app.utils.StringUtils;

import com.luck.picture.lib.basic.PictureSelector;

import com.luck.picture.lib.engine.ImageEngine;

import top.zibin.luban.Luban;

import com.luck.picture.lib.interfaces.OnResultCallbackListener;

public class FeedbackActivity extends BaseActivity<FeedbackBinding> {

    public static final int FEEDBACK_TYPE_0 = 0;
    public static final int FEEDBACK_TYPE_1 = 1;
    public static final int FEEDBACK_TYPE_2 = 2;
    public static final int FEEDBACK_TYPE_3 = 3;
    /**
     * Selected tag index, 0 to 2 in practice. highlightFeedbackType reads the old value to unstyle
     * the previous tag, so the click handlers assign it only after that call.
     */
    public int feedbackType;
    /**
     * One dialog instance is shared by the permission rationale and every result dialog. Its
     * isAdded guard means only one of them can show at a time.
     */
    public MessageDialogFragment messageDialog;
    /**
     * Shown when a submit starts and dismissed by showSubmitFailed or resetForm.
     */
    public final TimedDismissDialogFragment loadingDialog = new TimedDismissDialogFragment();
    public UserViewModel feedbackViewModel;
    /**
     * Compressed local paths in slot order; index i fills slot i+1. The cap in pickImages keeps
     * this at three entries or fewer.
     */
    public final List<String> imagePaths = new ArrayList<>();
    /**
     * Maps a local path to its uploaded URL. An entry exists only once that image's upload has
     * succeeded, so a path can be missing while its upload is pending or after it failed.
     */
    public final Map<String, String> uploadedUrls = new HashMap<>();

    public FeedbackActivity() {
        super();
        messageDialog = new MessageDialogFragment();
    }

    @Override
    public FeedbackBinding createBinding() {
        return FeedbackBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Uses the same className key as the registration in initView.
        PermissionUtil.unregisterPermissionLauncher(this.className);
    }

    @Override
    public void initView() {
        PermissionUtil.registerPermissionLauncher(this.className, this);
        Window window = this.getWindow();
        window.setStatusBarColor(this.getColor(R.color.status_bar));
        // With an empty list this shows only the first slot, with its add icon.
        refreshImageViews();
    }

    @Override
    public void initData() {
        // Starts on type 0, so the first tap on another tag unstyles the first tag.
        feedbackType = FEEDBACK_TYPE_0;
        feedbackViewModel = new ViewModelProvider(this).get(UserViewModel.class);
    }

    @Override
    public void initListener() {
        // 返回键
        binding.arrowIcon.setOnClickListener(view -> finish());
        // 反馈类型
        binding.tvTypeFirst.setOnClickListener(view -> {
            // Highlighting must run before the assignment so the switch still sees the previous
            // type.
            highlightFeedbackType((TextView) view);
            feedbackType = 0;
        });

        binding.tvTypeSecond.setOnClickListener(view -> {
            highlightFeedbackType((TextView) view);
            feedbackType = 1;
        });

        binding.tvTypeThird.setOnClickListener(view -> {
            highlightFeedbackType((TextView) view);
            feedbackType = 2;
        });

        // 提交反馈
        binding.submitText.setOnClickListener(view -> validateAndSubmit());
        // 选择图片
        binding.ivImageFirst.setOnClickListener(view -> checkPermissionAndPickImages());

        // refreshImageViews disables filled image views, so only an empty slot opens the picker.
        binding.ivImageSecond.setOnClickListener(view -> checkPermissionAndPickImages());

        binding.ivImageThird.setOnClickListener(view -> checkPermissionAndPickImages());
        // 删除图片
        binding.ivDeleteFirst.setOnClickListener(view -> {
            // The map entry is removed first because its key is read from the list by index.
            // Removing index 0 shifts the second and third images up one slot, and the refresh
            // redraws them.
            uploadedUrls.remove(imagePaths.get(0));
            imagePaths.remove(0);
            refreshImageViews();
        });

        binding.ivDeleteSecond.setOnClickListener(view -> {
            // The delete icon is visible only when the slot is filled, so index 1 exists here.
            uploadedUrls.remove(imagePaths.get(1));
            imagePaths.remove(1);
            refreshImageViews();
        });

        binding.ivDeleteThird.setOnClickListener(view -> {
            // Same for index 2, which is shown only when three images are held.
            uploadedUrls.remove(imagePaths.get(2));
            imagePaths.remove(2);
            refreshImageViews();
        });
    }

    /**
     * 检查权限 选择图片
     */
    public final void checkPermissionAndPickImages() {
        String permission;
        // From Android 13 (TIRAMISU), image access uses READ_MEDIA_IMAGES instead of
        // READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permission = Manifest.permission.READ_MEDIA_IMAGES;
        } else {
            permission = Manifest.permission.READ_EXTERNAL_STORAGE;
        }

        // Without the permission, a rationale dialog comes first. Confirming it goes straight to
        // pickImages, and cancelling leaves the slots unchanged.
        if (!PermissionUtil.hasPermission(this, permission)) {
            showPermissionRationale(getString(R.string.storage_permission_tip), new MessageDialogFragment.MessageListener() {
                @Override
                public void onConfirm() {
                    FeedbackActivity.this.pickImages();
                }

                @Override
                public void onCancel() {
                }
            });

        } else {
            pickImages();
        }
    }

    public final void highlightFeedbackType(TextView textView) {
        // 恢复上一个选中标签的样式
        switch (feedbackType) {
            case FEEDBACK_TYPE_0:
                binding.tvTypeFirst.setTextColor(getColor(R.color.text_normal));
                binding.tvTypeFirst.setBackground(getDrawable(R.drawable.bg_tag_normal));
                break;
            case FEEDBACK_TYPE_1:
                binding.tvTypeSecond.setTextColor(getColor(R.color.text_normal));
                binding.tvTypeSecond.setBackground(getDrawable(R.drawable.bg_tag_normal));
                break;
            case FEEDBACK_TYPE_2:
                binding.tvTypeThird.setTextColor(getColor(R.color.text_normal));
                binding.tvTypeThird.setBackground(getDrawable(R.drawable.bg_tag_normal));
                break;
        }

        // 设置当前选中状态
        textView.setTextColor(getColor(R.color.text_selected));
        textView.setBackground(getDrawable(R.drawable.bg_button_selected));
    }

    /**
     * 显示权限说明
     */
    public final void showPermissionRationale(String message, MessageDialogFragment.MessageListener listener) {
        // If the shared dialog is already showing, this returns and the passed listener is
        // dropped.
        if (messageDialog.isAdded()) {
            return;
        }
        // Because the fragment is reused, every property is set again here, including the icon and
        // cancel button that an earlier result dialog may have changed.
        messageDialog.setIconRes(0);
        messageDialog.setShowCancel(true);
        messageDialog.setTitle(getString(R.string.permission_dialog_title));
        messageDialog.setMessage(message);
        messageDialog.setListener(listener);
        messageDialog.show(getSupportFragmentManager(), className);
    }

    public final void pickImages() {
        // Opens the selector with a compress engine that runs each chosen source through Luban.
        // The selector then delivers LocalMedia items whose compress paths this method stores and
        // uploads.
        PictureSelector.create(this)
                .setImageEngine(ImageEngine.create())
                .setCompressEngine((context, source, call) ->
                        Luban.with(context)
                                .load(source)
                                .ignoreBy(100)
                                .setCompressListener(new CompressCallback(this, call))
                                .launch())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // 最多保留 3 张图片
                        int count = Math.min(result.size(), 3 - imagePaths.size());
                        for (int i = 0; i < count; i++) {
                            LocalMedia media = result.get(i);
                            String imagePath = media.getCompressPath();
                            imagePaths.add(imagePath);
                            // Each upload starts as soon as the image is added. On success the URL
                            // is stored under the local path. On failure nothing is stored, so
                            // that image is left out of the submit.
                            feedbackViewModel.uploadPic(imagePath, new UserViewModel.ResultCallback<String>() {
                                @Override
                                public void onSuccess(String result) {
                                    // An entry for a path already deleted is never read, because
                                    // submit looks up only the paths still in imagePaths.
                                    uploadedUrls.put(imagePath, result);
                                }

                                @Override
                                public void onFailure() {
                                }
                            });
                        }
                        // Thumbnails come from the local paths, so they show before any upload
                        // finishes.
                        refreshImageViews();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }


    // 显示结果对话框
    private void showResultDialog(boolean isSuccess, String message) {
        showResultDialogWithCallback(isSuccess, message, null);
    }

    private void showResultDialogWithCallback(boolean isSuccess, String message, MessageDialogFragment.MessageListener listener) {
        // The field is public and can be cleared, so it is rebuilt before use.
        if (messageDialog == null) {
            messageDialog = new MessageDialogFragment();
        }
        if (messageDialog.isAdded()) {
            return;
        }
        // The icon reflects the outcome. Cancel is hidden so the dialog has a single button.
        messageDialog.setIconRes(isSuccess ? R.drawable.ic_dialog_success : R.drawable.ic_dialog_failed);
        messageDialog.setShowCancel(false);
        messageDialog.setMessage(message);
        if (listener != null) {
            messageDialog.setListener(listener);
        }
        messageDialog.show(getSupportFragmentManager(), className);
    }

    private void showLoadingDialog() {
        if (loadingDialog.isAdded()) {
            return;
        }
        loadingDialog.show(getSupportFragmentManager(), className);
    }

    // 提交失败 显示提示
    public final void showSubmitFailed() {
        // The loading dialog goes first so it does not stay under the result dialog.
        if (loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
        showResultDialog(false, getString(R.string.feedback_submit_failed));
    }

    // 提交成功 重置状态
    public final void resetForm() {
        if (loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
        // The form is cleared only when the user confirms the success dialog, not when the server
        // replies.
        showResultDialogWithCallback(true, getString(R.string.feedback_submit_success), new MessageDialogFragment.MessageListener() {
            @Override
            public void onConfirm() {
                binding.etContent.setText("");
                binding.etContact.setText("");
                // Both collections are cleared together so the map never holds keys for paths that
                // are gone.
                imagePaths.clear();
                uploadedUrls.clear();
                refreshImageViews();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    public final void submitFeedback(String images, String typeString, String content, String contact) {
        // Both outcomes dismiss the loading dialog shown in validateAndSubmit, through resetForm
        // or showSubmitFailed.
        feedbackViewModel.submitFeedback(images, typeString, content, contact, new UserViewModel.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                resetForm();
            }

            @Override
            public void onFailure() {
                showSubmitFailed();
            }
        });
    }

    /**
     * 验证输入并提交反馈
     */
    public final void validateAndSubmit() {
        String feedbackContent = String.valueOf(binding.etContent.getText());
        String contact = String.valueOf(binding.etContact.getText());

        // Only the length is checked, so content made only of spaces passes.
        if (feedbackContent.length() == 0) {
            showResultDialog(false, getString(R.string.feedback_content_empty));
            return;
        }
        if (contact.length() == 0) {
            showResultDialog(false, getString(R.string.feedback_contact_empty));
            return;
        }
        LogUtil.logInfo(className, "contact = " + contact);

        // 联系方式须为邮箱或 11 位手机号
        if (!StringUtils.matches(contact, "^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$") &&
                !StringUtils.matches(contact, "^[1]\\d{10}$") && !StringUtils.matches(contact, "^\\d{11}$")) {
            showResultDialog(false, getString(R.string.feedback_contact_invalid));
            return;
        }

        // Sent as the decimal string of the tag index, for example "2".
        String type = String.valueOf(this.feedbackType);
        // Shown before the request so the submit callbacks have a dialog to dismiss.
        showLoadingDialog();
        // Only finished uploads are joined, each separated by a comma. Example: with three images
        // where the second upload failed, the string is "u1,u3". If none finished, the empty
        // string is sent, just as in the no-image branch.
        if (imagePaths.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < imagePaths.size(); i++) {
                String uploadUrl = uploadedUrls.get(imagePaths.get(i));
                if (!StringUtils.isEmpty(uploadUrl)) {
                    if (sb.length() > 0) {
                        sb.append(",");
                    }
                    sb.append(uploadUrl);
                }
            }
            submitFeedback(sb.toString(), type, feedbackContent, contact);
        } else {
            submitFeedback("", type, feedbackContent, contact);
        }
    }

    // 刷新图片的显示状态
    public final void refreshImageViews() {
        // Every slot is reset to empty first, then filled from the list. Each filled slot reveals
        // the next one, so 0 images show one add slot and 3 images show three thumbnails with no
        // add slot.
        binding.layoutImageSecond.setVisibility(View.INVISIBLE);
        binding.layoutImageThird.setVisibility(View.INVISIBLE);
        binding.ivAddFirst.setVisibility(View.VISIBLE);

        binding.ivImageFirst.setImageDrawable(null);
        binding.ivImageFirst.setEnabled(true);
        binding.ivDeleteFirst.setVisibility(View.INVISIBLE);
        binding.ivAddSecond.setVisibility(View.VISIBLE);

        binding.ivImageSecond.setImageDrawable(null);
        binding.ivImageSecond.setEnabled(true);
        binding.ivDeleteSecond.setVisibility(View.INVISIBLE);
        binding.ivAddThird.setVisibility(View.VISIBLE);

        binding.ivImageThird.setImageDrawable(null);
        binding.ivImageThird.setEnabled(true);
        binding.ivDeleteThird.setVisibility(View.INVISIBLE);

        if (imagePaths.size() > 0) {
            Glide.with(this).load(imagePaths.get(0)).into(binding.ivImageFirst);
            binding.layoutImageSecond.setVisibility(View.VISIBLE);
            binding.ivAddFirst.setVisibility(View.INVISIBLE);
            binding.ivDeleteFirst.setVisibility(View.VISIBLE);
            // Disabling the filled view stops a tap on the thumbnail from reopening the picker.
            binding.ivImageFirst.setEnabled(false);
        }

        if (imagePaths.size() > 1) {
            Glide.with(this).load(imagePaths.get(1)).into(binding.ivImageSecond);
            // The third slot appears only once a second image exists.
            binding.layoutImageThird.setVisibility(View.VISIBLE);
            binding.ivAddSecond.setVisibility(View.INVISIBLE);
            binding.ivDeleteSecond.setVisibility(View.VISIBLE);
            binding.ivImageSecond.setEnabled(false);
        }

        // The third slot reveals nothing further, which matches the three-image cap.
        if (imagePaths.size() > 2) {
            Glide.with(this).load(imagePaths.get(2)).into(binding.ivImageThird);
            binding.ivAddThird.setVisibility(View.INVISIBLE);
            binding.ivDeleteThird.setVisibility(View.VISIBLE);
            binding.ivImageThird.setEnabled(false);
        }
    }
}
