/*
 * Inflates or wraps the map_picker layout and keeps typed references to its ConstraintLayout root,
 * four TextView buttons and two plain View lines. Both inflate overloads build the tree and hand
 * it to bind. bind checks the six ids in a fixed order and either constructs the binding or throws
 * with the name of the first missing id. All references are final, so a binding stays tied to the
 * tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selviro.pisen.AppResources;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MapPickerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView amapButton;

  @NonNull
  public final TextView baiduMapButton;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView tencentMapButton;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  public MapPickerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amapButton,
      @NonNull TextView baiduMapButton, @NonNull TextView cancelButton,
      @NonNull TextView tencentMapButton, @NonNull View line1, @NonNull View line2) {
    this.root = rootView;
    this.amapButton = amapButton;
    this.baiduMapButton = baiduMapButton;
    this.cancelButton = cancelButton;
    this.tencentMapButton = tencentMapButton;
    this.line1 = line1;
    this.line2 = line2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MapPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, because attaching is done separately below.
    // Calling with attachToParent true and a null parent throws NullPointerException at addView.
    View root = inflater.inflate(AppResources.Layout.map_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapPickerBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Setting id before each lookup keeps the failing id for the error. For example, if only
      // view_line2 is absent, the first five checks pass and the message names view_line2.
      id = AppResources.Id.tv_amap;
      TextView amapButton = ViewBindings.findChildViewById(rootView, id);
      if (amapButton == null) {
        break missingId;
      }

      id = AppResources.Id.tv_baidu_map;
      TextView baiduMapButton = ViewBindings.findChildViewById(rootView, id);
      if (baiduMapButton == null) {
        break missingId;
      }

      id = AppResources.Id.tv_cancel;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = AppResources.Id.tv_tencent_map;
      TextView tencentMapButton = ViewBindings.findChildViewById(rootView, id);
      if (tencentMapButton == null) {
        break missingId;
      }

      id = AppResources.Id.view_line1;
      // The lines are looked up as plain View, so any view class under these ids is accepted.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = AppResources.Id.view_line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      // The four TextView parameters share one type, so their argument order must match the
      // constructor's parameter order, or the buttons are silently swapped.
      return new MapPickerBinding((ConstraintLayout) rootView, amapButton, baiduMapButton,
          cancelButton, tencentMapButton, line1, line2);
    }
    // The message is the fixed prefix followed by the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
