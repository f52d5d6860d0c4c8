/*
 * Shows a modal privacy prompt whose tip text contains the agreement and policy titles as tappable
 * links, and reports agree or disagree through PrivacyListener. onCreateDialog builds the content
 * through setupContent, which calls bindLinks to style the text before wiring the buttons. Back
 * presses and outside taps can't close the dialog, so only the two buttons do.
 */
package com.selviro.pisen.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.selviro.pisen.AppResources;

import app.helpers.AppUtil;

import androidx.annotation.NonNull;

import app.binding.PrivacyPolicyBinding;

public class PrivacyDialogFragment extends androidx.fragment.app.DialogFragment {
    public PrivacyListener listener;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        setupContent(builder);

        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setDimAmount(0.4f);
        // Blocks closing with the back button, on top of the outside-tap setting above.
        setCancelable(false);
        return dialog;
    }

    /**
     * 设置文字并添加点击事件
     */
    public final void bindLinks(PrivacyPolicyBinding b) {
        String agreement = getString(AppResources.StringRes.agreement_title);
        String policy = getString(AppResources.StringRes.policy_title);
        String tipText = getString(AppResources.StringRes.privacy_tip);

        // Only the first occurrence of each title becomes a link, and the tip must contain both
        // titles: a missing one gives indexOf -1 and setSpan rejects the negative start. Example:
        // a title at index 10 with length 6 spans 10 to 16, end exclusive.
        int agStart = tipText.indexOf(agreement);
        int agEnd = agStart + agreement.length();

        int poStart = tipText.indexOf(policy);
        int poEnd = poStart + policy.length();

        SpannableString ss = new SpannableString(tipText);
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Opens the service agreement with the tapped view's context.
                AppUtil.openServiceAgreement(widget.getContext());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);//去除下划线
            }
        }, agStart, agEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The overridden updateDrawState doesn't call super, so the ClickableSpan applies no link
        // colour itself; this span supplies the colour instead.
        ss.setSpan(new ForegroundColorSpan(requireContext().getColor(AppResources.ColorRes.link_text)), agStart, agEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AppUtil.openPrivacyPolicy(widget.getContext());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);//去除下划线
            }
        }, poStart, poEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(requireContext().getColor(AppResources.ColorRes.link_text)), poStart, poEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod the ClickableSpans get no taps.
        b.policyTipText.setMovementMethod(LinkMovementMethod.getInstance());
        b.policyTipText.setText(ss);
        // A transparent highlight removes the background flash on a tapped link.
        b.policyTipText.setHighlightColor(Color.TRANSPARENT);
    }

    public final void setupContent(AlertDialog.Builder builder) {
        PrivacyPolicyBinding b  = PrivacyPolicyBinding.inflate(requireActivity().getLayoutInflater());
        bindLinks(b);
        builder.setView(b.getRoot());
        // Dismisses before notifying; with no listener the tap only closes the dialog.
        b.agreeButton.setOnClickListener(v -> {
            dismiss();
            if (null == listener) return;
            listener.onConfirm();
        });
        b.disagreeText.setOnClickListener(v -> {
            dismiss();
            if (null == listener) return;
            listener.onCancel();
        });
    }

    public void setListener(PrivacyListener listener) {
        this.listener = listener;
    }

    public interface PrivacyListener {
        void onConfirm();

        void onCancel();
    }
}
