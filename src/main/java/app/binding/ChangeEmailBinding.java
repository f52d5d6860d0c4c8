/*
 * Gives typed access to the views of the change-email layout: two EditText inputs, a CheckBox,
 * several TextViews, two clear icons, an arrow icon and two plain View dividers. The static bind
 * method looks up each required child by id in a fixed order, then casts the root to
 * ConstraintLayout and passes the root and the views to the constructor. Both inflate overloads
 * inflate the layout and then delegate to bind. A required view that is not found ends binding
 * with a NullPointerException naming its resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviro.pisen.AppResources;

/**
 * ViewBinding for {@link AppResources.Layout#changeEmail}
 */
public final class ChangeEmailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final ImageView emailClearIcon;

    @NonNull
    public final TextView changeEmailText;

    @NonNull
    public final TextView getVerificationText;

    @NonNull
    public final EditText emailInput;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final CheckBox verificationPreviewCheckBox;

    /**
     * Typed only as View, so any view type carrying this id satisfies the lookup.
     */
    @NonNull
    public final View firstDivider;

    /**
     * Also a plain View; bind looks it up last, so it is reported only when every other view is
     * present.
     */
    @NonNull
    public final View secondDivider;

    @NonNull
    public final EditText verificationInput;

    @NonNull
    public final ImageView verificationClearIcon;

    /**
     * The parameter order follows the lookup order in bind, not the field order; callers that
     * build a binding directly must pass views in this order.
     */
    public ChangeEmailBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox verificationPreviewCheckBox,
                              @NonNull ImageView arrowIcon, @NonNull ImageView emailClearIcon,
                              @NonNull ImageView verificationClearIcon, @NonNull TextView changeEmailText,
                              @NonNull EditText emailInput, @NonNull TextView getVerificationText,
                              @NonNull TextView titleText, @NonNull EditText verificationInput,
                              @NonNull View firstDivider, @NonNull View secondDivider) {
        this.root = rootView;
        this.verificationPreviewCheckBox = verificationPreviewCheckBox;
        this.arrowIcon = arrowIcon;
        this.emailClearIcon = emailClearIcon;
        this.verificationClearIcon = verificationClearIcon;
        this.changeEmailText = changeEmailText;
        this.emailInput = emailInput;
        this.getVerificationText = getVerificationText;
        this.titleText = titleText;
        this.verificationInput = verificationInput;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ChangeEmailBinding bind(@NonNull View rootView) {
        int id;
        // Leaves the block with the id of the first required view that is missing.
        missingId: {
            id = AppResources.Id.verificationPreviewCheckBox;
            CheckBox verificationPreviewCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (verificationPreviewCheckBox == null) {
                break missingId;
            }

            id = AppResources.Id.arrowIcon;
            ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
            if (arrowIcon == null) {
                break missingId;
            }

            id = AppResources.Id.emailClearIcon;
            ImageView emailClearIcon = ViewBindings.findChildViewById(rootView, id);
            if (emailClearIcon == null) {
                break missingId;
            }

            id = AppResources.Id.verificationClearIcon;
            ImageView verificationClearIcon = ViewBindings.findChildViewById(rootView, id);
            if (verificationClearIcon == null) {
                break missingId;
            }

            id = AppResources.Id.changeEmailText;
            TextView changeEmailText = ViewBindings.findChildViewById(rootView, id);
            if (changeEmailText == null) {
                break missingId;
            }

            id = AppResources.Id.emailInput;
            EditText emailInput = ViewBindings.findChildViewById(rootView, id);
            if (emailInput == null) {
                break missingId;
            }

            id = AppResources.Id.getVerificationText;
            TextView getVerificationText = ViewBindings.findChildViewById(rootView, id);
            if (getVerificationText == null) {
                break missingId;
            }

            id = AppResources.Id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = AppResources.Id.verificationInput;
            EditText verificationInput = ViewBindings.findChildViewById(rootView, id);
            if (verificationInput == null) {
                break missingId;
            }

            id = AppResources.Id.firstDivider;
            View firstDivider = ViewBindings.findChildViewById(rootView, id);
            if (firstDivider == null) {
                break missingId;
            }

            id = AppResources.Id.secondDivider;
            View secondDivider = ViewBindings.findChildViewById(rootView, id);
            if (secondDivider == null) {
                break missingId;
            }

            // The root is cast only here, after every lookup has succeeded, so a root that is not
            // a ConstraintLayout fails with ClassCastException only when all the children are
            // present.
            return new ChangeEmailBinding((ConstraintLayout) rootView, verificationPreviewCheckBox, arrowIcon,
                    emailClearIcon, verificationClearIcon, changeEmailText, emailInput, getVerificationText,
                    titleText, verificationInput, firstDivider, secondDivider);
        }
        // Resolves the id to its package:type/entry resource name for the message; an id unknown
        // to these resources makes getResourceName throw Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root receives no parent layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChangeEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // attachToRoot is false even when a parent is given: the parent is used only to build
        // layout params, and attaching happens in the next step on request.
        View root = inflater.inflate(AppResources.Layout.changeEmail, parent, false);
        // addView is called on parent directly, so attachToParent true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding comes after the optional attach, so a missing child throws with the root already
        // inside the parent.
        return bind(root);
    }
}
