/*
 * Wraps the result section of an inflated layout as seven final view references, six of them found
 * by id under the root. bind checks the ids in field order and remembers the current one. On the
 * first null lookup it leaves the labelled block to throw NullPointerException with that id's
 * resource name; otherwise it casts the root to LinearLayout and constructs the binding. Fields
 * are set once in the constructor, and getRoot hands back the root as given.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.selviro.pisen.R;

/**
 * Binding for the result part of the scan screen: the card showing the device found, and the
 * button that adds it.
 */
public final class ResultLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ShapeTextView titleText;

    @NonNull
    public final ShapeTextView hintText;

    @NonNull
    public final ShapeConstraintLayout cardBackground;

    @NonNull
    public final ShapeImageView deviceImage;

    @NonNull
    public final ShapeTextView deviceName;

    @NonNull
    public final ShapeTextView confirmButton;

    /**
     * Stores the arguments as passed; bind is where the non-null views come from.
     */
    public ResultLayoutBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView titleText,
            @NonNull ShapeTextView hintText, @NonNull ShapeConstraintLayout cardBackground,
            @NonNull ShapeImageView deviceImage, @NonNull ShapeTextView deviceName,
            @NonNull ShapeTextView confirmButton) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.hintText = hintText;
        this.cardBackground = cardBackground;
        this.deviceImage = deviceImage;
        this.deviceName = deviceName;
        this.confirmButton = confirmButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Binds the root of an included result_layout layout, found by the include's id in the outer
     * layout.
     */
    @NonNull
    public static ResultLayoutBinding bind(@NonNull View rootView) {
        // Tracks the id being checked, so a failure reports the first view that is missing.
        int id;
        // A break jumps to the throw; reaching the end of the block returns.
        missingId:
        {
            id = R.id.tvResultTitle;
            // The lookup's result is cast to ShapeTextView at this assignment, so a view of
            // another class under this id throws ClassCastException instead of reaching the null
            // check.
            ShapeTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tvResultHint;
            ShapeTextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = R.id.slDeviceCard;
            ShapeConstraintLayout cardBackground = ViewBindings.findChildViewById(rootView, id);
            if (cardBackground == null) {
                break missingId;
            }

            // The device picture must be a ShapeImageView; a plain ImageView under this id fails
            // the cast on assignment.
            id = R.id.ivDeviceImage;
            ShapeImageView deviceImage = ViewBindings.findChildViewById(rootView, id);
            if (deviceImage == null) {
                break missingId;
            }

            id = R.id.tvDeviceName;
            ShapeTextView deviceName = ViewBindings.findChildViewById(rootView, id);
            if (deviceName == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            ShapeTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            // The root cast comes last; an included layout whose root is not a LinearLayout throws
            // ClassCastException here, after all six children were found.
            return new ResultLayoutBinding((LinearLayout) rootView, titleText, hintText,
                    cardBackground, deviceImage, deviceName, confirmButton);
        }
        // For example, a missing tvConfirm produces a message ending in id/tvConfirm.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
