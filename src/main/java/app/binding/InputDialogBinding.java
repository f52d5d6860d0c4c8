/*
 * Binds the views of the input dialog layout: a header container, an EditText, title, cancel and
 * OK TextViews and two plain View lines. The static bind method looks up each required child by id
 * in a fixed order and builds the binding once all of them are found. Both inflate overloads
 * inflate the layout and then hand the root to bind. A missing view ends binding with a
 * NullPointerException naming its resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviro.pisen.AppResources;

/**
 * ViewBinding for {@link AppResources.Layout#inputDialog}
 */
public final class InputDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final ConstraintLayout headerContainer;

    /**
     * Filled from the view with id messageText, which in this layout must be an EditText.
     */
    @NonNull
    public final EditText messageInput;

    /**
     * Filled from the view with id messageTitleText, not from an id matching the field name.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView okText;

    @NonNull
    public final View heightLine;

    @NonNull
    public final View widthLine;

    /**
     * Stores the views in the order that bind passes them and does no checks of its own.
     */
    public InputDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout headerContainer,
                              @NonNull TextView cancelText, @NonNull EditText messageInput,
                              @NonNull TextView titleText, @NonNull TextView okText,
                              @NonNull View heightLine, @NonNull View widthLine) {
        this.root = rootView;
        this.headerContainer = headerContainer;
        this.cancelText = cancelText;
        this.messageInput = messageInput;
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
    public static InputDialogBinding bind(@NonNull View rootView) {
        int id;
        // Leaves the block with the id of the first required view that is missing.
        missingId: {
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
            // The result is cast to EditText on assignment, so a view with id messageText that is
            // not an EditText throws ClassCastException instead of the missing-view error.
            EditText messageInput = ViewBindings.findChildViewById(rootView, id);
            if (messageInput == null) {
                break missingId;
            }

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

            // Reached only after all seven lookups returned views; a root that is not a
            // ConstraintLayout fails at this cast.
            return new InputDialogBinding((ConstraintLayout) rootView, headerContainer, cancelText,
                    messageInput, titleText, okText, heightLine, widthLine);
        }
        // getResourceName gives the package:type/entry name of the id for the message, and throws
        // Resources.NotFoundException if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static InputDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InputDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // attachToRoot is false, so a given parent only provides layout params; attaching is done
        // below through parent.addView, which needs a non-null parent.
        View root = inflater.inflate(AppResources.Layout.inputDialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding comes after the optional attach, so a missing view throws with the root already
        // added to the parent.
        return bind(root);
    }
}
