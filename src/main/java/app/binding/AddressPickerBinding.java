/*
 * Inflates or wraps the address_picker layout and keeps typed references to its root LinearLayout
 * and its five child views, so callers do not repeat lookups. Both inflate overloads end in bind.
 * bind finds each child by id and either builds the binding or throws an error naming the first id
 * it could not find. The fields are final and set once in the constructor, so a binding always
 * refers to the one view tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;
import com.selviro.pisen.AppResources;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AddressPickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinkageWheelLayout wheel;

  public AddressPickerBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TextView cancel, @NonNull TextView confirm, @NonNull TextView title,
      @NonNull LinkageWheelLayout wheel) {
    this.root = rootView;
    this.divider = divider;
    this.cancel = cancel;
    this.confirm = confirm;
    this.title = title;
    this.wheel = wheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AddressPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are resolved against it, but attaching
    // always happens through the explicit addView below. When attachToParent is true, parent must
    // not be null, or addView throws NullPointerException.
    View root = inflater.inflate(AppResources.Layout.address_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressPickerBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a failed lookup leaves exactly that view's id in
      // place. Checks run in this order, so when several views are absent only the first is
      // reported.
      id = AppResources.Id.view;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.Id.wheel_picker_address_cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = AppResources.Id.wheel_picker_address_confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = AppResources.Id.wheel_picker_address_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = AppResources.Id.wheel_picker_address_wheel;
      LinkageWheelLayout wheel = ViewBindings.findChildViewById(rootView, id);
      if (wheel == null) {
        break missingId;
      }

      // The root is cast without a check, so a tree whose root is not a LinearLayout throws
      // ClassCastException even after all five children were found.
      return new AddressPickerBinding((LinearLayout) rootView, divider, cancel, confirm, title,
          wheel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
