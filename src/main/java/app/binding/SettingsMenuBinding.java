/*
 * Binds the settings_menu layout: a ShapeLinearLayout root with a back ImageView and four
 * ShapeConstraintLayout rows. Inflation leads into bind, which checks the five children in a fixed
 * order (iv_back, layout_about_us, layout_account_security, layout_privacy_policy,
 * layout_user_agreement). It stops at the first one missing and throws a NullPointerException
 * naming it; otherwise it builds the binding. The root is stored both as rootView and as
 * mainLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.selviro.pisen.AppResources;

public final class SettingsMenuBinding implements ViewBinding {
    @NonNull
    public final ShapeLinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ShapeConstraintLayout layoutAboutUs;

    @NonNull
    public final ShapeConstraintLayout layoutAccountSecurity;

    @NonNull
    public final ShapeConstraintLayout layoutPrivacyPolicy;

    @NonNull
    public final ShapeConstraintLayout layoutUserAgreement;

    @NonNull
    public final ShapeLinearLayout mainLayout;

    public SettingsMenuBinding(@NonNull ShapeLinearLayout rootView, @NonNull ImageView ivBack,
                               @NonNull ShapeConstraintLayout layoutAboutUs,
                               @NonNull ShapeConstraintLayout layoutAccountSecurity,
                               @NonNull ShapeConstraintLayout layoutPrivacyPolicy,
                               @NonNull ShapeConstraintLayout layoutUserAgreement,
                               @NonNull ShapeLinearLayout mainLayout) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.layoutAboutUs = layoutAboutUs;
        this.layoutAccountSecurity = layoutAccountSecurity;
        this.layoutPrivacyPolicy = layoutPrivacyPolicy;
        this.layoutUserAgreement = layoutUserAgreement;
        this.mainLayout = mainLayout;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        // Returns the same object that mainLayout holds, since bind passes the root for both.
        return rootView;
    }

    @NonNull
    public static SettingsMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingsMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Inflating with attach off returns the settings_menu root itself. An attaching inflate
        // would return the parent, which bind could not use, so the root is added to the parent
        // afterwards.
        View root = inflater.inflate(AppResources.Layout.settings_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingsMenuBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it is the id of the first
        // missing view. If iv_back is found but layout_account_security is not, the message names
        // layout_account_security.
        int id;
        missingId:
        {
            id = AppResources.Id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = AppResources.Id.layout_about_us;
            ShapeConstraintLayout layoutAboutUs = ViewBindings.findChildViewById(rootView, id);
            if (layoutAboutUs == null) {
                break missingId;
            }

            id = AppResources.Id.layout_account_security;
            ShapeConstraintLayout layoutAccountSecurity = ViewBindings.findChildViewById(rootView, id);
            if (layoutAccountSecurity == null) {
                break missingId;
            }

            id = AppResources.Id.layout_privacy_policy;
            ShapeConstraintLayout layoutPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (layoutPrivacyPolicy == null) {
                break missingId;
            }

            id = AppResources.Id.layout_user_agreement;
            ShapeConstraintLayout layoutUserAgreement = ViewBindings.findChildViewById(rootView, id);
            if (layoutUserAgreement == null) {
                break missingId;
            }

            // mainLayout is the root cast, with no lookup. A root that is not a ShapeLinearLayout
            // throws ClassCastException here, not the missing-view exception.
            ShapeLinearLayout mainLayout = (ShapeLinearLayout) rootView;

            return new SettingsMenuBinding((ShapeLinearLayout) rootView, ivBack, layoutAboutUs,
                    layoutAccountSecurity, layoutPrivacyPolicy, layoutUserAgreement, mainLayout);
        }
        // The resource name, not the raw integer, goes into the message, so the failing view can
        // be identified from the log.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
