/*
 * Check box whose label is the agreement text with two clickable, underlined phrases in the link
 * color. One phrase opens the privacy policy and the other the service agreement. setupLinks
 * builds this label once, from the constructor.
 */
package com.selviro.pisen.ui.customview;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import androidx.annotation.NonNull;

import com.selviro.pisen.R;

import app.helpers.AppUtil;

public class AgreementCheckBox extends AppCompatCheckBox {

    public AgreementCheckBox(Context context) {
        this(context, null);
    }

    public AgreementCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AgreementCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupLinks();
    }

    public final void setupLinks() {
        Context context = getContext();
        String privacy = context.getString(R.string.privacy_policy);
        String serviceAgreement = context.getString(R.string.service_agreement);
        String text = context.getString(R.string.agreement_text);

        // indexOf finds only the first occurrence, so both phrases must appear in the agreement
        // text. A missing phrase gives -1, and setSpan would then receive a negative start and
        // throw.
        int priStart = text.indexOf(privacy);
        int priEnd = priStart + privacy.length();
        int agreeStart = text.indexOf(serviceAgreement);
        int agreeEnd = agreeStart + serviceAgreement.length();

        Spannable spannable = new SpannableString(text);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of a phrase out of its link.
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AppUtil.openPrivacyPolicy(widget.getContext());
            }
        }, priStart, priEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AppUtil.openServiceAgreement(widget.getContext());
            }
        }, agreeStart, agreeEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Each phrase gets the same underline and link color, over exactly its clickable range.
        int colorBlue = context.getColor(R.color.link_color);
        spannable.setSpan(new UnderlineSpan(), priStart, priEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(colorBlue), priStart, priEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannable.setSpan(new UnderlineSpan(), agreeStart, agreeEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(colorBlue), agreeStart, agreeEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        setMovementMethod(LinkMovementMethod.getInstance());
        setText(spannable);
    }
}
