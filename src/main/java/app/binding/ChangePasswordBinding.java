/*
 * Binds the views of the change_password layout to typed final fields, so callers reach them
 * without their own findViewById calls. Either inflate overload creates the layout and hands its
 * root to bind. bind looks up twelve child views by id in a fixed order and passes them, with the
 * ConstraintLayout root, to the constructor. The first id that cannot be found ends the lookup and
 * is reported by resource name in a NullPointerException, so a returned binding always holds every
 * view.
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

/**
 * Holds one reference per view; the fields are public and final, so callers read them directly but
 * cannot reassign them.
 */
public final class ChangePasswordBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final CheckBox newPasswordPreview;

    @NonNull
    public final CheckBox oldPasswordPreview;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final ImageView newPasswordClear;

    @NonNull
    public final ImageView oldPasswordClear;

    @NonNull
    public final TextView changePassword;

    @NonNull
    public final EditText newPassword;

    @NonNull
    public final EditText oldPassword;

    @NonNull
    public final TextView passwordTip;

    @NonNull
    public final TextView title;

    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    /**
     * Stores the given views as they are, with no lookup or check; bind is the path that verifies
     * each view exists before calling this.
     */
    public ChangePasswordBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull CheckBox newPasswordPreview,
                                 @NonNull CheckBox oldPasswordPreview,
                                 @NonNull ImageView arrow,
                                 @NonNull ImageView newPasswordClear,
                                 @NonNull ImageView oldPasswordClear,
                                 @NonNull TextView changePassword,
                                 @NonNull EditText newPassword,
                                 @NonNull EditText oldPassword,
                                 @NonNull TextView passwordTip,
                                 @NonNull TextView title,
                                 @NonNull View line1,
                                 @NonNull View line2) {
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
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing no parent and attachToParent false: the root is inflated without a
        // parent, so its layout_ attributes have no parent to build LayoutParams from, and the
        // caller must add the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets LayoutParams that match it; attaching is
        // false here and is done by addView below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(AppResources.Layout.change_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Whether or not the root was attached, the children are resolved from the inflated root,
        // so a layout lacking any required id fails here.
        return bind(root);
    }

    @NonNull
    public static ChangePasswordBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a failed lookup reports the missing view's name.
        int id;
        // Any break leaves this block with id still holding the lookup that failed; only the
        // return inside it skips the throw below. If both cb_old_password_preview and iv_arrow
        // were missing, id would be cb_old_password_preview and only that name would be reported.
        missingId: {
            id = AppResources.Id.cb_new_password_preview;
            // findChildViewById searches the root's descendants, not the root view itself; the
            // cast throws ClassCastException if the view with this id has another type.
            CheckBox newPasswordPreview = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (newPasswordPreview == null) {
                break missingId;
            }

            id = AppResources.Id.cb_old_password_preview;
            CheckBox oldPasswordPreview = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (oldPasswordPreview == null) {
                break missingId;
            }

            id = AppResources.Id.iv_arrow;
            ImageView arrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = AppResources.Id.iv_new_password_clear;
            ImageView newPasswordClear = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (newPasswordClear == null) {
                break missingId;
            }

            id = AppResources.Id.iv_old_password_clear;
            ImageView oldPasswordClear = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (oldPasswordClear == null) {
                break missingId;
            }

            id = AppResources.Id.tv_change_password;
            TextView changePassword = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (changePassword == null) {
                break missingId;
            }

            id = AppResources.Id.tv_new_password;
            EditText newPassword = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (newPassword == null) {
                break missingId;
            }

            id = AppResources.Id.tv_old_password;
            EditText oldPassword = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (oldPassword == null) {
                break missingId;
            }

            id = AppResources.Id.tv_password_tip;
            TextView passwordTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (passwordTip == null) {
                break missingId;
            }

            id = AppResources.Id.tv_title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = AppResources.Id.view_line1;
            // The two line views are kept as plain View, so any view type under these ids is
            // accepted.
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = AppResources.Id.view_line2;
            View line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }

            // Reached only once all twelve lookups are non-null; the cast needs the layout's root
            // to be a ConstraintLayout.
            return new ChangePasswordBinding((ConstraintLayout) rootView, newPasswordPreview,
                    oldPasswordPreview, arrow, newPasswordClear, oldPasswordClear, changePassword,
                    newPassword, oldPassword, passwordTip, title, line1, line2);
        }
        // getResourceName turns the numeric id into its readable resource name for the message,
        // and it runs only on the failure path.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
