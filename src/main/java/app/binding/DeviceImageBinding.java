/*
 * Gives callers the device_image layout's root LinearLayout and its two ImageViews as typed
 * fields. Both inflate overloads end in bind. bind looks up each required child by id in a fixed
 * order. It builds the holder only when every child is found; otherwise it throws, naming the
 * first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.selviro.pisen.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DeviceImageBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView deviceImage;

  @NonNull
  public final ImageView mapMarker;

  public DeviceImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView deviceImage,
      @NonNull ImageView mapMarker) {
    this.rootView = rootView;
    this.deviceImage = deviceImage;
    this.mapMarker = mapMarker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the parent only supplies layout params, and the
    // attaching happens separately below. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(AppResources.Layout.device_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order of lookups decides the error text: if both ids are absent, the message names
    // iv_device_image because it is checked first.
    missingId: {
      id = AppResources.Id.iv_device_image;
      ImageView deviceImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (deviceImage == null) {
        break missingId;
      }

      id = AppResources.Id.iv_map_marker;
      ImageView mapMarker = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mapMarker == null) {
        break missingId;
      }

      return new DeviceImageBinding((LinearLayout) rootView, deviceImage, mapMarker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
