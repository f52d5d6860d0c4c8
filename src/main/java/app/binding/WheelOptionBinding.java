package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.selviro.pisen.AppResources;

import o.o0_2;
import o.q0_2;
import u9.b_2;
import u9.c_2;

/**
 * Holds the views of the wheel option layout, each found once in bind; every field is set and
 * final after construction.
 */
public final class WheelOptionBinding implements b_2 {

  @o0_2
  public final ConstraintLayout rootView;

  @o0_2
  public final TextView okText;

  @o0_2
  public final View heightLine;

  @o0_2
  public final OptionWheelLayout wheelOption;

  public WheelOptionBinding(@o0_2 ConstraintLayout rootView, @o0_2 TextView okText,
      @o0_2 View heightLine, @o0_2 OptionWheelLayout wheelOption) {
    this.rootView = rootView;
    this.okText = okText;
    this.heightLine = heightLine;
    this.wheelOption = wheelOption;
  }

  @Override
  @o0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static WheelOptionBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static WheelOptionBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, not the parent, so bind gets the
    // ConstraintLayout. The parent is still given so its layout params apply.
    View root = inflater.inflate(AppResources.Layout.wheel_option, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static WheelOptionBinding bind(@o0_2 View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = AppResources.Id.tv_ok;
      TextView okText = (TextView) c_2.a(rootView, id);
      if (okText == null) {
        break missingId;
      }

      id = AppResources.Id.view_height_line;
      // Not cast, so any View type with this id is accepted.
      View heightLine = c_2.a(rootView, id);
      if (heightLine == null) {
        break missingId;
      }

      id = AppResources.Id.wheel_option;
      OptionWheelLayout wheelOption = (OptionWheelLayout) c_2.a(rootView, id);
      if (wheelOption == null) {
        break missingId;
      }

      return new WheelOptionBinding((ConstraintLayout) rootView, okText, heightLine, wheelOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
