/*
 * Wraps the add_device2 layout. inflate turns the layout resource into a view tree and passes its
 * root to bind. bind finds seven child views by resource ID and passes them, with the root, to the
 * constructor. Callers then reach the views through the public fields and getRoot. If any child is
 * missing, bind throws a NullPointerException naming that ID, so no partly filled binding is ever
 * returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.selviro.pisen.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the add_device2 layout, each looked up once in bind and then reached through
 * final fields.
 */
public final class AddDeviceBinding2 implements ViewBinding {
    @NonNull
    public final MotionLayout rootView;

    @NonNull
    public final ImageView deviceImage;

    @NonNull
    public final TextView addDeviceText;

    @NonNull
    public final TextView addDeviceTipText;

    @NonNull
    public final TextView addThisDeviceText;

    @NonNull
    public final TextView deviceNameText;

    @NonNull
    public final TextView rescanText;

    /**
     * Parameters follow the argument order of bind's constructor call, not the field order.
     * ivAddDevice and ivDeviceImage are both ImageView, so swapping them in either place still
     * compiles but binds each field to the other view.
     */
    public AddDeviceBinding2(@NonNull MotionLayout rootView, @NonNull ImageView ivAddDevice,
            @NonNull ImageView ivDeviceImage, @NonNull TextView tvAddDevice,
            @NonNull TextView tvAddDeviceTip, @NonNull TextView tvAddThisDevice,
            @NonNull TextView tvDeviceName, @NonNull TextView tvRescan) {
        this.rootView = rootView;
        this.deviceImage = ivDeviceImage;
        this.addDeviceText = tvAddDevice;
        this.addDeviceTipText = tvAddDeviceTip;
        this.addThisDeviceText = tvAddThisDevice;
        this.deviceNameText = tvDeviceName;
        this.rescanText = tvRescan;
        this.addDeviceIcon = ivAddDevice;
    }

    /**
     * Declared after the constructor but still assigned there from ivAddDevice, as Java requires
     * for every final field; it holds the iv_add_device view.
     */
    @NonNull
    public final ImageView addDeviceIcon;

    @Override
    @NonNull
    public MotionLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddDeviceBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddDeviceBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attachToRoot false lets the parent supply layout
        // parameters, while the check below decides whether to attach. When attachToParent is
        // true, parent must not be null, or addView throws NullPointerException.
        View root = inflater.inflate(AppResources.Layout.add_device2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddDeviceBinding2 bind(@NonNull View rootView) {
        int id;
        // Each step stores the ID before its lookup, so a break leaves id at the first view not
        // found. The order here decides which ID is reported: with both tv_add_device_tip and
        // tv_rescan absent, only tv_add_device_tip is named.
        missingId:
        {
            id = AppResources.Id.iv_add_device;
            ImageView ivAddDevice = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAddDevice == null) {
                break missingId;
            }

            id = AppResources.Id.iv_device_image;
            ImageView ivDeviceImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDeviceImage == null) {
                break missingId;
            }

            id = AppResources.Id.tv_add_device;
            TextView tvAddDevice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAddDevice == null) {
                break missingId;
            }

            id = AppResources.Id.tv_add_device_tip;
            TextView tvAddDeviceTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAddDeviceTip == null) {
                break missingId;
            }

            id = AppResources.Id.tv_add_this_device;
            TextView tvAddThisDevice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAddThisDevice == null) {
                break missingId;
            }

            id = AppResources.Id.tv_device_name;
            TextView tvDeviceName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceName == null) {
                break missingId;
            }

            id = AppResources.Id.tv_rescan;
            TextView tvRescan = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRescan == null) {
                break missingId;
            }

            // The root itself is cast to MotionLayout, so a root of another type throws
            // ClassCastException even when all seven children are present.
            return new AddDeviceBinding2((MotionLayout) rootView, ivAddDevice, ivDeviceImage, tvAddDevice, tvAddDeviceTip, tvAddThisDevice, tvDeviceName, tvRescan);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
