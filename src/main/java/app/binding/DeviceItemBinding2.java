package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selviro.pisen.AppResources;

/**
 * Views of the device_item layout: a ConstraintLayout root with two images.
 */
public final class DeviceItemBinding2 implements u9.b_2 {
    @o.o0_2
    public final ConstraintLayout root;

    @o.o0_2
    public final ImageView checked;

    @o.o0_2
    public final ImageView device;

    public DeviceItemBinding2(@o.o0_2 ConstraintLayout rootView, @o.o0_2 ImageView checked,
                              @o.o0_2 ImageView device) {
        this.root = rootView;
        this.checked = checked;
        this.device = device;
    }

    @Override
    @o.o0_2
    public ConstraintLayout getRoot() {
        return root;
    }

    @o.o0_2
    public static DeviceItemBinding2 inflate(@o.o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @o.o0_2
    public static DeviceItemBinding2 inflate(@o.o0_2 LayoutInflater inflater,
                                             @o.q0_2 ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params here. The attach is done below and needs a non-null
        // parent.
        View root = inflater.inflate(AppResources.Layout.device_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @o.o0_2
    public static DeviceItemBinding2 bind(@o.o0_2 View rootView) {
        // Each lookup stores its id first, so a failed lookup reports the missing view's name.
        int id;
        missingId: {
            // iv_checked is looked up before iv_device, so if both are absent the error names
            // iv_checked.
            id = AppResources.Id.iv_checked;
            ImageView checked = (ImageView) u9.c_2.a(rootView, id);
            if (checked == null) {
                break missingId;
            }

            id = AppResources.Id.iv_device;
            ImageView device = (ImageView) u9.c_2.a(rootView, id);
            if (device == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here.
            return new DeviceItemBinding2((ConstraintLayout) rootView, checked, device);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
