package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.selviro.pisen.AppResources;
import o.o0_2;
import o.q0_2;
import u9.b_2;
import u9.c_2;

/**
 * Handles for the device_scan layout. The root is a ShapeLinearLayout, and the buttons and both
 * device panels are shape-library widgets. All eight children are required.
 */
public final class DeviceScanBinding implements b_2 {
  @o0_2
  public final ShapeLinearLayout root;

  @o0_2
  public final ImageView icon;

  @o0_2
  public final ShapeTextView firstButton;

  @o0_2
  public final ShapeTextView secondButton;

  @o0_2
  public final ShapeConstraintLayout bluetoothHeadsetLayout;

  @o0_2
  public final ShapeConstraintLayout powerBankLayout;

  @o0_2
  public final TextView statusText;

  @o0_2
  public final TextView deviceDescription;

  @o0_2
  public final ShapeTextView scanAgainButton;

  public DeviceScanBinding(@o0_2 ShapeLinearLayout rootView, @o0_2 ImageView icon,
      @o0_2 ShapeTextView firstButton, @o0_2 ShapeTextView secondButton,
      @o0_2 ShapeConstraintLayout bluetoothHeadsetLayout,
      @o0_2 ShapeConstraintLayout powerBankLayout, @o0_2 TextView statusText,
      @o0_2 TextView deviceDescription, @o0_2 ShapeTextView scanAgainButton) {
    this.root = rootView;
    this.icon = icon;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.bluetoothHeadsetLayout = bluetoothHeadsetLayout;
    this.powerBankLayout = powerBankLayout;
    this.statusText = statusText;
    this.deviceDescription = deviceDescription;
    this.scanAgainButton = scanAgainButton;
  }

  @Override
  @o0_2
  public ShapeLinearLayout getRoot() {
    return root;
  }

  @o0_2
  public static DeviceScanBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static DeviceScanBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root and not the parent. If
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(AppResources.Layout.device_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static DeviceScanBinding bind(@o0_2 View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Several ids are generic: image_view4, shape_text_view4, shape_text_view5 and text_view7.
      // An error naming one of them refers to icon, firstButton, secondButton or statusText
      // respectively.
      id = AppResources.Id.image_view4;
      ImageView icon = c_2.a(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = AppResources.Id.shape_text_view4;
      ShapeTextView firstButton = c_2.a(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = AppResources.Id.shape_text_view5;
      ShapeTextView secondButton = c_2.a(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = AppResources.Id.sl_bluetooth_headset;
      ShapeConstraintLayout bluetoothHeadsetLayout = c_2.a(rootView, id);
      if (bluetoothHeadsetLayout == null) {
        break missingId;
      }

      id = AppResources.Id.sl_power_bank;
      ShapeConstraintLayout powerBankLayout = c_2.a(rootView, id);
      if (powerBankLayout == null) {
        break missingId;
      }

      id = AppResources.Id.text_view7;
      TextView statusText = c_2.a(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = AppResources.Id.tv_device_description;
      TextView deviceDescription = c_2.a(rootView, id);
      if (deviceDescription == null) {
        break missingId;
      }

      id = AppResources.Id.tv_scan_again;
      ShapeTextView scanAgainButton = c_2.a(rootView, id);
      if (scanAgainButton == null) {
        break missingId;
      }

      // The root cast runs last. A root that is not a ShapeLinearLayout throws ClassCastException
      // only after all eight children were found.
      return new DeviceScanBinding((ShapeLinearLayout) rootView, icon, firstButton, secondButton,
          bluetoothHeadsetLayout, powerBankLayout, statusText, deviceDescription, scanAgainButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
