package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;
import com.selviro.pisen.AppResources;
import o.o0_2;
import o.q0_2;
import u9.b_2;
import u9.c_2;

/**
 * Handles for the address_picker layout. The root is a LinearLayout and the wheel is a
 * LinkageWheelLayout from the wheelpicker library. All five children are required.
 */
public final class AddressPickerBinding implements b_2 {
  @o0_2
  public final LinearLayout root;

  @o0_2
  public final View divider;

  @o0_2
  public final TextView cancel;

  @o0_2
  public final TextView confirm;

  @o0_2
  public final TextView title;

  @o0_2
  public final LinkageWheelLayout wheel;

  public AddressPickerBinding(@o0_2 LinearLayout rootView, @o0_2 View divider,
      @o0_2 TextView cancel, @o0_2 TextView confirm, @o0_2 TextView title,
      @o0_2 LinkageWheelLayout wheel) {
    this.root = rootView;
    this.divider = divider;
    this.cancel = cancel;
    this.confirm = confirm;
    this.title = title;
    this.wheel = wheel;
  }

  @Override
  @o0_2
  public LinearLayout getRoot() {
    return root;
  }

  @o0_2
  public static AddressPickerBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static AddressPickerBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root. attachToParent true requires a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(AppResources.Layout.address_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static AddressPickerBinding bind(@o0_2 View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // The divider field is bound to the id named view. A missing divider is therefore reported
      // under that name, with a resource name ending in id/view.
      id = AppResources.Id.view;
      View divider = c_2.a(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.Id.wheel_picker_address_cancel;
      TextView cancel = c_2.a(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = AppResources.Id.wheel_picker_address_confirm;
      TextView confirm = c_2.a(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = AppResources.Id.wheel_picker_address_title;
      TextView title = c_2.a(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = AppResources.Id.wheel_picker_address_wheel;
      LinkageWheelLayout wheel = c_2.a(rootView, id);
      if (wheel == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed. A root that is not a LinearLayout
      // fails here.
      return new AddressPickerBinding((LinearLayout) rootView, divider, cancel, confirm, title,
          wheel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
