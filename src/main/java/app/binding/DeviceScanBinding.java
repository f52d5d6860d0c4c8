/*
 * Gives typed access to the device_scan layout: a ShapeLinearLayout root, an icon, three
 * ShapeTextView buttons, two ShapeConstraintLayout panels and two TextViews. Either inflate
 * overload produces a view tree and passes it to bind. bind looks up the eight children in a fixed
 * order and constructs the binding only if every one exists. Callers may also call bind directly
 * on a tree they inflated themselves, as long as its root is a ShapeLinearLayout holding those
 * ids.
 */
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
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DeviceScanBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ShapeTextView firstButton;

  @NonNull
  public final ShapeTextView secondButton;

  @NonNull
  public final ShapeConstraintLayout bluetoothHeadsetLayout;

  @NonNull
  public final ShapeConstraintLayout powerBankLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView deviceDescription;

  @NonNull
  public final ShapeTextView scanAgainButton;

  public DeviceScanBinding(@NonNull ShapeLinearLayout rootView, @NonNull ImageView icon,
      @NonNull ShapeTextView firstButton, @NonNull ShapeTextView secondButton,
      @NonNull ShapeConstraintLayout bluetoothHeadsetLayout,
      @NonNull ShapeConstraintLayout powerBankLayout, @NonNull TextView statusText,
      @NonNull TextView deviceDescription, @NonNull ShapeTextView scanAgainButton) {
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
  @NonNull
  public ShapeLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DeviceScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent. The root's own layout attributes then have no parent
    // to be resolved against until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and calling addView separately keeps the return value as
    // the inflated root itself. Inflating with attach set to true would return the parent, and
    // bind would then search and cast the wrong view. parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(AppResources.Layout.device_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceScanBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // The id is assigned before each lookup, so a failed lookup leaves that view's id for the
      // error message. A tree missing both image_view4 and tv_scan_again reports only image_view4,
      // because it is checked first.
      id = AppResources.Id.image_view4;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = AppResources.Id.shape_text_view4;
      ShapeTextView firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = AppResources.Id.shape_text_view5;
      ShapeTextView secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = AppResources.Id.sl_bluetooth_headset;
      ShapeConstraintLayout bluetoothHeadsetLayout = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothHeadsetLayout == null) {
        break missingId;
      }

      id = AppResources.Id.sl_power_bank;
      ShapeConstraintLayout powerBankLayout = ViewBindings.findChildViewById(rootView, id);
      if (powerBankLayout == null) {
        break missingId;
      }

      id = AppResources.Id.text_view7;
      // The result type of findChildViewById is taken from the variable it is assigned to. A view
      // found under this id but of another class therefore fails with ClassCastException, not with
      // the missing-view error.
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = AppResources.Id.tv_device_description;
      TextView deviceDescription = ViewBindings.findChildViewById(rootView, id);
      if (deviceDescription == null) {
        break missingId;
      }

      id = AppResources.Id.tv_scan_again;
      ShapeTextView scanAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (scanAgainButton == null) {
        break missingId;
      }

      // The constructor takes two ShapeTextView and two ShapeConstraintLayout parameters side by
      // side. Swapping arguments of the same type would still compile but bind the wrong views.
      return new DeviceScanBinding((ShapeLinearLayout) rootView, icon, firstButton, secondButton,
          bluetoothHeadsetLayout, powerBankLayout, statusText, deviceDescription, scanAgainButton);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
