package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selviro.pisen.AppResources;

/**
 * Views of the change_phone layout. Only bind checks that each view exists; the constructor stores
 * references unchecked.
 */
public final class ChangePhoneBinding implements u9.b_2 {
    @o.o0_2
    public final ConstraintLayout root;

    @o.o0_2
    public final CheckBox verificationPreview;

    @o.o0_2
    public final ImageView arrow;

    @o.o0_2
    public final ImageView phoneClear;

    @o.o0_2
    public final ImageView verificationClear;

    @o.o0_2
    public final TextView changePhone;

    @o.o0_2
    public final TextView getVerification;

    @o.o0_2
    public final EditText phone;

    @o.o0_2
    public final TextView title;

    @o.o0_2
    public final EditText verification;

    @o.o0_2
    public final View line1;

    @o.o0_2
    public final View line2;

    /**
     * Argument order must match the call at the end of bind. Several arguments share a type, so a
     * swap still compiles.
     */
    public ChangePhoneBinding(@o.o0_2 ConstraintLayout rootView,
                              @o.o0_2 CheckBox verificationPreview, @o.o0_2 ImageView arrow,
                              @o.o0_2 ImageView phoneClear,
                              @o.o0_2 ImageView verificationClear,
                              @o.o0_2 TextView changePhone,
                              @o.o0_2 TextView getVerification, @o.o0_2 EditText phone,
                              @o.o0_2 TextView title, @o.o0_2 EditText verification,
                              @o.o0_2 View line1, @o.o0_2 View line2) {
        this.root = rootView;
        this.verificationPreview = verificationPreview;
        this.arrow = arrow;
        this.phoneClear = phoneClear;
        this.verificationClear = verificationClear;
        this.changePhone = changePhone;
        this.getVerification = getVerification;
        this.phone = phone;
        this.title = title;
        this.verification = verification;
        this.line1 = line1;
        this.line2 = line2;
    }

    @Override
    @o.o0_2
    public ConstraintLayout getRoot() {
        return root;
    }

    @o.o0_2
    public static ChangePhoneBinding inflate(@o.o0_2 LayoutInflater inflater) {
        // With no parent, the root gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @o.o0_2
    public static ChangePhoneBinding inflate(@o.o0_2 LayoutInflater inflater,
                                             @o.q0_2 ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params only, and attaching is done below. With attachToParent
        // true and a null parent, addView throws NullPointerException.
        View root = inflater.inflate(AppResources.Layout.change_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first absent id in the order below, or
     * ClassCastException when a view's type differs from its cast.
     */
    @o.o0_2
    public static ChangePhoneBinding bind(@o.o0_2 View rootView) {
        // Each lookup stores its id first, so a failed lookup reports the missing view's name.
        int id;
        missingId: {
            id = AppResources.Id.cb_verification_preview;
            CheckBox verificationPreview = (CheckBox) u9.c_2.a(rootView, id);
            if (verificationPreview == null) {
                break missingId;
            }

            id = AppResources.Id.iv_arrow;
            ImageView arrow = (ImageView) u9.c_2.a(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = AppResources.Id.iv_phone_clear;
            ImageView phoneClear = (ImageView) u9.c_2.a(rootView, id);
            if (phoneClear == null) {
                break missingId;
            }

            id = AppResources.Id.iv_verification_clear;
            ImageView verificationClear = (ImageView) u9.c_2.a(rootView, id);
            if (verificationClear == null) {
                break missingId;
            }

            id = AppResources.Id.tv_change_phone;
            TextView changePhone = (TextView) u9.c_2.a(rootView, id);
            if (changePhone == null) {
                break missingId;
            }

            id = AppResources.Id.tv_get_verification;
            TextView getVerification = (TextView) u9.c_2.a(rootView, id);
            if (getVerification == null) {
                break missingId;
            }

            id = AppResources.Id.tv_phone;
            EditText phone = (EditText) u9.c_2.a(rootView, id);
            if (phone == null) {
                break missingId;
            }

            id = AppResources.Id.tv_title;
            TextView title = (TextView) u9.c_2.a(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = AppResources.Id.tv_verification;
            EditText verification = (EditText) u9.c_2.a(rootView, id);
            if (verification == null) {
                break missingId;
            }

            // There is no cast here, so any view type under view_line1 or view_line2 satisfies the
            // check.
            id = AppResources.Id.view_line1;
            View line1 = u9.c_2.a(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = AppResources.Id.view_line2;
            View line2 = u9.c_2.a(rootView, id);
            if (line2 == null) {
                break missingId;
            }

            // The root itself is not looked up by id. It must be a ConstraintLayout or this cast
            // throws.
            return new ChangePhoneBinding((ConstraintLayout) rootView, verificationPreview, arrow,
                    phoneClear, verificationClear, changePhone, getVerification, phone, title,
                    verification, line1, line2);
        }
        // Reached only by a break from a null lookup; id still holds that lookup's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
