package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.view.ShapeTextView;
import com.selviro.pisen.AppResources;

import o.o0_2;
import o.q0_2;
import u9.b_2;
import u9.c_2;

/**
 * Holds the port data text and the port label of the port info layout.
 */
public final class PortInfoBinding implements b_2 {

  @o0_2
  public final ConstraintLayout rootView;

  @o0_2
  public final TextView portDataText;

  @o0_2
  public final ShapeTextView portLabel;

  public PortInfoBinding(@o0_2 ConstraintLayout rootView, @o0_2 TextView portDataText,
      @o0_2 ShapeTextView portLabel) {
    this.rootView = rootView;
    this.portDataText = portDataText;
    this.portLabel = portLabel;
  }

  @Override
  @o0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static PortInfoBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static PortInfoBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // False keeps the return value the layout root, which bind needs, instead of the parent.
    View root = inflater.inflate(AppResources.Layout.port_info, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static PortInfoBinding bind(@o0_2 View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = AppResources.Id.tv_port_data;
      TextView portDataText = (TextView) c_2.a(rootView, id);
      if (portDataText == null) {
        break missingId;
      }

      id = AppResources.Id.tv_port_label;
      // Must be a ShapeTextView; a plain TextView under this id throws ClassCastException, not the
      // missing-view error.
      ShapeTextView portLabel = (ShapeTextView) c_2.a(rootView, id);
      if (portLabel == null) {
        break missingId;
      }

      return new PortInfoBinding((ConstraintLayout) rootView, portDataText, portLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
