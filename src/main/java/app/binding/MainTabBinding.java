/*
 * Binds the main_tab layout by resolving eight child views under its root ConstraintLayout into
 * final fields. These are a FrameLayout, a LinearLayout, two ShapeConstraintLayout views, and two
 * ImageView and TextView pairs. inflate creates the view tree from R.layout.main_tab and passes it
 * to bind. bind looks up each child in a fixed order and either returns a binding or throws for
 * the first id it cannot find. Because every field is final and set once, a binding always refers
 * to the views of a single inflated tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.selviro.pisen.R;

public final class MainTabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * FrameLayout found under the fragment_container id. bind fails if the layout renames that id or
   * uses another view class for it.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivDeviceIcon;

  @NonNull
  public final ImageView ivProfileIcon;

  /**
   * A LinearLayout under the ll_bottom_nav id. Changing its class in the layout breaks the typed
   * lookup in bind.
   */
  @NonNull
  public final LinearLayout llBottomNav;

  /**
   * The ll_device_tab and ll_profile_tab views are ShapeConstraintLayouts despite the ll prefix.
   */
  @NonNull
  public final ShapeConstraintLayout llDeviceTab;

  @NonNull
  public final ShapeConstraintLayout llProfileTab;

  @NonNull
  public final TextView tvDeviceText;

  @NonNull
  public final TextView tvProfileText;

  /**
   * Parameters are stored unchanged. bind passes them in this order, and a swap inside the
   * ImageView, ShapeConstraintLayout or TextView pairs would still compile.
   */
  public MainTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView ivDeviceIcon,
      @NonNull ImageView ivProfileIcon, @NonNull LinearLayout llBottomNav,
      @NonNull ShapeConstraintLayout llDeviceTab, @NonNull ShapeConstraintLayout llProfileTab,
      @NonNull TextView tvDeviceText, @NonNull TextView tvProfileText) {
    this.root = rootView;
    this.fragmentContainer = fragmentContainer;
    this.ivDeviceIcon = ivDeviceIcon;
    this.ivProfileIcon = ivProfileIcon;
    this.llBottomNav = llBottomNav;
    this.llDeviceTab = llDeviceTab;
    this.llProfileTab = llProfileTab;
    this.tvDeviceText = tvDeviceText;
    this.tvProfileText = tvProfileText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MainTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent layout params; the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params. The addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.main_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTabBinding bind(@NonNull View rootView) {
    // Look up every required child; the first one missing is reported by its id.
    int id;
    // A failed lookup breaks out with id set to the id that failed, which the code after the block
    // reports. Only when all eight are found is the binding returned.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_device_icon;
      ImageView ivDeviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceIcon == null) {
        break missingId;
      }

      id = R.id.iv_profile_icon;
      ImageView ivProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileIcon == null) {
        break missingId;
      }

      id = R.id.ll_bottom_nav;
      LinearLayout llBottomNav = ViewBindings.findChildViewById(rootView, id);
      if (llBottomNav == null) {
        break missingId;
      }

      id = R.id.ll_device_tab;
      ShapeConstraintLayout llDeviceTab = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceTab == null) {
        break missingId;
      }

      id = R.id.ll_profile_tab;
      ShapeConstraintLayout llProfileTab = ViewBindings.findChildViewById(rootView, id);
      if (llProfileTab == null) {
        break missingId;
      }

      id = R.id.tv_device_text;
      TextView tvDeviceText = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceText == null) {
        break missingId;
      }

      id = R.id.tv_profile_text;
      TextView tvProfileText = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown rather than the missing-id error.
      return new MainTabBinding((ConstraintLayout) rootView, fragmentContainer, ivDeviceIcon,
          ivProfileIcon, llBottomNav, llDeviceTab, llProfileTab, tvDeviceText, tvProfileText);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
