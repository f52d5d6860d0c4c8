/*
 * Gives typed access to the views of the user_center layout, whose root must be a
 * ShapeConstraintLayout. The inflate methods create the tree from R.layout.user_center and pass
 * its root to bind. bind finds each of the ten required children by id in a fixed order and builds
 * the binding only if all are present. Otherwise it throws a NullPointerException that names the
 * first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.selviro.pisen.R;

/**
 * Immutable holder of view references; it does nothing to the views and holds no other state.
 */
public final class UserCenterBinding implements ViewBinding {
  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout cardMenu;

  @NonNull
  public final ImageView ivEditProfile;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final LinearLayout llAboutUs;

  @NonNull
  public final LinearLayout llMessageNotification;

  @NonNull
  public final LinearLayout llSettings;

  @NonNull
  public final LinearLayout llUserManual;

  @NonNull
  public final ShapeImageView shapeImageView;

  @NonNull
  public final ShapeTextView tvLogout;

  @NonNull
  public final TextView tvUserName;

  /**
   * Stores references unchecked; bind is the path that makes sure none is null before this runs.
   */
  public UserCenterBinding(@NonNull ShapeConstraintLayout rootView, @NonNull ShapeConstraintLayout cardMenu,
      @NonNull ImageView ivEditProfile, @NonNull ImageView ivUserAvatar, @NonNull LinearLayout llAboutUs,
      @NonNull LinearLayout llMessageNotification, @NonNull LinearLayout llSettings, @NonNull LinearLayout llUserManual,
      @NonNull ShapeImageView shapeImageView, @NonNull ShapeTextView tvLogout, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.cardMenu = cardMenu;
    this.ivEditProfile = ivEditProfile;
    this.ivUserAvatar = ivUserAvatar;
    this.llAboutUs = llAboutUs;
    this.llMessageNotification = llMessageNotification;
    this.llSettings = llSettings;
    this.llUserManual = llUserManual;
    this.shapeImageView = shapeImageView;
    this.tvLogout = tvLogout;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the root is added to it directly.
   */
  @NonNull
  public static UserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back; parent still supplies layout
    // params for it.
    View root = inflater.inflate(R.layout.user_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike KeySettingBinding, every child here is found by id; only the root is cast, in the final
   * constructor call.
   */
  @NonNull
  public static UserCenterBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id still set to that view's id, skipping all later
    // lookups; for example, if llSettings is absent, the message names R.id.llSettings even if
    // tvLogout is absent too.
    missingId: {
      id = R.id.cardMenu;
      ShapeConstraintLayout cardMenu = ViewBindings.findChildViewById(rootView, id);
      if (cardMenu == null) {
        break missingId;
      }

      id = R.id.ivEditProfile;
      ImageView ivEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivEditProfile == null) {
        break missingId;
      }

      id = R.id.ivUserAvatar;
      ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.llAboutUs;
      LinearLayout llAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (llAboutUs == null) {
        break missingId;
      }

      id = R.id.llMessageNotification;
      LinearLayout llMessageNotification = ViewBindings.findChildViewById(rootView, id);
      if (llMessageNotification == null) {
        break missingId;
      }

      id = R.id.llSettings;
      LinearLayout llSettings = ViewBindings.findChildViewById(rootView, id);
      if (llSettings == null) {
        break missingId;
      }

      id = R.id.llUserManual;
      LinearLayout llUserManual = ViewBindings.findChildViewById(rootView, id);
      if (llUserManual == null) {
        break missingId;
      }

      id = R.id.shapeImageView;
      ShapeImageView shapeImageView = ViewBindings.findChildViewById(rootView, id);
      if (shapeImageView == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      // The declared type fixes the class this id must resolve to; a plain TextView under tvLogout
      // would fail with ClassCastException, not with the missing-view error.
      ShapeTextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the root is not a ShapeConstraintLayout,
      // even after all children were found.
      return new UserCenterBinding((ShapeConstraintLayout) rootView, cardMenu, ivEditProfile, ivUserAvatar, llAboutUs, llMessageNotification, llSettings, llUserManual, shapeImageView, tvLogout, tvUserName);
    }
    // Reached only through a break; the resource name makes the message point at the layout entry
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
