/*
 * Binds the bluetooth_tip layout, whose ConstraintLayout root holds three icons, two LinearLayouts
 * and five text views. inflate turns the layout resource into a view tree and passes its root to
 * bind. bind finds the ten children by ID in a fixed order and, only when all are found, hands
 * them with the root to the constructor. Callers then use the final fields and getRoot, which
 * returns the same root that was bound.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selviro.pisen.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BluetoothTipBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView bluetoothTipIcon;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final ImageView proIcon;

    @NonNull
    public final TextView addDeviceText;

    @NonNull
    public final TextView connectStatesText;

    @NonNull
    public final TextView deviceNameText;

    @NonNull
    public final TextView deviceSeriesText;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final LinearLayout manualLayout;

    /**
     * Several parameters share a type (three ImageView, two LinearLayout, five TextView), so the
     * argument order in bind is the only thing tying each view to its field. Note that textView3
     * fills hintText and linearLayout fills contentLayout.
     */
    public BluetoothTipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBluetoothTip,
            @NonNull ImageView imgClose, @NonNull ImageView imgPro,
            @NonNull LinearLayout linearLayout, @NonNull LinearLayout llManual,
            @NonNull TextView textView3, @NonNull TextView tvAddDevice,
            @NonNull TextView tvConnectStates, @NonNull TextView tvDeviceName,
            @NonNull TextView tvDeviceSeries) {
        this.rootView = rootView;
        this.bluetoothTipIcon = imgBluetoothTip;
        this.closeIcon = imgClose;
        this.proIcon = imgPro;
        this.contentLayout = linearLayout;
        this.manualLayout = llManual;
        this.hintText = textView3;
        this.addDeviceText = tvAddDevice;
        this.connectStatesText = tvConnectStates;
        this.deviceNameText = tvDeviceName;
        this.deviceSeriesText = tvDeviceSeries;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BluetoothTipBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BluetoothTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. The optional addView below attaches the root
        // afterwards, and throws NullPointerException if attachToParent is true with a null
        // parent.
        View root = inflater.inflate(AppResources.Layout.bluetooth_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BluetoothTipBinding bind(@NonNull View rootView) {
        int id;
        // A lookup that returns null breaks out of this labeled block to the code after it,
        // skipping the constructor. Because id is assigned before each lookup, it then names the
        // view that failed.
        missingId:
        {
            id = AppResources.Id.img_bluetooth_tip;
            ImageView imgBluetoothTip = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgBluetoothTip == null) {
                break missingId;
            }

            id = AppResources.Id.img_close;
            ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = AppResources.Id.img_pro;
            ImageView imgPro = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgPro == null) {
                break missingId;
            }

            id = AppResources.Id.linear_layout;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = AppResources.Id.ll_manual;
            LinearLayout llManual = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llManual == null) {
                break missingId;
            }

            id = AppResources.Id.text_view3;
            TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = AppResources.Id.tv_add_device;
            TextView tvAddDevice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAddDevice == null) {
                break missingId;
            }

            id = AppResources.Id.tv_connect_states;
            TextView tvConnectStates = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvConnectStates == null) {
                break missingId;
            }

            id = AppResources.Id.tv_device_name;
            TextView tvDeviceName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceName == null) {
                break missingId;
            }

            id = AppResources.Id.tv_device_series;
            TextView tvDeviceSeries = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceSeries == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded. The unchecked cast of the root to
            // ConstraintLayout throws ClassCastException for any other root type.
            return new BluetoothTipBinding((ConstraintLayout) rootView, imgBluetoothTip, imgClose, imgPro, linearLayout, llManual, textView3, tvAddDevice, tvConnectStates, tvDeviceName, tvDeviceSeries);
        }
        // getResourceName gives the full name, such as package:id/img_close, so the message tells
        // which layout entry is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
