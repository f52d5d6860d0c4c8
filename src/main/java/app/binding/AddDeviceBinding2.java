package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.selviro.pisen.AppResources;

import o.o0_2;
import o.q0_2;
import u9.b_2;
import u9.c_2;

/**
 * Holds the views of the add_device layout, each looked up once in bind and then reached through
 * final fields.
 */
public final class AddDeviceBinding2 implements b_2 {
    @o0_2
    public final MotionLayout rootView;

    @o0_2
    public final ImageView deviceImage;

    @o0_2
    public final TextView addDeviceText;

    @o0_2
    public final TextView addDeviceTipText;

    @o0_2
    public final TextView addThisDeviceText;

    @o0_2
    public final TextView deviceNameText;

    @o0_2
    public final TextView rescanText;

    /**
     * Argument order must match the call in bind. ivAddDevice comes second here but is stored
     * last, in addDeviceIcon.
     */
    public AddDeviceBinding2(@o0_2 MotionLayout rootView, @o0_2 ImageView ivAddDevice,
            @o0_2 ImageView ivDeviceImage, @o0_2 TextView tvAddDevice,
            @o0_2 TextView tvAddDeviceTip, @o0_2 TextView tvAddThisDevice,
            @o0_2 TextView tvDeviceName, @o0_2 TextView tvRescan) {
        this.rootView = rootView;
        this.deviceImage = ivDeviceImage;
        this.addDeviceText = tvAddDevice;
        this.addDeviceTipText = tvAddDeviceTip;
        this.addThisDeviceText = tvAddThisDevice;
        this.deviceNameText = tvDeviceName;
        this.rescanText = tvRescan;
        this.addDeviceIcon = ivAddDevice;
    }

    @o0_2
    public final ImageView addDeviceIcon;

    @Override
    @o0_2
    public MotionLayout getRoot() {
        return rootView;
    }

    @o0_2
    public static AddDeviceBinding2 inflate(@o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @o0_2
    public static AddDeviceBinding2 inflate(@o0_2 LayoutInflater inflater,
            @q0_2 ViewGroup parent, boolean attachToParent) {
        // With attach set to false, inflate returns the layout's own root, so bind sees that root
        // rather than parent; parent only supplies layout params. A true attachToParent with a
        // null parent fails at addView.
        View root = inflater.inflate(AppResources.Layout.add_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @o0_2
    public static AddDeviceBinding2 bind(@o0_2 View rootView) {
        // id keeps the last identifier tried, so after a break it names the first required view
        // that came back null.
        int id;
        missingId:
        {
            id = AppResources.Id.iv_add_device;
            ImageView ivAddDevice = (ImageView) c_2.a(rootView, id);
            if (ivAddDevice == null) {
                break missingId;
            }

            id = AppResources.Id.iv_device_image;
            ImageView ivDeviceImage = (ImageView) c_2.a(rootView, id);
            if (ivDeviceImage == null) {
                break missingId;
            }

            id = AppResources.Id.tv_add_device;
            TextView tvAddDevice = (TextView) c_2.a(rootView, id);
            if (tvAddDevice == null) {
                break missingId;
            }

            id = AppResources.Id.tv_add_device_tip;
            TextView tvAddDeviceTip = (TextView) c_2.a(rootView, id);
            if (tvAddDeviceTip == null) {
                break missingId;
            }

            id = AppResources.Id.tv_add_this_device;
            TextView tvAddThisDevice = (TextView) c_2.a(rootView, id);
            if (tvAddThisDevice == null) {
                break missingId;
            }

            id = AppResources.Id.tv_device_name;
            TextView tvDeviceName = (TextView) c_2.a(rootView, id);
            if (tvDeviceName == null) {
                break missingId;
            }

            id = AppResources.Id.tv_rescan;
            TextView tvRescan = (TextView) c_2.a(rootView, id);
            if (tvRescan == null) {
                break missingId;
            }

            // The root must be a MotionLayout, or this cast throws ClassCastException.
            return new AddDeviceBinding2((MotionLayout) rootView, ivAddDevice, ivDeviceImage, tvAddDevice, tvAddDeviceTip, tvAddThisDevice, tvDeviceName, tvRescan);
        }
        // Every child is required. One null lookup ends the bind with an exception naming that
        // view, and no partial binding is returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
