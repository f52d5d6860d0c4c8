package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selviro.pisen.AppResources;

import o.o0_2;
import o.q0_2;
import u9.b_2;
import u9.c_2;

/**
 * Holds the views of the bluetooth_tip layout: three icons, two containers and five texts, all
 * required.
 */
public final class BluetoothTipBinding implements b_2 {
    @o0_2
    public final ConstraintLayout rootView;

    @o0_2
    public final ImageView bluetoothTipIcon;

    @o0_2
    public final ImageView closeIcon;

    @o0_2
    public final ImageView proIcon;

    @o0_2
    public final TextView addDeviceText;

    @o0_2
    public final TextView connectStatesText;

    @o0_2
    public final TextView deviceNameText;

    @o0_2
    public final TextView deviceSeriesText;

    @o0_2
    public final LinearLayout contentLayout;

    @o0_2
    public final TextView hintText;

    @o0_2
    public final LinearLayout manualLayout;

    /**
     * Field names differ from layout identifiers: linear_layout is stored as contentLayout and
     * text_view3 as hintText. Several parameters share a type, so bind must pass them in exactly
     * this order.
     */
    public BluetoothTipBinding(@o0_2 ConstraintLayout rootView, @o0_2 ImageView imgBluetoothTip,
            @o0_2 ImageView imgClose, @o0_2 ImageView imgPro,
            @o0_2 LinearLayout linearLayout, @o0_2 LinearLayout llManual,
            @o0_2 TextView textView3, @o0_2 TextView tvAddDevice,
            @o0_2 TextView tvConnectStates, @o0_2 TextView tvDeviceName,
            @o0_2 TextView tvDeviceSeries) {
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
    @o0_2
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @o0_2
    public static BluetoothTipBinding inflate(@o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @o0_2
    public static BluetoothTipBinding inflate(@o0_2 LayoutInflater inflater,
            @q0_2 ViewGroup parent, boolean attachToParent) {
        // Passing false returns the inflated root rather than parent, so bind gets the expected
        // view. A true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(AppResources.Layout.bluetooth_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @o0_2
    public static BluetoothTipBinding bind(@o0_2 View rootView) {
        // id always holds the identifier being checked, so a break reports the first view that is
        // absent.
        int id;
        missingId:
        {
            id = AppResources.Id.img_bluetooth_tip;
            ImageView imgBluetoothTip = (ImageView) c_2.a(rootView, id);
            if (imgBluetoothTip == null) {
                break missingId;
            }

            id = AppResources.Id.img_close;
            ImageView imgClose = (ImageView) c_2.a(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = AppResources.Id.img_pro;
            ImageView imgPro = (ImageView) c_2.a(rootView, id);
            if (imgPro == null) {
                break missingId;
            }

            id = AppResources.Id.linear_layout;
            LinearLayout linearLayout = (LinearLayout) c_2.a(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = AppResources.Id.ll_manual;
            LinearLayout llManual = (LinearLayout) c_2.a(rootView, id);
            if (llManual == null) {
                break missingId;
            }

            id = AppResources.Id.text_view3;
            TextView textView3 = (TextView) c_2.a(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = AppResources.Id.tv_add_device;
            TextView tvAddDevice = (TextView) c_2.a(rootView, id);
            if (tvAddDevice == null) {
                break missingId;
            }

            id = AppResources.Id.tv_connect_states;
            TextView tvConnectStates = (TextView) c_2.a(rootView, id);
            if (tvConnectStates == null) {
                break missingId;
            }

            id = AppResources.Id.tv_device_name;
            TextView tvDeviceName = (TextView) c_2.a(rootView, id);
            if (tvDeviceName == null) {
                break missingId;
            }

            id = AppResources.Id.tv_device_series;
            TextView tvDeviceSeries = (TextView) c_2.a(rootView, id);
            if (tvDeviceSeries == null) {
                break missingId;
            }

            // The root view must be a ConstraintLayout or this cast throws ClassCastException.
            return new BluetoothTipBinding((ConstraintLayout) rootView, imgBluetoothTip, imgClose, imgPro, linearLayout, llManual, textView3, tvAddDevice, tvConnectStates, tvDeviceName, tvDeviceSeries);
        }
        // Reaching here means one required view was null; the exception carries its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
