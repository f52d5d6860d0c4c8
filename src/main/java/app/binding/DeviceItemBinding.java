/*
 * Holds typed references to the views of the device_item layout. Both inflate methods inflate the
 * layout and then delegate to bind, which can also be called on an existing root. bind finds six
 * required children by ID in a fixed order and throws at the first one absent. A binding returned
 * by bind therefore has all fields set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.selviro.pisen.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DeviceItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ShapeImageView deviceImage;

    /**
     * Bound to ID shapeImageView2.
     */
    @NonNull
    public final ShapeImageView shapeImage;

    /**
     * Bound to ID shapeTextView6. actionText is bound to shapeTextView8, so these two names come
     * from the fields and not from the layout.
     */
    @NonNull
    public final ShapeTextView statusText;

    @NonNull
    public final ShapeTextView actionText;

    @NonNull
    public final ShapeTextView connectText;

    @NonNull
    public final ShapeTextView nameText;

    public DeviceItemBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ShapeImageView deviceImage,
        @NonNull ShapeImageView shapeImage,
        @NonNull ShapeTextView statusText,
        @NonNull ShapeTextView actionText,
        @NonNull ShapeTextView connectText,
        @NonNull ShapeTextView nameText
    ) {
        // Assigns without checks. bind is the path that ensures non-null values.
        this.root = rootView;
        this.deviceImage = deviceImage;
        this.shapeImage = shapeImage;
        this.statusText = statusText;
        this.actionText = actionText;
        this.connectText = connectText;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DeviceItemBinding bind(@NonNull View rootView) {
        // Updated inside each lookup, so after a null result the short-circuiting || leaves it at
        // the missing ID. For example, if ivDeviceImage resolves but shapeImageView2 does not, id
        // is AppResources.Id.shapeImageView2 and the four text lookups are skipped.
        int id;
        ShapeImageView deviceImage, shapeImage;
        ShapeTextView statusText, actionText, connectText, nameText;
        if ((deviceImage = (ShapeImageView) ViewBindings.findChildViewById(rootView, id = AppResources.Id.ivDeviceImage)) == null 
            || (shapeImage = (ShapeImageView) ViewBindings.findChildViewById(rootView, id = AppResources.Id.shapeImageView2)) == null 
            || (statusText = (ShapeTextView) ViewBindings.findChildViewById(rootView, id = AppResources.Id.shapeTextView6)) == null 
            || (actionText = (ShapeTextView) ViewBindings.findChildViewById(rootView, id = AppResources.Id.shapeTextView8)) == null 
            || (connectText = (ShapeTextView) ViewBindings.findChildViewById(rootView, id = AppResources.Id.tvConnect)) == null 
            || (nameText = (ShapeTextView) ViewBindings.findChildViewById(rootView, id = AppResources.Id.tvName)) == null 
        ) {
            // Converts the failing ID to its resource name for the message.
            final String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        // Casting the root requires the layout's top-level view to be a ConstraintLayout.
        return new DeviceItemBinding((ConstraintLayout) rootView, deviceImage,
            shapeImage,
            statusText,
            actionText,
            connectText,
            nameText
        );
    }

    @NonNull
    public static DeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so the layout root is returned even when a parent supplies layout
        // params.
        final View root = inflater.inflate(AppResources.Layout.device_item, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
