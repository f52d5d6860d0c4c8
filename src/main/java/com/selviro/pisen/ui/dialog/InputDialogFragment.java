/*
 * Shows a modal text-entry dialog with an optional title, hint and starting text, and returns the
 * typed string through InputListener. The setters only store values, so they must be called before
 * the dialog is created, because onCreateDialog reads them once. Both buttons close the dialog
 * first and then call the listener if one is set.
 */
package com.selviro.pisen.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;

import app.utils.StringUtils;

import androidx.annotation.NonNull;

import app.binding.InputDialogBinding;

public class InputDialogFragment extends androidx.fragment.app.DialogFragment {
    public InputListener listener;
    public String hint;
    public String initialText;
    public String title;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        InputDialogBinding b = InputDialogBinding.inflate(requireActivity().getLayoutInflater());
        // Each of these three values replaces the layout's own text only when StringUtils finds it
        // non-empty.
        if (!StringUtils.isEmpty(this.initialText)) {
            b.messageInput.setText(initialText);
        }
        if (!StringUtils.isEmpty(this.title)) {
            b.titleText.setText(this.title);
        }
        if (!StringUtils.isEmpty(this.hint)) {
            b.messageInput.setHint(this.hint);
        }

        builder.setView(b.getRoot());

        // Limits entry to 20 characters.
        b.messageInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        b.okText.setOnClickListener(v -> {
            dismiss();
            if (null == listener) return;
            // The field is read at tap time, so the value is whatever is shown then, and it may be
            // empty.
            listener.onConfirm(b.messageInput.getText().toString());
        });

        b.cancelText.setOnClickListener(v -> {
            dismiss();
            if (null == listener) return;
            listener.onCancel();
        });

        AlertDialog dialog = builder.create();
        // Outside taps are ignored, so only the two buttons close the dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setDimAmount(0.4f);

        return dialog;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setInitialText(String initialText) {
        this.initialText = initialText;
    }

    public void setListener(InputListener listener) {
        this.listener = listener;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public interface InputListener {
        void onConfirm(String value);

        void onCancel();
    }

}
