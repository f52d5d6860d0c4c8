/*
 * Binds the wheel_option layout: a root ConstraintLayout, a TextView, a plain View and an
 * OptionWheelLayout. inflate creates the view tree, and bind resolves the three children by id.
 * bind returns a holder only when all three exist; otherwise it throws with the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.selviro.pisen.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WheelOptionBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView okText;

  /**
   * Typed as View because bind does not cast view_height_line.
   */
  @NonNull
  public final View heightLine;

  /**
   * The cast in bind requires wheel_option to be an OptionWheelLayout or a subclass.
   */
  @NonNull
  public final OptionWheelLayout wheelOption;

  public WheelOptionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView okText,
      @NonNull View heightLine, @NonNull OptionWheelLayout wheelOption) {
    this.rootView = rootView;
    this.okText = okText;
    this.heightLine = heightLine;
    this.wheelOption = wheelOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WheelOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WheelOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the root take layout params from the
    // parent. The single-argument inflate passes null instead, so the root's XML layout params are
    // not applied.
    View root = inflater.inflate(AppResources.Layout.wheel_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WheelOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run tv_ok, view_height_line, wheel_option in that order. If all three are missing,
    // the message names tv_ok.
    missingId: {
      id = AppResources.Id.tv_ok;
      TextView okText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      id = AppResources.Id.view_height_line;
      View heightLine = ViewBindings.findChildViewById(rootView, id);
      if (heightLine == null) {
        break missingId;
      }

      id = AppResources.Id.wheel_option;
      OptionWheelLayout wheelOption = (OptionWheelLayout) ViewBindings.findChildViewById(rootView, id);
      if (wheelOption == null) {
        break missingId;
      }

      // Fails with ClassCastException when the bound root is not a ConstraintLayout.
      return new WheelOptionBinding((ConstraintLayout) rootView, okText, heightLine, wheelOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
