package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selviro.pisen.AppResources;
import o.o0_2;
import o.q0_2;
import u9.b_2;
import u9.c_2;

/**
 * Handles for the map_picker layout: three map choices, a cancel button and two separator views.
 * All six children are required.
 */
public final class MapPickerBinding implements b_2 {
  @o0_2
  public final ConstraintLayout root;

  @o0_2
  public final TextView amapButton;

  @o0_2
  public final TextView baiduMapButton;

  @o0_2
  public final TextView cancelButton;

  @o0_2
  public final TextView tencentMapButton;

  @o0_2
  public final View line1;

  @o0_2
  public final View line2;

  public MapPickerBinding(@o0_2 ConstraintLayout rootView, @o0_2 TextView amapButton,
      @o0_2 TextView baiduMapButton, @o0_2 TextView cancelButton,
      @o0_2 TextView tencentMapButton, @o0_2 View line1, @o0_2 View line2) {
    this.root = rootView;
    this.amapButton = amapButton;
    this.baiduMapButton = baiduMapButton;
    this.cancelButton = cancelButton;
    this.tencentMapButton = tencentMapButton;
    this.line1 = line1;
    this.line2 = line2;
  }

  @Override
  @o0_2
  public ConstraintLayout getRoot() {
    return root;
  }

  @o0_2
  public static MapPickerBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static MapPickerBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root. attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(AppResources.Layout.map_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static MapPickerBinding bind(@o0_2 View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run in field order, and the error names the first missing id. If tv_amap and
      // tv_baidu_map exist but tv_cancel does not, tv_cancel is reported.
      id = AppResources.Id.tv_amap;
      TextView amapButton = c_2.a(rootView, id);
      if (amapButton == null) {
        break missingId;
      }

      id = AppResources.Id.tv_baidu_map;
      TextView baiduMapButton = c_2.a(rootView, id);
      if (baiduMapButton == null) {
        break missingId;
      }

      id = AppResources.Id.tv_cancel;
      TextView cancelButton = c_2.a(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = AppResources.Id.tv_tencent_map;
      TextView tencentMapButton = c_2.a(rootView, id);
      if (tencentMapButton == null) {
        break missingId;
      }

      // The separators are required like the buttons. Removing either from the layout makes bind
      // throw even though no text depends on it.
      id = AppResources.Id.view_line1;
      View line1 = c_2.a(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = AppResources.Id.view_line2;
      View line2 = c_2.a(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed. A root of another type fails here.
      return new MapPickerBinding((ConstraintLayout) rootView, amapButton, baiduMapButton,
          cancelButton, tencentMapButton, line1, line2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
