package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.selviro.pisen.AppResources;

import o.o0_2;
import o.q0_2;
import u9.b_2;
import u9.c_2;

/**
 * Holds the views of the device_list layout: a header icon and texts, an add-device icon and
 * button, and the device RecyclerView.
 */
public final class DeviceListBinding implements b_2 {
    @o0_2
    public final ShapeConstraintLayout rootView;

    @o0_2
    public final ShapeTextView addDeviceButton;

    @o0_2
    public final TextView deviceDescriptionText;

    @o0_2
    public final RecyclerView deviceList;

    @o0_2
    public final TextView deviceTitleText;

    @o0_2
    public final ImageView topIcon;

    /**
     * imageView4 is stored as topIcon and imgAddDevice as addDeviceIcon; the argument order in
     * bind must stay in step.
     */
    public DeviceListBinding(@o0_2 ShapeConstraintLayout rootView, @o0_2 ImageView imageView4,
            @o0_2 ImageView imgAddDevice, @o0_2 RecyclerView rcDeviceList,
            @o0_2 ShapeTextView tvAddDevice, @o0_2 TextView tvDeviceDescription,
            @o0_2 TextView tvDeviceTitle) {
        this.rootView = rootView;
        this.topIcon = imageView4;
        this.addDeviceIcon = imgAddDevice;
        this.deviceList = rcDeviceList;
        this.addDeviceButton = tvAddDevice;
        this.deviceDescriptionText = tvDeviceDescription;
        this.deviceTitleText = tvDeviceTitle;
    }

    @o0_2
    public final ImageView addDeviceIcon;

    @Override
    @o0_2
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @o0_2
    public static DeviceListBinding inflate(@o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @o0_2
    public static DeviceListBinding inflate(@o0_2 LayoutInflater inflater,
            @q0_2 ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the layout root as the returned view. A true
        // attachToParent with a null parent throws at addView.
        View root = inflater.inflate(AppResources.Layout.device_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @o0_2
    public static DeviceListBinding bind(@o0_2 View rootView) {
        int id;
        missingId:
        {
            id = AppResources.Id.image_view4;
            ImageView imageView4 = (ImageView) c_2.a(rootView, id);
            if (imageView4 == null) {
                break missingId;
            }

            id = AppResources.Id.img_add_device;
            ImageView imgAddDevice = (ImageView) c_2.a(rootView, id);
            if (imgAddDevice == null) {
                break missingId;
            }

            id = AppResources.Id.rc_device_list;
            RecyclerView rcDeviceList = (RecyclerView) c_2.a(rootView, id);
            if (rcDeviceList == null) {
                break missingId;
            }

            id = AppResources.Id.tv_add_device;
            // tv_add_device must be a ShapeTextView in this layout; a plain TextView there would
            // make the cast throw.
            ShapeTextView tvAddDevice = (ShapeTextView) c_2.a(rootView, id);
            if (tvAddDevice == null) {
                break missingId;
            }

            id = AppResources.Id.tv_device_description;
            TextView tvDeviceDescription = (TextView) c_2.a(rootView, id);
            if (tvDeviceDescription == null) {
                break missingId;
            }

            id = AppResources.Id.tv_device_title;
            TextView tvDeviceTitle = (TextView) c_2.a(rootView, id);
            if (tvDeviceTitle == null) {
                break missingId;
            }

            // The root must be a ShapeConstraintLayout or this cast throws.
            return new DeviceListBinding((ShapeConstraintLayout) rootView, imageView4, imgAddDevice, rcDeviceList, tvAddDevice, tvDeviceDescription, tvDeviceTitle);
        }
        // id names the first required view that was missing, since lookups stop at the first null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
