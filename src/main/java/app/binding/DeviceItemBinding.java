package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.selviro.pisen.AppResources;

import o.o0_2;
import o.q0_2;
import u9.b_2;
import u9.c_2;

/**
 * Typed references to the views of the device_item layout. All fields are final and set only by
 * the constructor, which does no null checks; bind is the path that makes every field non-null.
 */
public final class DeviceItemBinding implements b_2 {

    @o0_2
    public final ConstraintLayout root;

    @o0_2
    public final ShapeImageView deviceImage;

    @o0_2
    public final ShapeImageView shapeImage;

    @o0_2
    public final ShapeTextView statusText;

    @o0_2
    public final ShapeTextView actionText;

    @o0_2
    public final ShapeTextView connectText;

    @o0_2
    public final ShapeTextView nameText;

    public DeviceItemBinding(
        @o0_2 ConstraintLayout rootView,
        @o0_2 ShapeImageView deviceImage,
        @o0_2 ShapeImageView shapeImage,
        @o0_2 ShapeTextView statusText,
        @o0_2 ShapeTextView actionText,
        @o0_2 ShapeTextView connectText,
        @o0_2 ShapeTextView nameText
    ) {
        this.root = rootView;
        this.deviceImage = deviceImage;
        this.shapeImage = shapeImage;
        this.statusText = statusText;
        this.actionText = actionText;
        this.connectText = connectText;
        this.nameText = nameText;
    }

    @Override
    @o0_2
    public ConstraintLayout getRoot() {
        return root;
    }

    @o0_2
    public static DeviceItemBinding bind(@o0_2 View rootView) {
        int id;
        ShapeImageView deviceImage, shapeImage;
        ShapeTextView statusText, actionText, connectText, nameText;
        // Each condition assigns its id before the lookup, and || stops at the first null, so on
        // failure id holds the id of the missing view and later views are not searched. When
        // nothing fails, every local is assigned.
        if ((deviceImage = (ShapeImageView) c_2.a(rootView, id = AppResources.Id.ivDeviceImage)) == null 
            || (shapeImage = (ShapeImageView) c_2.a(rootView, id = AppResources.Id.shapeImageView2)) == null 
            || (statusText = (ShapeTextView) c_2.a(rootView, id = AppResources.Id.shapeTextView6)) == null 
            || (actionText = (ShapeTextView) c_2.a(rootView, id = AppResources.Id.shapeTextView8)) == null 
            || (connectText = (ShapeTextView) c_2.a(rootView, id = AppResources.Id.tvConnect)) == null 
            || (nameText = (ShapeTextView) c_2.a(rootView, id = AppResources.Id.tvName)) == null 
        ) {
            final String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        // A layout whose root is not a ConstraintLayout fails here with ClassCastException.
        return new DeviceItemBinding((ConstraintLayout) rootView, deviceImage,
            shapeImage,
            statusText,
            actionText,
            connectText,
            nameText
        );
    }

    @o0_2
    public static DeviceItemBinding inflate(@o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @o0_2
    public static DeviceItemBinding inflate(@o0_2 LayoutInflater inflater, @q0_2 ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params from it; attaching is done
        // below. attachToParent true with a null parent throws NullPointerException at addView.
        final View root = inflater.inflate(AppResources.Layout.device_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
