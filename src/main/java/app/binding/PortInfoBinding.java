/*
 * Binds the port_info layout: a root ConstraintLayout holding a plain TextView and a
 * ShapeTextView. inflate produces the view tree and hands it to bind. bind finds both children by
 * id and fails with the resource name of the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.view.ShapeTextView;
import com.selviro.pisen.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PortInfoBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView portDataText;

  @NonNull
  public final ShapeTextView portLabel;

  public PortInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView portDataText,
      @NonNull ShapeTextView portLabel) {
    this.rootView = rootView;
    this.portDataText = portDataText;
    this.portLabel = portLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PortInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PortInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only lends layout params. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(AppResources.Layout.port_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PortInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = AppResources.Id.tv_port_data;
      TextView portDataText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (portDataText == null) {
        break missingId;
      }

      id = AppResources.Id.tv_port_label;
      // The cast requires tv_port_label to be a ShapeTextView specifically. A plain TextView under
      // that id throws ClassCastException rather than the missing-view error.
      ShapeTextView portLabel = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (portLabel == null) {
        break missingId;
      }

      return new PortInfoBinding((ConstraintLayout) rootView, portDataText, portLabel);
    }
    // Reached only via break, with id still naming the failed lookup; for example, when only the
    // label is absent, id is tv_port_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
