/*
 * Binds the views of the message dialog layout: an icon, a header container, title, message,
 * cancel and OK TextViews and two plain View lines. The static bind method looks up each required
 * child by id in a fixed order, casts the root to ConstraintLayout and builds the binding. Both
 * inflate overloads inflate the layout and then pass the root to bind. A required view that cannot
 * be found ends binding with a NullPointerException naming its resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviro.pisen.AppResources;

/**
 * ViewBinding for {@link AppResources.Layout#dialogMessage}
 */
public final class DialogMessageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final ConstraintLayout headerContainer;

    @NonNull
    public final ImageView msgIcon;

    @NonNull
    public final TextView messageText;

    /**
     * Bound from the view with id messageTitleText, so the field name and the id differ.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView okText;

    /**
     * A plain View, so the id matches whatever view class the layout uses for it.
     */
    @NonNull
    public final View heightLine;

    @NonNull
    public final View widthLine;

    /**
     * Parameters follow the lookup order in bind, so callers building a binding directly pass
     * views in that order.
     */
    public DialogMessageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView msgIcon,
                                @NonNull ConstraintLayout headerContainer, @NonNull TextView cancelText,
                                @NonNull TextView messageText, @NonNull TextView titleText,
                                @NonNull TextView okText, @NonNull View heightLine, @NonNull View widthLine) {
        this.root = rootView;
        this.msgIcon = msgIcon;
        this.headerContainer = headerContainer;
        this.cancelText = cancelText;
        this.messageText = messageText;
        this.titleText = titleText;
        this.okText = okText;
        this.heightLine = heightLine;
        this.widthLine = widthLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogMessageBinding bind(@NonNull View rootView) {
        int id;
        // Leaves the block with the id of the first required view that is missing.
        missingId: {
            id = AppResources.Id.msgIcon;
            ImageView msgIcon = ViewBindings.findChildViewById(rootView, id);
            if (msgIcon == null) {
                break missingId;
            }

            id = AppResources.Id.headerContainer;
            ConstraintLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
            if (headerContainer == null) {
                break missingId;
            }

            id = AppResources.Id.cancelText;
            TextView cancelText = ViewBindings.findChildViewById(rootView, id);
            if (cancelText == null) {
                break missingId;
            }

            id = AppResources.Id.messageText;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            // The id differs from the field name; the view found under messageTitleText is stored
            // in titleText.
            id = AppResources.Id.messageTitleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = AppResources.Id.okText;
            TextView okText = ViewBindings.findChildViewById(rootView, id);
            if (okText == null) {
                break missingId;
            }

            id = AppResources.Id.heightLine;
            View heightLine = ViewBindings.findChildViewById(rootView, id);
            if (heightLine == null) {
                break missingId;
            }

            id = AppResources.Id.widthLine;
            View widthLine = ViewBindings.findChildViewById(rootView, id);
            if (widthLine == null) {
                break missingId;
            }

            // All eight lookups succeeded, so every field is set; a root that is not a
            // ConstraintLayout fails at this cast.
            return new DialogMessageBinding((ConstraintLayout) rootView, msgIcon, headerContainer,
                    cancelText, messageText, titleText, okText, heightLine, widthLine);
        }
        // Turns the id into its package:type/entry resource name; an id unknown to these resources
        // makes getResourceName throw Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // attachToRoot stays false, so a given parent only provides layout params, and attaching
        // is left to the check below, which calls addView directly and so needs a non-null parent.
        View root = inflater.inflate(AppResources.Layout.dialogMessage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
