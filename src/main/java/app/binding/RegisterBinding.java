/*
 * Holds typed references to the nineteen named child views of the register layout, plus its
 * ConstraintLayout root. inflate creates the view tree from the register layout and hands it to
 * bind. bind looks up each required view by id in a fixed order and passes them all to the
 * constructor. When any lookup finds nothing, bind stops at that view and throws with its resource
 * name, so a returned binding never holds a null reference.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviro.pisen.AppResources;

/**
 * Each instance belongs to one view tree; the fields are final, so binding another tree means
 * calling bind again.
 */
public final class RegisterBinding implements ViewBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    public final android.widget.CheckBox cbPasswordPreview;
    /**
     * The agreement box is a custom view type, so the layout must declare that class under
     * cb_user_agree_check or the lookup's cast fails.
     */
    @NonNull
    public final com.selviro.pisen.ui.customview.AgreementCheckBox cbUserAgreeCheck;
    @NonNull
    public final android.widget.CheckBox cbVerificationPreview;
    @NonNull
    public final android.widget.ImageView ivArrow;
    @NonNull
    public final android.widget.ImageView ivLogo;
    @NonNull
    public final android.widget.ImageView ivPasswordClear;
    @NonNull
    public final android.widget.ImageView ivPhoneClear;
    @NonNull
    public final android.widget.ImageView ivVerificationClear;
    @NonNull
    public final android.widget.TextView tvAreaCode;
    @NonNull
    public final android.widget.TextView tvGetVerification;
    /**
     * Although named like text views, the password, phone and verification fields are EditText, so
     * a layout that declares plain TextViews under those ids fails in bind.
     */
    @NonNull
    public final android.widget.EditText tvPassword;
    @NonNull
    public final android.widget.TextView tvPasswordTip;
    @NonNull
    public final android.widget.EditText tvPhone;
    @NonNull
    public final android.widget.TextView tvPhoneRegister;
    @NonNull
    public final android.widget.TextView tvRegister;
    @NonNull
    public final android.widget.EditText tvVerification;
    @NonNull
    public final android.view.View viewLine1;
    @NonNull
    public final android.view.View viewLine2;
    @NonNull
    public final android.view.View viewLine3;

    /**
     * Stores the references as given without checking them; bind is the path that ensures none is
     * null.
     */
    public RegisterBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView
            , @NonNull android.widget.CheckBox cbPasswordPreview
            , @NonNull com.selviro.pisen.ui.customview.AgreementCheckBox cbUserAgreeCheck
            , @NonNull android.widget.CheckBox cbVerificationPreview
            , @NonNull android.widget.ImageView ivArrow
            , @NonNull android.widget.ImageView ivLogo
            , @NonNull android.widget.ImageView ivPasswordClear
            , @NonNull android.widget.ImageView ivPhoneClear
            , @NonNull android.widget.ImageView ivVerificationClear
            , @NonNull android.widget.TextView tvAreaCode
            , @NonNull android.widget.TextView tvGetVerification
            , @NonNull android.widget.EditText tvPassword
            , @NonNull android.widget.TextView tvPasswordTip
            , @NonNull android.widget.EditText tvPhone
            , @NonNull android.widget.TextView tvPhoneRegister
            , @NonNull android.widget.TextView tvRegister
            , @NonNull android.widget.EditText tvVerification
            , @NonNull android.view.View viewLine1
            , @NonNull android.view.View viewLine2
            , @NonNull android.view.View viewLine3
    ) {
        this.root = rootView;
        this.cbPasswordPreview = cbPasswordPreview;
        this.cbUserAgreeCheck = cbUserAgreeCheck;
        this.cbVerificationPreview = cbVerificationPreview;
        this.ivArrow = ivArrow;
        this.ivLogo = ivLogo;
        this.ivPasswordClear = ivPasswordClear;
        this.ivPhoneClear = ivPhoneClear;
        this.ivVerificationClear = ivVerificationClear;
        this.tvAreaCode = tvAreaCode;
        this.tvGetVerification = tvGetVerification;
        this.tvPassword = tvPassword;
        this.tvPasswordTip = tvPasswordTip;
        this.tvPhone = tvPhone;
        this.tvPhoneRegister = tvPhoneRegister;
        this.tvRegister = tvRegister;
        this.tvVerification = tvVerification;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
        this.viewLine3 = viewLine3;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return root;
    }

    /**
     * With no parent, the root's own layout_ attributes in the XML have nothing to resolve against
     * and are dropped by the inflater.
     */
    @NonNull
    public static RegisterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater; here the parent only supplies layout
        // params. The view is added afterwards with addView, which needs a non-null parent when
        // attachToParent is true.
        android.view.View root = inflater.inflate(AppResources.Layout.register, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the fresh tree even when it was attached, so a missing view still throws
        // after the view has joined the parent.
        return bind(root);
    }

    /**
     * Works on any existing view tree, not only one made by inflate; rootView must be the
     * ConstraintLayout of the register layout or the final cast fails.
     */
    @NonNull
    public static RegisterBinding bind(@NonNull android.view.View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Each step sets id before its lookup, so a break leaves id naming the failed view. For
        // example, with iv_logo and tv_phone both missing, the message names iv_logo, which is
        // checked first.
        missingId: {
            id = AppResources.Id.cb_password_preview;
            // findChildViewById searches the views below rootView, not rootView itself. A view
            // found under the id but of another class throws ClassCastException at this
            // assignment.
            android.widget.CheckBox cbPasswordPreview = ViewBindings.findChildViewById(rootView, id);
            if (cbPasswordPreview == null) {
                break missingId;
            }

            id = AppResources.Id.cb_user_agree_check;
            com.selviro.pisen.ui.customview.AgreementCheckBox cbUserAgreeCheck = ViewBindings.findChildViewById(rootView, id);
            if (cbUserAgreeCheck == null) {
                break missingId;
            }

            id = AppResources.Id.cb_verification_preview;
            android.widget.CheckBox cbVerificationPreview = ViewBindings.findChildViewById(rootView, id);
            if (cbVerificationPreview == null) {
                break missingId;
            }

            id = AppResources.Id.iv_arrow;
            android.widget.ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = AppResources.Id.iv_logo;
            android.widget.ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = AppResources.Id.iv_password_clear;
            android.widget.ImageView ivPasswordClear = ViewBindings.findChildViewById(rootView, id);
            if (ivPasswordClear == null) {
                break missingId;
            }

            id = AppResources.Id.iv_phone_clear;
            android.widget.ImageView ivPhoneClear = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoneClear == null) {
                break missingId;
            }

            id = AppResources.Id.iv_verification_clear;
            android.widget.ImageView ivVerificationClear = ViewBindings.findChildViewById(rootView, id);
            if (ivVerificationClear == null) {
                break missingId;
            }

            id = AppResources.Id.tv_area_code;
            android.widget.TextView tvAreaCode = ViewBindings.findChildViewById(rootView, id);
            if (tvAreaCode == null) {
                break missingId;
            }

            id = AppResources.Id.tv_get_verification;
            android.widget.TextView tvGetVerification = ViewBindings.findChildViewById(rootView, id);
            if (tvGetVerification == null) {
                break missingId;
            }

            // Lookups run sorted by id name, not in layout order, so the reported id depends on
            // this sequence and not on where the view sits in the XML.
            id = AppResources.Id.tv_password;
            android.widget.EditText tvPassword = ViewBindings.findChildViewById(rootView, id);
            if (tvPassword == null) {
                break missingId;
            }

            id = AppResources.Id.tv_password_tip;
            android.widget.TextView tvPasswordTip = ViewBindings.findChildViewById(rootView, id);
            if (tvPasswordTip == null) {
                break missingId;
            }

            id = AppResources.Id.tv_phone;
            android.widget.EditText tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = AppResources.Id.tv_phone_register;
            android.widget.TextView tvPhoneRegister = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneRegister == null) {
                break missingId;
            }

            id = AppResources.Id.tv_register;
            android.widget.TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
            if (tvRegister == null) {
                break missingId;
            }

            id = AppResources.Id.tv_verification;
            android.widget.EditText tvVerification = ViewBindings.findChildViewById(rootView, id);
            if (tvVerification == null) {
                break missingId;
            }

            id = AppResources.Id.view_line1;
            android.view.View viewLine1 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine1 == null) {
                break missingId;
            }

            id = AppResources.Id.view_line2;
            android.view.View viewLine2 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine2 == null) {
                break missingId;
            }

            // view_line3 is the last check; getting past it means all nineteen views were found.
            id = AppResources.Id.view_line3;
            android.view.View viewLine3 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine3 == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other root class throws ClassCastException
            // here even though every child was found.
            return new RegisterBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, cbPasswordPreview,
                    cbUserAgreeCheck, cbVerificationPreview, ivArrow, ivLogo, ivPasswordClear, ivPhoneClear,
                    ivVerificationClear, tvAreaCode, tvGetVerification, tvPassword, tvPasswordTip, tvPhone,
                    tvPhoneRegister, tvRegister, tvVerification, viewLine1, viewLine2, viewLine3);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message says which layout entry is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown rather than returning null, which keeps the @NonNull
        // promise on bind and both inflate methods.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
