package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.selviro.pisen.AppResources;

import o.o0_2;
import o.q0_2;
import u9.b_2;
import u9.c_2;

/**
 * Holds the two image views of the device image layout; bind fails unless both are present.
 */
public final class DeviceImageBinding implements b_2 {

  @o0_2
  public final LinearLayout rootView;

  @o0_2
  public final ImageView deviceImage;

  @o0_2
  public final ImageView mapMarker;

  public DeviceImageBinding(@o0_2 LinearLayout rootView, @o0_2 ImageView deviceImage,
      @o0_2 ImageView mapMarker) {
    this.rootView = rootView;
    this.deviceImage = deviceImage;
    this.mapMarker = mapMarker;
  }

  @Override
  @o0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static DeviceImageBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static DeviceImageBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout root rather than the parent, which bind needs;
    // attaching happens just below.
    View root = inflater.inflate(AppResources.Layout.device_image, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static DeviceImageBinding bind(@o0_2 View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = AppResources.Id.iv_device_image;
      ImageView deviceImage = (ImageView) c_2.a(rootView, id);
      if (deviceImage == null) {
        break missingId;
      }

      id = AppResources.Id.iv_map_marker;
      ImageView mapMarker = (ImageView) c_2.a(rootView, id);
      if (mapMarker == null) {
        break missingId;
      }

      // A root that is not a LinearLayout ends in ClassCastException here, not the missing-view
      // error.
      return new DeviceImageBinding((LinearLayout) rootView, deviceImage, mapMarker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
