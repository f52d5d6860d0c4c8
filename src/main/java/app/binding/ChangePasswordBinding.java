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
 * Views of the change_password layout. Only bind checks that each view exists; the constructor
 * stores whatever it is given.
 */
public final class ChangePasswordBinding implements u9.b_2 {
    @o.o0_2
    public final ConstraintLayout root;

    @o.o0_2
    public final CheckBox newPasswordPreview;

    @o.o0_2
    public final CheckBox oldPasswordPreview;

    @o.o0_2
    public final ImageView arrow;

    @o.o0_2
    public final ImageView newPasswordClear;

    @o.o0_2
    public final ImageView oldPasswordClear;

    @o.o0_2
    public final TextView changePassword;

    @o.o0_2
    public final EditText newPassword;

    @o.o0_2
    public final EditText oldPassword;

    @o.o0_2
    public final TextView passwordTip;

    @o.o0_2
    public final TextView title;

    @o.o0_2
    public final View line1;

    @o.o0_2
    public final View line2;

    /**
     * Argument order must match the call at the end of bind. Several arguments share a type, so a
     * swap still compiles.
     */
    public ChangePasswordBinding(@o.o0_2 ConstraintLayout rootView,
                                 @o.o0_2 CheckBox newPasswordPreview,
                                 @o.o0_2 CheckBox oldPasswordPreview,
                                 @o.o0_2 ImageView arrow,
                                 @o.o0_2 ImageView newPasswordClear,
                                 @o.o0_2 ImageView oldPasswordClear,
                                 @o.o0_2 TextView changePassword,
                                 @o.o0_2 EditText newPassword,
                                 @o.o0_2 EditText oldPassword,
                                 @o.o0_2 TextView passwordTip,
                                 @o.o0_2 TextView title,
                                 @o.o0_2 View line1,
                                 @o.o0_2 View line2) {
        this.root = rootView;
        this.newPasswordPreview = newPasswordPreview;
        this.oldPasswordPreview = oldPasswordPreview;
        this.arrow = arrow;
        this.newPasswordClear = newPasswordClear;
        this.oldPasswordClear = oldPasswordClear;
        this.changePassword = changePassword;
        this.newPassword = newPassword;
        this.oldPassword = oldPassword;
        this.passwordTip = passwordTip;
        this.title = title;
        this.line1 = line1;
        this.line2 = line2;
    }

    @Override
    @o.o0_2
    public ConstraintLayout getRoot() {
        return root;
    }

    @o.o0_2
    public static ChangePasswordBinding inflate(@o.o0_2 LayoutInflater inflater) {
        // With no parent, the root gets no parent layout params and is never attached.
        return inflate(inflater, null, false);
    }

    @o.o0_2
    public static ChangePasswordBinding inflate(@o.o0_2 LayoutInflater inflater, @o.q0_2 ViewGroup parent, boolean attachToParent) {
        // Parent is passed only for layout params, and attaching happens below. With
        // attachToParent true and a null parent, addView throws NullPointerException.
        View root = inflater.inflate(AppResources.Layout.change_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first absent id, or ClassCastException if a view's
     * type differs from its cast.
     */
    @o.o0_2
    public static ChangePasswordBinding bind(@o.o0_2 View rootView) {
        // Each lookup stores its id first, so a failed lookup reports the missing view's name.
        int id;
        // The lookups run in this order, so when several views are absent only the first one's
        // name is reported.
        missingId: {
            id = AppResources.Id.cb_new_password_preview;
            CheckBox newPasswordPreview = (CheckBox) u9.c_2.a(rootView, id);
            if (newPasswordPreview == null) {
                break missingId;
            }

            id = AppResources.Id.cb_old_password_preview;
            CheckBox oldPasswordPreview = (CheckBox) u9.c_2.a(rootView, id);
            if (oldPasswordPreview == null) {
                break missingId;
            }

            id = AppResources.Id.iv_arrow;
            ImageView arrow = (ImageView) u9.c_2.a(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = AppResources.Id.iv_new_password_clear;
            ImageView newPasswordClear = (ImageView) u9.c_2.a(rootView, id);
            if (newPasswordClear == null) {
                break missingId;
            }

            id = AppResources.Id.iv_old_password_clear;
            ImageView oldPasswordClear = (ImageView) u9.c_2.a(rootView, id);
            if (oldPasswordClear == null) {
                break missingId;
            }

            id = AppResources.Id.tv_change_password;
            TextView changePassword = (TextView) u9.c_2.a(rootView, id);
            if (changePassword == null) {
                break missingId;
            }

            id = AppResources.Id.tv_new_password;
            EditText newPassword = (EditText) u9.c_2.a(rootView, id);
            if (newPassword == null) {
                break missingId;
            }

            id = AppResources.Id.tv_old_password;
            EditText oldPassword = (EditText) u9.c_2.a(rootView, id);
            if (oldPassword == null) {
                break missingId;
            }

            id = AppResources.Id.tv_password_tip;
            TextView passwordTip = (TextView) u9.c_2.a(rootView, id);
            if (passwordTip == null) {
                break missingId;
            }

            id = AppResources.Id.tv_title;
            TextView title = (TextView) u9.c_2.a(rootView, id);
            if (title == null) {
                break missingId;
            }

            // line1 and line2 are kept as plain View with no cast, so any view type under these
            // ids is accepted.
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

            // The root is not looked up by id. It must be a ConstraintLayout or this cast throws
            // ClassCastException.
            return new ChangePasswordBinding((ConstraintLayout) rootView, newPasswordPreview,
                    oldPasswordPreview, arrow, newPasswordClear, oldPasswordClear, changePassword,
                    newPassword, oldPassword, passwordTip, title, line1, line2);
        }
        // Reached only by a break, with id still holding the absent view's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
