/*
 * Gives typed access to the views of the key_setting layout, so callers reach each one through a
 * final field instead of repeated id lookups. Both inflate methods build the view tree from
 * R.layout.key_setting and hand its root to bind. bind finds every required child by id, stops at
 * the first one that is null, and otherwise passes them all to the constructor. The root must be a
 * MotionLayout, and that one root object fills both rootView and mlKeySetting. A binding holds
 * only view references and keeps no other state, so it stays useful only as long as the inflated
 * tree it points into.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.selviro.pisen.R;

/**
 * All fields are final and set once in the constructor, so a binding cannot be pointed at a
 * different tree after it is built.
 */
public final class KeySettingBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind passes the same MotionLayout object here and into
   * mlKeySetting, so the two fields name one view.
   */
  @NonNull
  public final MotionLayout rootView;

  @NonNull
  public final ShapeConstraintLayout background;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivDeviceLeft;

  @NonNull
  public final ImageView ivDeviceRight;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ShapeLinearLayout llClickSetting;

  @NonNull
  public final LinearLayout llFourClick;

  @NonNull
  public final LinearLayout llGameMode;

  @NonNull
  public final LinearLayout llKeySetting;

  @NonNull
  public final LinearLayout llKeySettingReset;

  @NonNull
  public final LinearLayout llLongPress;

  @NonNull
  public final LinearLayout llOneClick;

  @NonNull
  public final LinearLayout llThreeClick;

  @NonNull
  public final LinearLayout llTwoClick;

  /**
   * Not found by id: bind casts the root itself into this field, so anything done through it also
   * affects the view returned by getRoot.
   */
  @NonNull
  public final MotionLayout mlKeySetting;

  @NonNull
  public final ScrollView svKeySetting;

  @NonNull
  public final Switch swLowLatency;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvDouble;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvFourClick;

  @NonNull
  public final TextView tvKeySettingReset;

  @NonNull
  public final TextView tvLeftEar;

  @NonNull
  public final TextView tvLong;

  @NonNull
  public final TextView tvLongPress;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvOneClick;

  @NonNull
  public final TextView tvRightEar;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvThreeClick;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTwoClick;

  /**
   * Stores each reference as given, without checks; bind is the path that makes sure every
   * argument is non-null before calling here, so direct callers must keep that rule themselves.
   */
  public KeySettingBinding(@NonNull MotionLayout rootView, @NonNull ShapeConstraintLayout background,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView ivArrow, @NonNull ImageView ivDeviceLeft,
      @NonNull ImageView ivDeviceRight, @NonNull LinearLayout linearLayout2, @NonNull ShapeLinearLayout llClickSetting,
      @NonNull LinearLayout llFourClick, @NonNull LinearLayout llGameMode, @NonNull LinearLayout llKeySetting,
      @NonNull LinearLayout llKeySettingReset, @NonNull LinearLayout llLongPress, @NonNull LinearLayout llOneClick,
      @NonNull LinearLayout llThreeClick, @NonNull LinearLayout llTwoClick, @NonNull MotionLayout mlKeySetting,
      @NonNull ScrollView svKeySetting, @NonNull Switch swLowLatency, @NonNull TextView textView, @NonNull ConstraintLayout titleBar,
      @NonNull TextView tvDouble, @NonNull TextView tvFour, @NonNull TextView tvFourClick, @NonNull TextView tvKeySettingReset,
      @NonNull TextView tvLeftEar, @NonNull TextView tvLong, @NonNull TextView tvLongPress, @NonNull TextView tvOne,
      @NonNull TextView tvOneClick, @NonNull TextView tvRightEar, @NonNull TextView tvThree, @NonNull TextView tvThreeClick,
      @NonNull TextView tvTitle, @NonNull TextView tvTwoClick) {
    this.rootView = rootView;
    this.background = background;
    this.constraintLayout2 = constraintLayout2;
    this.ivArrow = ivArrow;
    this.ivDeviceLeft = ivDeviceLeft;
    this.ivDeviceRight = ivDeviceRight;
    this.linearLayout2 = linearLayout2;
    this.llClickSetting = llClickSetting;
    this.llFourClick = llFourClick;
    this.llGameMode = llGameMode;
    this.llKeySetting = llKeySetting;
    this.llKeySettingReset = llKeySettingReset;
    this.llLongPress = llLongPress;
    this.llOneClick = llOneClick;
    this.llThreeClick = llThreeClick;
    this.llTwoClick = llTwoClick;
    this.mlKeySetting = mlKeySetting;
    this.svKeySetting = svKeySetting;
    this.swLowLatency = swLowLatency;
    this.textView = textView;
    this.titleBar = titleBar;
    this.tvDouble = tvDouble;
    this.tvFour = tvFour;
    this.tvFourClick = tvFourClick;
    this.tvKeySettingReset = tvKeySettingReset;
    this.tvLeftEar = tvLeftEar;
    this.tvLong = tvLong;
    this.tvLongPress = tvLongPress;
    this.tvOne = tvOne;
    this.tvOneClick = tvOneClick;
    this.tvRightEar = tvRightEar;
    this.tvThree = tvThree;
    this.tvThreeClick = tvThreeClick;
    this.tvTitle = tvTitle;
    this.tvTwoClick = tvTwoClick;
  }

  /**
   * Satisfies ViewBinding by returning the root MotionLayout, the view a caller adds to a window
   * or parent.
   */
  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with a null parent, LayoutInflater gives the root
   * no layout params taken from a parent.
   */
  @NonNull
  public static KeySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because it is dereferenced
   * to add the root.
   */
  @NonNull
  public static KeySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the call returns the layout's own root rather
    // than the parent; parent is still passed so the root gets layout params built from its XML
    // attributes.
    View root = inflater.inflate(R.layout.key_setting, parent, false);
    // Attachment is done by hand after inflating, so the returned binding wraps the layout root
    // whether or not it was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any required id that is absent from the inflated layout surfaces from this call as the
    // NullPointerException thrown by bind.
    return bind(root);
  }

  /**
   * Finds every required child of rootView in a fixed order and builds the binding, or throws as
   * soon as one is absent.
   */
  @NonNull
  public static KeySettingBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break the error path knows which
    // view was missing.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor call; only the
    // first missing id is reported, even if later ones are also absent. For example, if background
    // and constraintLayout2 are found but ivArrow is not, id still holds R.id.ivArrow when control
    // leaves the block.
    missingId: {
      id = R.id.background;
      // findChildViewById is generic and its result is cast to the variable's type on assignment,
      // so a view of another class under this id fails with ClassCastException rather than with
      // the missing-view error.
      ShapeConstraintLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivDeviceLeft;
      ImageView ivDeviceLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceLeft == null) {
        break missingId;
      }

      id = R.id.ivDeviceRight;
      ImageView ivDeviceRight = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceRight == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.llClickSetting;
      ShapeLinearLayout llClickSetting = ViewBindings.findChildViewById(rootView, id);
      if (llClickSetting == null) {
        break missingId;
      }

      // The layout id here is ll_four_click, not the field's name, so a layout edit must keep this
      // exact id for the lookup to succeed; the same holds for the other snake_case ids below.
      id = R.id.ll_four_click;
      LinearLayout llFourClick = ViewBindings.findChildViewById(rootView, id);
      if (llFourClick == null) {
        break missingId;
      }

      id = R.id.llGameMode;
      LinearLayout llGameMode = ViewBindings.findChildViewById(rootView, id);
      if (llGameMode == null) {
        break missingId;
      }

      id = R.id.llKeySetting;
      LinearLayout llKeySetting = ViewBindings.findChildViewById(rootView, id);
      if (llKeySetting == null) {
        break missingId;
      }

      id = R.id.llKeySettingReset;
      LinearLayout llKeySettingReset = ViewBindings.findChildViewById(rootView, id);
      if (llKeySettingReset == null) {
        break missingId;
      }

      id = R.id.ll_long_press;
      LinearLayout llLongPress = ViewBindings.findChildViewById(rootView, id);
      if (llLongPress == null) {
        break missingId;
      }

      id = R.id.ll_one_click;
      LinearLayout llOneClick = ViewBindings.findChildViewById(rootView, id);
      if (llOneClick == null) {
        break missingId;
      }

      id = R.id.ll_three_click;
      LinearLayout llThreeClick = ViewBindings.findChildViewById(rootView, id);
      if (llThreeClick == null) {
        break missingId;
      }

      id = R.id.ll_two_click;
      LinearLayout llTwoClick = ViewBindings.findChildViewById(rootView, id);
      if (llTwoClick == null) {
        break missingId;
      }

      // No null or type check: the root itself becomes this view, so a root that is not a
      // MotionLayout throws ClassCastException here, before the remaining lookups run.
      MotionLayout mlKeySetting = (MotionLayout) rootView;

      id = R.id.svKeySetting;
      ScrollView svKeySetting = ViewBindings.findChildViewById(rootView, id);
      if (svKeySetting == null) {
        break missingId;
      }

      id = R.id.swLowLatency;
      Switch swLowLatency = ViewBindings.findChildViewById(rootView, id);
      if (swLowLatency == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvDouble;
      TextView tvDouble = ViewBindings.findChildViewById(rootView, id);
      if (tvDouble == null) {
        break missingId;
      }

      id = R.id.tvFour;
      TextView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tvFourClick;
      TextView tvFourClick = ViewBindings.findChildViewById(rootView, id);
      if (tvFourClick == null) {
        break missingId;
      }

      id = R.id.tvKeySettingReset;
      TextView tvKeySettingReset = ViewBindings.findChildViewById(rootView, id);
      if (tvKeySettingReset == null) {
        break missingId;
      }

      id = R.id.tvLeftEar;
      TextView tvLeftEar = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftEar == null) {
        break missingId;
      }

      id = R.id.tvLong;
      TextView tvLong = ViewBindings.findChildViewById(rootView, id);
      if (tvLong == null) {
        break missingId;
      }

      id = R.id.tvLongPress;
      TextView tvLongPress = ViewBindings.findChildViewById(rootView, id);
      if (tvLongPress == null) {
        break missingId;
      }

      id = R.id.tvOne;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tvOneClick;
      TextView tvOneClick = ViewBindings.findChildViewById(rootView, id);
      if (tvOneClick == null) {
        break missingId;
      }

      id = R.id.tvRightEar;
      TextView tvRightEar = ViewBindings.findChildViewById(rootView, id);
      if (tvRightEar == null) {
        break missingId;
      }

      id = R.id.tvThree;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tvThreeClick;
      TextView tvThreeClick = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeClick == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTwoClick;
      TextView tvTwoClick = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoClick == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the rootView
      // parameter and is the same object passed as mlKeySetting.
      return new KeySettingBinding((MotionLayout) rootView, background, constraintLayout2, ivArrow, ivDeviceLeft, ivDeviceRight, linearLayout2, llClickSetting, llFourClick, llGameMode, llKeySetting, llKeySettingReset, llLongPress, llOneClick, llThreeClick, llTwoClick, mlKeySetting, svKeySetting, swLowLatency, textView, titleBar, tvDouble, tvFour, tvFourClick, tvKeySettingReset, tvLeftEar, tvLong, tvLongPress, tvOne, tvOneClick, tvRightEar, tvThree, tvThreeClick, tvTitle, tvTwoClick);
    }
    // Turns the numeric id into its full resource name so the message names the layout entry
    // rather than a number; getResourceName throws its own exception if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException to match the null lookup that caused it, with the resource name
    // appended to a fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
