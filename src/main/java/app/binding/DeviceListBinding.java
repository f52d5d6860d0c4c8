/*
 * Binds the device_list layout, whose ShapeConstraintLayout root holds two icons, a RecyclerView,
 * a ShapeTextView and two plain text views. inflate builds the tree from the layout resource and
 * passes the root to bind. bind looks up the six children by ID and only then constructs the
 * binding. Callers reach the views through the final fields and getRoot.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DeviceListBinding implements ViewBinding {
    @NonNull
    public final ShapeConstraintLayout rootView;

    @NonNull
    public final ShapeTextView addDeviceButton;

    @NonNull
    public final TextView deviceDescriptionText;

    @NonNull
    public final RecyclerView deviceList;

    @NonNull
    public final TextView deviceTitleText;

    @NonNull
    public final ImageView topIcon;

    /**
     * imageView4 is stored as topIcon and tvAddDevice as addDeviceButton. imageView4 and
     * imgAddDevice are both ImageView, so swapping them in bind's call still compiles but binds
     * each field to the other view.
     */
    public DeviceListBinding(@NonNull ShapeConstraintLayout rootView, @NonNull ImageView imageView4,
            @NonNull ImageView imgAddDevice, @NonNull RecyclerView rcDeviceList,
            @NonNull ShapeTextView tvAddDevice, @NonNull TextView tvDeviceDescription,
            @NonNull TextView tvDeviceTitle) {
        this.rootView = rootView;
        this.topIcon = imageView4;
        this.addDeviceIcon = imgAddDevice;
        this.deviceList = rcDeviceList;
        this.addDeviceButton = tvAddDevice;
        this.deviceDescriptionText = tvDeviceDescription;
        this.deviceTitleText = tvDeviceTitle;
    }

    /**
     * Declared after the constructor yet assigned there from imgAddDevice, as Java requires of a
     * final field.
     */
    @NonNull
    public final ImageView addDeviceIcon;

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeviceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeviceListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is added only through addView after inflating, so a true attachToParent with a
        // null parent throws NullPointerException.
        View root = inflater.inflate(AppResources.Layout.device_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeviceListBinding bind(@NonNull View rootView) {
        int id;
        // Each id is stored before its lookup, so after a break it names the first absent view.
        // For example, it names rc_device_list when the list and every later view are missing.
        missingId:
        {
            id = AppResources.Id.image_view4;
            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView4 == null) {
                break missingId;
            }

            id = AppResources.Id.img_add_device;
            ImageView imgAddDevice = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgAddDevice == null) {
                break missingId;
            }

            id = AppResources.Id.rc_device_list;
            RecyclerView rcDeviceList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rcDeviceList == null) {
                break missingId;
            }

            id = AppResources.Id.tv_add_device;
            // tv_add_device must be a ShapeTextView here, not just a TextView; a plain TextView
            // under this ID fails the cast with ClassCastException.
            ShapeTextView tvAddDevice = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAddDevice == null) {
                break missingId;
            }

            id = AppResources.Id.tv_device_description;
            TextView tvDeviceDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceDescription == null) {
                break missingId;
            }

            id = AppResources.Id.tv_device_title;
            TextView tvDeviceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceTitle == null) {
                break missingId;
            }

            // The root is cast to ShapeConstraintLayout, so bind only accepts roots of that type.
            return new DeviceListBinding((ShapeConstraintLayout) rootView, imageView4, imgAddDevice, rcDeviceList, tvAddDevice, tvDeviceDescription, tvDeviceTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
