/*
 * Resolves the two image views of the device_item2 layout, checked and device, into a binding
 * whose root is a ConstraintLayout. Both inflate overloads end in bind, which looks up iv_checked
 * and then iv_device. It throws a NullPointerException naming whichever of them is missing first.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selviro.pisen.AppResources;

/**
 * Views of the device_item2 layout: a ConstraintLayout root with two images.
 */
public final class DeviceItemBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView checked;

    @NonNull
    public final ImageView device;

    /**
     * Keeps the passed references unchecked; bind calls this only after both lookups succeed.
     */
    public DeviceItemBinding2(@NonNull ConstraintLayout rootView, @NonNull ImageView checked,
                              @NonNull ImageView device) {
        this.root = rootView;
        this.checked = checked;
        this.device = device;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DeviceItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, which leaves the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeviceItemBinding2 inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and attaching by hand keeps the parent's LayoutParams on the root;
        // attachToParent true with a null parent would fail at addView.
        View root = inflater.inflate(AppResources.Layout.device_item2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeviceItemBinding2 bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a failed lookup reports the missing view's name.
        int id;
        // If iv_checked is found but iv_device is not, id holds iv_device when the block is left,
        // and that name goes into the message.
        missingId: {
            id = AppResources.Id.iv_checked;
            ImageView checked = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (checked == null) {
                break missingId;
            }

            id = AppResources.Id.iv_device;
            ImageView device = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (device == null) {
                break missingId;
            }

            return new DeviceItemBinding2((ConstraintLayout) rootView, checked, device);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
