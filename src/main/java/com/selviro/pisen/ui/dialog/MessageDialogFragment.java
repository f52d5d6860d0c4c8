/*
 * Shows a modal message with a title or an icon, body text, an optional cancel button and a
 * confirm button, and reports the choice through MessageListener. The setters only store values;
 * setupContent applies them once when the dialog is created, so they must be set before showing.
 * onDestroyView resets every field so the same instance can be shown again with new content.
 */
package com.selviro.pisen.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import com.selviro.pisen.AppResources;

import app.utils.StringUtils;

import androidx.annotation.NonNull;

import app.binding.DialogMessageBinding;

public class MessageDialogFragment extends androidx.fragment.app.DialogFragment {
    public MessageListener listener;
    public boolean showCancel;
    public int iconRes;
    public String title;
    public String message;
    public String confirmText;

    /**
     * Defaults show the cancel button and empty texts; an empty confirmText keeps the layout's own
     * OK label.
     */
    public MessageDialogFragment() {
        this.showCancel = true;
        this.title = "";
        this.message = "";
        this.confirmText = "";
    }

    private void setupContent(AlertDialog.Builder builder) {
        DialogMessageBinding b = DialogMessageBinding.inflate(requireActivity().getLayoutInflater());

        builder.setView(b.getRoot());

        b.titleText.setText(title);
        b.messageText.setText(message);
        if (!StringUtils.isEmpty(confirmText)) {
            b.okText.setText(confirmText);
        }

        // A nonzero icon resource takes the title's place: the icon is shown and the title text is
        // hidden.
        if (iconRes != 0) {
            b.msgIcon.setVisibility(View.VISIBLE);
            b.titleText.setVisibility(View.GONE);
            b.msgIcon.setImageResource(iconRes);
        } else {
            b.msgIcon.setVisibility(View.GONE);
            b.titleText.setVisibility(View.VISIBLE);
        }

        if (showCancel) {
            b.cancelText.setVisibility(View.VISIBLE);
            b.widthLine.setVisibility(View.VISIBLE);
        } else {
            b.cancelText.setVisibility(View.GONE);
            b.widthLine.setVisibility(View.INVISIBLE);
        }

        b.okText.setOnClickListener(v -> {
            // Dismisses before notifying; with no listener the tap only closes the dialog.
            dismiss();
            if (null == listener) return;
            listener.onConfirm();
        });
        b.cancelText.setOnClickListener(v -> {
            dismiss();
            if (null == listener) return;
            listener.onCancel();
        });
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());

        setupContent(builder);

        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setDimAmount(0.4f);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        listener = null;
        iconRes = 0;
        showCancel = true;
        title = "";
        message = "";
        // After a reset, confirmText holds the confirm string resource instead of "", so the next
        // showing sets the OK label from it. getString needs the fragment to be attached here.
        confirmText = getString(AppResources.StringRes.confirm);
        // Restores cancelability in case a caller turned it off for the last showing.
        setCancelable(true);
    }

    public void setConfirmText(String confirmText) {
        this.confirmText = confirmText;
    }

    public void setIconRes(int icon) {
        this.iconRes = icon;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setListener(MessageListener listener) {
        this.listener = listener;
    }

    public void setShowCancel(boolean showCancel) {
        this.showCancel = showCancel;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public interface MessageListener {
        void onConfirm();
        void onCancel();
    }

}
