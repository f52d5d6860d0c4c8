/*
 * Binds the views of the device settings layout, a ConstraintLayout root holding a nested
 * ConstraintLayout title bar, five LinearLayout rows, two Switch toggles, several TextViews, an
 * arrow icon and a divider. The static bind method looks up seventeen required children by id,
 * always in the same order, and builds the binding only when all of them are found. Both inflate
 * overloads inflate the layout and then delegate to bind. The first absent view ends binding with
 * a NullPointerException carrying its resource name; a view whose id matches but whose class
 * differs from the declared field type throws ClassCastException on assignment instead.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviro.pisen.AppResources;

/**
 * ViewBinding for {@link AppResources.Layout#deviceSettings}
 */
public final class DeviceSettingsBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final LinearLayout bluetoothAddressLayout;

    @NonNull
    public final TextView deviceMacText;

    @NonNull
    public final LinearLayout deviceFindLayout;

    /**
     * Held as a plain View, so any view class with this id is accepted.
     */
    @NonNull
    public final View dividerLine;

    @NonNull
    public final LinearLayout deviceNameLayout;

    @NonNull
    public final TextView deviceNameText;

    @NonNull
    public final TextView advancedFeaturesText;

    @NonNull
    public final LinearLayout firmwareUpgradeLayout;

    @NonNull
    public final TextView firmwareVersionText;

    /**
     * An android.widget.Switch; the view with this id must be a Switch or a subclass, or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final Switch inEarDetectionSwitch;

    /**
     * A ConstraintLayout found by id under the root, and so a different object from root.
     */
    @NonNull
    public final ConstraintLayout titleBar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final Switch lowLatencySwitch;

    @NonNull
    public final TextView deleteDeviceText;

    @NonNull
    public final LinearLayout serialNumberLayout;

    @NonNull
    public final TextView deviceSnText;

    /**
     * Parameters follow the lookup order in bind, grouped by view type, not the order in which the
     * fields are declared.
     */
    public DeviceSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowIcon,
                                 @NonNull LinearLayout bluetoothAddressLayout, @NonNull LinearLayout deviceFindLayout,
                                 @NonNull LinearLayout deviceNameLayout, @NonNull LinearLayout firmwareUpgradeLayout,
                                 @NonNull LinearLayout serialNumberLayout, @NonNull Switch inEarDetectionSwitch,
                                 @NonNull Switch lowLatencySwitch, @NonNull ConstraintLayout titleBar,
                                 @NonNull TextView advancedFeaturesText, @NonNull TextView deleteDeviceText,
                                 @NonNull TextView deviceMacText, @NonNull TextView deviceNameText,
                                 @NonNull TextView deviceSnText, @NonNull TextView firmwareVersionText,
                                 @NonNull TextView titleText, @NonNull View dividerLine) {
        this.root = rootView;
        this.arrowIcon = arrowIcon;
        this.bluetoothAddressLayout = bluetoothAddressLayout;
        this.deviceFindLayout = deviceFindLayout;
        this.deviceNameLayout = deviceNameLayout;
        this.firmwareUpgradeLayout = firmwareUpgradeLayout;
        this.serialNumberLayout = serialNumberLayout;
        this.inEarDetectionSwitch = inEarDetectionSwitch;
        this.lowLatencySwitch = lowLatencySwitch;
        this.titleBar = titleBar;
        this.advancedFeaturesText = advancedFeaturesText;
        this.deleteDeviceText = deleteDeviceText;
        this.deviceMacText = deviceMacText;
        this.deviceNameText = deviceNameText;
        this.deviceSnText = deviceSnText;
        this.firmwareVersionText = firmwareVersionText;
        this.titleText = titleText;
        this.dividerLine = dividerLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DeviceSettingsBinding bind(@NonNull View rootView) {
        int id;
        // Leaves the block with the id of the first required view that is missing.
        missingId: {
            id = AppResources.Id.arrowIcon;
            ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
            if (arrowIcon == null) {
                break missingId;
            }

            id = AppResources.Id.bluetoothAddressLayout;
            LinearLayout bluetoothAddressLayout = ViewBindings.findChildViewById(rootView, id);
            if (bluetoothAddressLayout == null) {
                break missingId;
            }

            id = AppResources.Id.deviceFindLayout;
            LinearLayout deviceFindLayout = ViewBindings.findChildViewById(rootView, id);
            if (deviceFindLayout == null) {
                break missingId;
            }

            id = AppResources.Id.deviceNameLayout;
            LinearLayout deviceNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (deviceNameLayout == null) {
                break missingId;
            }

            id = AppResources.Id.firmwareUpgradeLayout;
            LinearLayout firmwareUpgradeLayout = ViewBindings.findChildViewById(rootView, id);
            if (firmwareUpgradeLayout == null) {
                break missingId;
            }

            id = AppResources.Id.serialNumberLayout;
            LinearLayout serialNumberLayout = ViewBindings.findChildViewById(rootView, id);
            if (serialNumberLayout == null) {
                break missingId;
            }

            id = AppResources.Id.inEarDetectionSwitch;
            // The generic result of findChildViewById is cast to Switch here; a non-Switch view
            // with this id throws ClassCastException rather than taking the missing-view path.
            Switch inEarDetectionSwitch = ViewBindings.findChildViewById(rootView, id);
            if (inEarDetectionSwitch == null) {
                break missingId;
            }

            id = AppResources.Id.lowLatencySwitch;
            Switch lowLatencySwitch = ViewBindings.findChildViewById(rootView, id);
            if (lowLatencySwitch == null) {
                break missingId;
            }

            id = AppResources.Id.titleBar;
            // The lookup can match only views below rootView, so this id has to belong to a nested
            // layout and not to the root.
            ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = AppResources.Id.advancedFeaturesText;
            TextView advancedFeaturesText = ViewBindings.findChildViewById(rootView, id);
            if (advancedFeaturesText == null) {
                break missingId;
            }

            id = AppResources.Id.deleteDeviceText;
            TextView deleteDeviceText = ViewBindings.findChildViewById(rootView, id);
            if (deleteDeviceText == null) {
                break missingId;
            }

            id = AppResources.Id.deviceMacText;
            TextView deviceMacText = ViewBindings.findChildViewById(rootView, id);
            if (deviceMacText == null) {
                break missingId;
            }

            id = AppResources.Id.deviceNameText;
            TextView deviceNameText = ViewBindings.findChildViewById(rootView, id);
            if (deviceNameText == null) {
                break missingId;
            }

            id = AppResources.Id.deviceSnText;
            TextView deviceSnText = ViewBindings.findChildViewById(rootView, id);
            if (deviceSnText == null) {
                break missingId;
            }

            id = AppResources.Id.firmwareVersionText;
            TextView firmwareVersionText = ViewBindings.findChildViewById(rootView, id);
            if (firmwareVersionText == null) {
                break missingId;
            }

            id = AppResources.Id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = AppResources.Id.dividerLine;
            View dividerLine = ViewBindings.findChildViewById(rootView, id);
            if (dividerLine == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups returned non-null. The root is cast to
            // ConstraintLayout only at this point, so a root of another type fails here and only
            // once every child has been found.
            return new DeviceSettingsBinding((ConstraintLayout) rootView, arrowIcon, bluetoothAddressLayout,
                    deviceFindLayout, deviceNameLayout, firmwareUpgradeLayout, serialNumberLayout,
                    inEarDetectionSwitch, lowLatencySwitch, titleBar, advancedFeaturesText, deleteDeviceText,
                    deviceMacText, deviceNameText, deviceSnText, firmwareVersionText, titleText,
                    dividerLine);
        }
        // getResourceName gives the package:type/entry form of the id for a readable message, and
        // throws Resources.NotFoundException if the id is not known to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DeviceSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeviceSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // With attachToRoot false, a given parent only provides layout params for the root, and
        // the call returns the inflated root itself.
        View root = inflater.inflate(AppResources.Layout.deviceSettings, parent, false);
        // Attaching is done by hand through parent.addView, so attachToParent true requires a
        // non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding follows the attach, so a layout missing a required view throws with its root
        // already added to the parent.
        return bind(root);
    }
}
