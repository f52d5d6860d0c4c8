/*
 * Maps the change_phone layout onto typed view fields. The inflate overloads build the view tree
 * and route its root into bind. bind resolves eleven children by id one after another, then builds
 * the binding with the ConstraintLayout root. A missing id stops the sequence and is thrown as a
 * NullPointerException naming that id, and field values are fixed once construction ends.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selviro.pisen.AppResources;

public final class ChangePhoneBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final CheckBox verificationPreview;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final ImageView phoneClear;

    @NonNull
    public final ImageView verificationClear;

    @NonNull
    public final TextView changePhone;

    @NonNull
    public final TextView getVerification;

    @NonNull
    public final EditText phone;

    @NonNull
    public final TextView title;

    @NonNull
    public final EditText verification;

    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    /**
     * Assigns the twelve references without validation; a caller that constructs directly takes
     * over the non-null guarantee that bind otherwise provides.
     */
    public ChangePhoneBinding(@NonNull ConstraintLayout rootView,
                              @NonNull CheckBox verificationPreview, @NonNull ImageView arrow,
                              @NonNull ImageView phoneClear,
                              @NonNull ImageView verificationClear,
                              @NonNull TextView changePhone,
                              @NonNull TextView getVerification, @NonNull EditText phone,
                              @NonNull TextView title, @NonNull EditText verification,
                              @NonNull View line1, @NonNull View line2) {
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
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the returned root stays detached until the
        // caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and then calling addView keeps the LayoutParams derived from
        // the parent while this method controls attachment; addView needs a parent, so
        // attachToParent true requires a non-null one.
        View root = inflater.inflate(AppResources.Layout.change_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChangePhoneBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a failed lookup reports the missing view's name.
        int id;
        // Lookups run top to bottom and stop at the first null. If tv_get_verification is absent,
        // the first five lookups succeed, id is left at tv_get_verification, and the code after
        // the block reports it.
        missingId: {
            id = AppResources.Id.cb_verification_preview;
            CheckBox verificationPreview = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (verificationPreview == null) {
                break missingId;
            }

            // The id names iv_arrow and tv_title also appear in other layouts; the search covers
            // only this root's subtree, so only this layout's views match.
            id = AppResources.Id.iv_arrow;
            ImageView arrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = AppResources.Id.iv_phone_clear;
            ImageView phoneClear = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (phoneClear == null) {
                break missingId;
            }

            id = AppResources.Id.iv_verification_clear;
            ImageView verificationClear = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (verificationClear == null) {
                break missingId;
            }

            id = AppResources.Id.tv_change_phone;
            TextView changePhone = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (changePhone == null) {
                break missingId;
            }

            id = AppResources.Id.tv_get_verification;
            TextView getVerification = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (getVerification == null) {
                break missingId;
            }

            id = AppResources.Id.tv_phone;
            // The cast to EditText throws ClassCastException if tv_phone names a view of another
            // type in this layout.
            EditText phone = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (phone == null) {
                break missingId;
            }

            id = AppResources.Id.tv_title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = AppResources.Id.tv_verification;
            EditText verification = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (verification == null) {
                break missingId;
            }

            id = AppResources.Id.view_line1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = AppResources.Id.view_line2;
            View line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }

            // Reached only after every lookup returned non-null; the root must be a
            // ConstraintLayout or this cast throws.
            return new ChangePhoneBinding((ConstraintLayout) rootView, verificationPreview, arrow,
                    phoneClear, verificationClear, changePhone, getVerification, phone, title,
                    verification, line1, line2);
        }
        // The numeric id is turned into its resource name only on this path, and the message is
        // the fixed prefix followed by that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
