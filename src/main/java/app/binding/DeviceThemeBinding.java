/*
 * Gives typed access to the views of the device_theme layout, so callers can use them without
 * their own id lookups. The two inflate methods build the tree from
 * AppResources.Layout.device_theme and hand its root to bind. bind looks up each child by id in a
 * fixed order, stops at the first one it cannot find and throws a NullPointerException naming that
 * id. When every lookup succeeds, bind passes the views to the constructor, which only stores them
 * in final fields. The root must be a ShapeConstraintLayout, since bind casts it twice and both
 * rootView and main end up pointing at it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;

import com.selviro.pisen.AppResources;

/**
 * Implements ViewBinding so that getRoot exposes the inflated tree; every field is final and set
 * once in the constructor, so a built instance never changes which views it refers to.
 */
public final class DeviceThemeBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind fills it by casting the view it was given,
   * so it is the same object as main.
   */
  @NonNull
  public final ShapeConstraintLayout rootView;

  /**
   * Like the fields below, set once from the bind lookup of its matching id; the layout's view at
   * that id must be a ShapeButton or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final ShapeButton btnConfirm;

  @NonNull
  public final ShapeTextView btnConfirmDressUp;

  @NonNull
  public final ConstraintLayout clAnc;

  @NonNull
  public final ConstraintLayout clBattery;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ShapeConstraintLayout clBottomOverlay;

  @NonNull
  public final ShapeConstraintLayout clDefaultStyle;

  @NonNull
  public final ConstraintLayout clDeviceFunction;

  @NonNull
  public final ShapeConstraintLayout clDreamyStyle;

  @NonNull
  public final ConstraintLayout clDressUp;

  @NonNull
  public final ConstraintLayout clEq;

  @NonNull
  public final ConstraintLayout clKey;

  @NonNull
  public final ConstraintLayout clProductInfo;

  /**
   * Declared as plain View, so any view class is accepted at this id; the more specific fields
   * need the layout's view to be an instance of their declared class.
   */
  @NonNull
  public final View clView1;

  @NonNull
  public final View clView2;

  @NonNull
  public final View clView3;

  @NonNull
  public final View clView5;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgBatteryRight;

  @NonNull
  public final ImageView imgBattreyLeft;

  @NonNull
  public final ImageView imgPinkBg;

  @NonNull
  public final ImageView ivAnc;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeImageView ivCloseDressUp;

  @NonNull
  public final ShapeImageView ivDefaultStyle;

  @NonNull
  public final ImageView ivDeviceImage;

  @NonNull
  public final ShapeImageView ivDreamyStyle;

  @NonNull
  public final ImageView ivDressUp;

  @NonNull
  public final ImageView ivDressUpPink;

  @NonNull
  public final ImageView ivEq;

  @NonNull
  public final ImageView ivEqSetting;

  @NonNull
  public final ImageView ivEqSettingPink;

  @NonNull
  public final ImageView ivKey;

  @NonNull
  public final ImageView ivKey4;

  @NonNull
  public final ImageView ivKeySetting;

  @NonNull
  public final ImageView ivKeySettingPink;

  @NonNull
  public final ImageView ivOff;

  @NonNull
  public final ImageView ivPass;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final LinearLayout llHeader;

  /**
   * Same object as rootView: bind assigns it by casting rootView, not by an id lookup, so it can
   * never be missing, only of the wrong class.
   */
  @NonNull
  public final ShapeConstraintLayout main;

  @NonNull
  public final RadioButton rbDefault;

  /**
   * Holds the radio button that bind finds under AppResources.Id.rb_dreamy, passed in as the
   * rbDreamy constructor argument; no lookup uses an id named after this field.
   */
  @NonNull
  public final RadioButton rbPink;

  /**
   * bind only finds this view; no adapter or layout manager is set here, and a RecyclerView shows
   * no items until the caller sets both.
   */
  @NonNull
  public final RecyclerView rvThemeContent;

  @NonNull
  public final ShapeConstraintLayout shapeConstraintLayout;

  @NonNull
  public final ShapeTextView shapeTextView;

  @NonNull
  public final ShapeTextView shapeTextView2;

  @NonNull
  public final ShapeView shapeView;

  @NonNull
  public final ShapeConstraintLayout slDressUp;

  @NonNull
  public final TextView tvAnc;

  @NonNull
  public final TextView tvAncSates;

  @NonNull
  public final TextView tvBatteryCase;

  @NonNull
  public final TextView tvBatteryLeft;

  @NonNull
  public final TextView tvBatteryRight;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDevicesetting;

  @NonNull
  public final TextView tvEqStates;

  @NonNull
  public final TextView tvEqsetting;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvKeysetting;

  @NonNull
  public final TextView tvKeysetting5;

  @NonNull
  public final TextView tvOff;

  @NonNull
  public final TextView tvPass;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShapeView viewOver;

  /**
   * Stores each argument unchanged and checks none of them; bind is the path that confirms every
   * view exists before calling it. Many parameters share a type, so the argument order in bind
   * must match this parameter list exactly: swapping two ImageView or TextView arguments still
   * compiles but binds the wrong views to the fields.
   */
  public DeviceThemeBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeButton btnConfirm, @NonNull ShapeTextView btnConfirmDressUp,
      @NonNull ConstraintLayout clAnc, @NonNull ConstraintLayout clBattery,
      @NonNull ConstraintLayout clBg, @NonNull ShapeConstraintLayout clBottomOverlay,
      @NonNull ShapeConstraintLayout clDefaultStyle, @NonNull ConstraintLayout clDeviceFunction,
      @NonNull ShapeConstraintLayout clDreamyStyle, @NonNull ConstraintLayout clDressUp,
      @NonNull ConstraintLayout clEq, @NonNull ConstraintLayout clKey,
      @NonNull ConstraintLayout clProductInfo, @NonNull View clView1, @NonNull View clView2,
      @NonNull View clView3, @NonNull View clView5, @NonNull Guideline guideline,
      @NonNull ImageView imgBatteryRight, @NonNull ImageView imgBattreyLeft,
      @NonNull ImageView imgPinkBg, @NonNull ImageView ivAnc, @NonNull ImageView ivClose,
      @NonNull ShapeImageView ivCloseDressUp, @NonNull ShapeImageView ivDefaultStyle,
      @NonNull ImageView ivDeviceImage, @NonNull ShapeImageView ivDreamyStyle,
      @NonNull ImageView ivDressUp, @NonNull ImageView ivDressUpPink, @NonNull ImageView ivEq,
      @NonNull ImageView ivEqSetting, @NonNull ImageView ivEqSettingPink,
      @NonNull ImageView ivKey, @NonNull ImageView ivKey4, @NonNull ImageView ivKeySetting,
      @NonNull ImageView ivKeySettingPink, @NonNull ImageView ivOff, @NonNull ImageView ivPass,
      @NonNull ImageView ivShop, @NonNull LinearLayout llHeader,
      @NonNull ShapeConstraintLayout main, @NonNull RadioButton rbDefault,
      @NonNull RadioButton rbDreamy, @NonNull RecyclerView rvThemeContent,
      @NonNull ShapeConstraintLayout shapeConstraintLayout, @NonNull ShapeTextView shapeTextView,
      @NonNull ShapeTextView shapeTextView2, @NonNull ShapeView shapeView,
      @NonNull ShapeConstraintLayout slDressUp, @NonNull TextView tvAnc,
      @NonNull TextView tvAncSates, @NonNull TextView tvBatteryCase, @NonNull TextView tvBatteryLeft,
      @NonNull TextView tvBatteryRight, @NonNull TextView tvDeviceName,
      @NonNull TextView tvDevicesetting, @NonNull TextView tvEqStates, @NonNull TextView tvEqsetting,
      @NonNull TextView tvIntroduction, @NonNull TextView tvKeysetting,
      @NonNull TextView tvKeysetting5, @NonNull TextView tvOff, @NonNull TextView tvPass,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle, @NonNull ShapeView viewOver) {
    // Each field takes the parameter of the same name, apart from rbPink.
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnConfirmDressUp = btnConfirmDressUp;
    this.clAnc = clAnc;
    this.clBattery = clBattery;
    this.clBg = clBg;
    this.clBottomOverlay = clBottomOverlay;
    this.clDefaultStyle = clDefaultStyle;
    this.clDeviceFunction = clDeviceFunction;
    this.clDreamyStyle = clDreamyStyle;
    this.clDressUp = clDressUp;
    this.clEq = clEq;
    this.clKey = clKey;
    this.clProductInfo = clProductInfo;
    this.clView1 = clView1;
    this.clView2 = clView2;
    this.clView3 = clView3;
    this.clView5 = clView5;
    this.guideline = guideline;
    this.imgBatteryRight = imgBatteryRight;
    this.imgBattreyLeft = imgBattreyLeft;
    this.imgPinkBg = imgPinkBg;
    this.ivAnc = ivAnc;
    this.ivClose = ivClose;
    this.ivCloseDressUp = ivCloseDressUp;
    this.ivDefaultStyle = ivDefaultStyle;
    this.ivDeviceImage = ivDeviceImage;
    this.ivDreamyStyle = ivDreamyStyle;
    this.ivDressUp = ivDressUp;
    this.ivDressUpPink = ivDressUpPink;
    this.ivEq = ivEq;
    this.ivEqSetting = ivEqSetting;
    this.ivEqSettingPink = ivEqSettingPink;
    this.ivKey = ivKey;
    this.ivKey4 = ivKey4;
    this.ivKeySetting = ivKeySetting;
    this.ivKeySettingPink = ivKeySettingPink;
    this.ivOff = ivOff;
    this.ivPass = ivPass;
    this.ivShop = ivShop;
    this.llHeader = llHeader;
    this.main = main;
    this.rbDefault = rbDefault;
    // The rbDreamy argument lands in rbPink, the only field whose name differs from its parameter.
    this.rbPink = rbDreamy;
    this.rvThemeContent = rvThemeContent;
    this.shapeConstraintLayout = shapeConstraintLayout;
    this.shapeTextView = shapeTextView;
    this.shapeTextView2 = shapeTextView2;
    this.shapeView = shapeView;
    this.slDressUp = slDressUp;
    this.tvAnc = tvAnc;
    this.tvAncSates = tvAncSates;
    this.tvBatteryCase = tvBatteryCase;
    this.tvBatteryLeft = tvBatteryLeft;
    this.tvBatteryRight = tvBatteryRight;
    this.tvDeviceName = tvDeviceName;
    this.tvDevicesetting = tvDevicesetting;
    this.tvEqStates = tvEqStates;
    this.tvEqsetting = tvEqsetting;
    this.tvIntroduction = tvIntroduction;
    this.tvKeysetting = tvKeysetting;
    this.tvKeysetting5 = tvKeysetting5;
    this.tvOff = tvOff;
    this.tvPass = tvPass;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.viewOver = viewOver;
  }

  /**
   * Returns the narrower ShapeConstraintLayout type, which Java allows as a covariant override of
   * ViewBinding.getRoot, so callers get the shape layout without casting.
   */
  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater does not turn the root's layout_ attributes into
   * layout params for any container.
   */
  @NonNull
  public static DeviceThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it; with a
   * null parent and false, this behaves like the one-argument form.
   */
  @NonNull
  public static DeviceThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root instead of parent, which is
    // what bind needs; parent is still passed so the root gets layout params generated for that
    // container.
    View root = inflater.inflate(AppResources.Layout.device_theme, parent, false);
    // Attaching by hand here gives the same tree as inflating with attachToRoot true, while
    // keeping root as the value handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a view is missing, bind throws here, after root may already have been added to parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated view, not only on one from inflate, provided it is a
   * ShapeConstraintLayout holding views of the expected ids and classes. The labeled block lets
   * each failed check jump straight to the throw below with id still set to the failing lookup.
   */
  @NonNull
  public static DeviceThemeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // break missingId skips the rest of the block, including the return, so the code after the
    // block runs only when a lookup came back null.
    missingId: {
      // id is set before each lookup, so at a break it holds the id that failed. Example: if
      // iv_key4 is absent, the lookups for btn_confirm through iv_key succeed, id becomes
      // AppResources.Id.iv_key4, its lookup returns null, and the message names iv_key4 even if
      // later ids are missing too.
      id = AppResources.Id.btn_confirm;
      // The result is cast to ShapeButton at this assignment; a view of another class under this
      // id throws ClassCastException instead of the missing-view error.
      ShapeButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = AppResources.Id.btn_confirm_dress_up;
      ShapeTextView btnConfirmDressUp = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmDressUp == null) {
        break missingId;
      }

      id = AppResources.Id.cl_anc;
      ConstraintLayout clAnc = ViewBindings.findChildViewById(rootView, id);
      if (clAnc == null) {
        break missingId;
      }

      id = AppResources.Id.cl_battery;
      ConstraintLayout clBattery = ViewBindings.findChildViewById(rootView, id);
      if (clBattery == null) {
        break missingId;
      }

      id = AppResources.Id.cl_bg;
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = AppResources.Id.cl_bottom_overlay;
      ShapeConstraintLayout clBottomOverlay = ViewBindings.findChildViewById(rootView, id);
      if (clBottomOverlay == null) {
        break missingId;
      }

      id = AppResources.Id.cl_default_style;
      ShapeConstraintLayout clDefaultStyle = ViewBindings.findChildViewById(rootView, id);
      if (clDefaultStyle == null) {
        break missingId;
      }

      id = AppResources.Id.cl_device_function;
      ConstraintLayout clDeviceFunction = ViewBindings.findChildViewById(rootView, id);
      if (clDeviceFunction == null) {
        break missingId;
      }

      id = AppResources.Id.cl_dreamy_style;
      ShapeConstraintLayout clDreamyStyle = ViewBindings.findChildViewById(rootView, id);
      if (clDreamyStyle == null) {
        break missingId;
      }

      id = AppResources.Id.cl_dress_up;
      ConstraintLayout clDressUp = ViewBindings.findChildViewById(rootView, id);
      if (clDressUp == null) {
        break missingId;
      }

      id = AppResources.Id.cl_eq;
      ConstraintLayout clEq = ViewBindings.findChildViewById(rootView, id);
      if (clEq == null) {
        break missingId;
      }

      id = AppResources.Id.cl_key;
      ConstraintLayout clKey = ViewBindings.findChildViewById(rootView, id);
      if (clKey == null) {
        break missingId;
      }

      id = AppResources.Id.cl_product_info;
      ConstraintLayout clProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (clProductInfo == null) {
        break missingId;
      }

      // No cast happens for plain View locals, so any view class found under this id passes the
      // check as long as it is not null.
      id = AppResources.Id.cl_view1;
      View clView1 = ViewBindings.findChildViewById(rootView, id);
      if (clView1 == null) {
        break missingId;
      }

      id = AppResources.Id.cl_view2;
      View clView2 = ViewBindings.findChildViewById(rootView, id);
      if (clView2 == null) {
        break missingId;
      }

      id = AppResources.Id.cl_view3;
      View clView3 = ViewBindings.findChildViewById(rootView, id);
      if (clView3 == null) {
        break missingId;
      }

      id = AppResources.Id.cl_view5;
      View clView5 = ViewBindings.findChildViewById(rootView, id);
      if (clView5 == null) {
        break missingId;
      }

      // Guideline is a View subclass in ConstraintLayout, so it is found and null-checked like any
      // other child.
      id = AppResources.Id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = AppResources.Id.img_battery_right;
      ImageView imgBatteryRight = ViewBindings.findChildViewById(rootView, id);
      if (imgBatteryRight == null) {
        break missingId;
      }

      id = AppResources.Id.img_battrey_left;
      ImageView imgBattreyLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgBattreyLeft == null) {
        break missingId;
      }

      id = AppResources.Id.img_pink_bg;
      ImageView imgPinkBg = ViewBindings.findChildViewById(rootView, id);
      if (imgPinkBg == null) {
        break missingId;
      }

      id = AppResources.Id.iv_anc;
      ImageView ivAnc = ViewBindings.findChildViewById(rootView, id);
      if (ivAnc == null) {
        break missingId;
      }

      id = AppResources.Id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = AppResources.Id.iv_close_dress_up;
      ShapeImageView ivCloseDressUp = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDressUp == null) {
        break missingId;
      }

      id = AppResources.Id.iv_default_style;
      ShapeImageView ivDefaultStyle = ViewBindings.findChildViewById(rootView, id);
      if (ivDefaultStyle == null) {
        break missingId;
      }

      id = AppResources.Id.iv_device_image;
      ImageView ivDeviceImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceImage == null) {
        break missingId;
      }

      id = AppResources.Id.iv_dreamy_style;
      ShapeImageView ivDreamyStyle = ViewBindings.findChildViewById(rootView, id);
      if (ivDreamyStyle == null) {
        break missingId;
      }

      id = AppResources.Id.iv_dress_up;
      ImageView ivDressUp = ViewBindings.findChildViewById(rootView, id);
      if (ivDressUp == null) {
        break missingId;
      }

      id = AppResources.Id.iv_dress_up_pink;
      ImageView ivDressUpPink = ViewBindings.findChildViewById(rootView, id);
      if (ivDressUpPink == null) {
        break missingId;
      }

      id = AppResources.Id.iv_eq;
      ImageView ivEq = ViewBindings.findChildViewById(rootView, id);
      if (ivEq == null) {
        break missingId;
      }

      id = AppResources.Id.iv_eq_setting;
      ImageView ivEqSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivEqSetting == null) {
        break missingId;
      }

      id = AppResources.Id.iv_eq_setting_pink;
      ImageView ivEqSettingPink = ViewBindings.findChildViewById(rootView, id);
      if (ivEqSettingPink == null) {
        break missingId;
      }

      id = AppResources.Id.iv_key;
      ImageView ivKey = ViewBindings.findChildViewById(rootView, id);
      if (ivKey == null) {
        break missingId;
      }

      id = AppResources.Id.iv_key4;
      ImageView ivKey4 = ViewBindings.findChildViewById(rootView, id);
      if (ivKey4 == null) {
        break missingId;
      }

      id = AppResources.Id.iv_key_setting;
      ImageView ivKeySetting = ViewBindings.findChildViewById(rootView, id);
      if (ivKeySetting == null) {
        break missingId;
      }

      id = AppResources.Id.iv_key_setting_pink;
      ImageView ivKeySettingPink = ViewBindings.findChildViewById(rootView, id);
      if (ivKeySettingPink == null) {
        break missingId;
      }

      id = AppResources.Id.iv_off;
      ImageView ivOff = ViewBindings.findChildViewById(rootView, id);
      if (ivOff == null) {
        break missingId;
      }

      id = AppResources.Id.iv_pass;
      ImageView ivPass = ViewBindings.findChildViewById(rootView, id);
      if (ivPass == null) {
        break missingId;
      }

      id = AppResources.Id.iv_shop;
      ImageView ivShop = ViewBindings.findChildViewById(rootView, id);
      if (ivShop == null) {
        break missingId;
      }

      id = AppResources.Id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      // main is not looked up by id: it is rootView cast to ShapeConstraintLayout, so this line
      // throws ClassCastException for any other root class before the remaining lookups run.
      ShapeConstraintLayout main = (ShapeConstraintLayout) rootView;

      // Lookups resume after main; their order only decides which id is reported when more than
      // one is missing.
      id = AppResources.Id.rb_default;
      RadioButton rbDefault = ViewBindings.findChildViewById(rootView, id);
      if (rbDefault == null) {
        break missingId;
      }

      // This button is stored in the rbPink field through the constructor's rbDreamy parameter.
      id = AppResources.Id.rb_dreamy;
      RadioButton rbDreamy = ViewBindings.findChildViewById(rootView, id);
      if (rbDreamy == null) {
        break missingId;
      }

      id = AppResources.Id.rv_theme_content;
      RecyclerView rvThemeContent = ViewBindings.findChildViewById(rootView, id);
      if (rvThemeContent == null) {
        break missingId;
      }

      id = AppResources.Id.shapeConstraintLayout;
      ShapeConstraintLayout shapeConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (shapeConstraintLayout == null) {
        break missingId;
      }

      id = AppResources.Id.shapeTextView;
      ShapeTextView shapeTextView = ViewBindings.findChildViewById(rootView, id);
      if (shapeTextView == null) {
        break missingId;
      }

      id = AppResources.Id.shapeTextView2;
      ShapeTextView shapeTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (shapeTextView2 == null) {
        break missingId;
      }

      id = AppResources.Id.shapeView;
      ShapeView shapeView = ViewBindings.findChildViewById(rootView, id);
      if (shapeView == null) {
        break missingId;
      }

      id = AppResources.Id.sl_dress_up;
      ShapeConstraintLayout slDressUp = ViewBindings.findChildViewById(rootView, id);
      if (slDressUp == null) {
        break missingId;
      }

      id = AppResources.Id.tv_anc;
      TextView tvAnc = ViewBindings.findChildViewById(rootView, id);
      if (tvAnc == null) {
        break missingId;
      }

      id = AppResources.Id.tv_anc_sates;
      TextView tvAncSates = ViewBindings.findChildViewById(rootView, id);
      if (tvAncSates == null) {
        break missingId;
      }

      id = AppResources.Id.tv_battery_case;
      TextView tvBatteryCase = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryCase == null) {
        break missingId;
      }

      id = AppResources.Id.tv_battery_left;
      TextView tvBatteryLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryLeft == null) {
        break missingId;
      }

      id = AppResources.Id.tv_battery_right;
      TextView tvBatteryRight = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryRight == null) {
        break missingId;
      }

      id = AppResources.Id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = AppResources.Id.tv_devicesetting;
      TextView tvDevicesetting = ViewBindings.findChildViewById(rootView, id);
      if (tvDevicesetting == null) {
        break missingId;
      }

      id = AppResources.Id.tv_eq_states;
      TextView tvEqStates = ViewBindings.findChildViewById(rootView, id);
      if (tvEqStates == null) {
        break missingId;
      }

      id = AppResources.Id.tv_eqsetting;
      TextView tvEqsetting = ViewBindings.findChildViewById(rootView, id);
      if (tvEqsetting == null) {
        break missingId;
      }

      id = AppResources.Id.tv_introduction;
      TextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = AppResources.Id.tv_keysetting;
      TextView tvKeysetting = ViewBindings.findChildViewById(rootView, id);
      if (tvKeysetting == null) {
        break missingId;
      }

      id = AppResources.Id.tv_keysetting5;
      TextView tvKeysetting5 = ViewBindings.findChildViewById(rootView, id);
      if (tvKeysetting5 == null) {
        break missingId;
      }

      id = AppResources.Id.tv_off;
      TextView tvOff = ViewBindings.findChildViewById(rootView, id);
      if (tvOff == null) {
        break missingId;
      }

      id = AppResources.Id.tv_pass;
      TextView tvPass = ViewBindings.findChildViewById(rootView, id);
      if (tvPass == null) {
        break missingId;
      }

      id = AppResources.Id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = AppResources.Id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every earlier check found its view.
      id = AppResources.Id.view_over;
      ShapeView viewOver = ViewBindings.findChildViewById(rootView, id);
      if (viewOver == null) {
        break missingId;
      }

      // rootView is cast a second time for the constructor's first argument, so rootView and main
      // hold the same object. The remaining arguments follow the constructor's parameter order one
      // for one.
      return new DeviceThemeBinding((ShapeConstraintLayout) rootView, btnConfirm,
          btnConfirmDressUp, clAnc, clBattery, clBg, clBottomOverlay, clDefaultStyle,
          clDeviceFunction, clDreamyStyle, clDressUp, clEq, clKey, clProductInfo, clView1, clView2,
          clView3, clView5, guideline, imgBatteryRight, imgBattreyLeft, imgPinkBg, ivAnc, ivClose,
          ivCloseDressUp, ivDefaultStyle, ivDeviceImage, ivDreamyStyle, ivDressUp, ivDressUpPink,
          ivEq, ivEqSetting, ivEqSettingPink, ivKey, ivKey4, ivKeySetting, ivKeySettingPink, ivOff,
          ivPass, ivShop, llHeader, main, rbDefault, rbDreamy, rvThemeContent,
          shapeConstraintLayout, shapeTextView, shapeTextView2, shapeView, slDressUp, tvAnc,
          tvAncSates, tvBatteryCase, tvBatteryLeft, tvBatteryRight, tvDeviceName, tvDevicesetting,
          tvEqStates, tvEqsetting, tvIntroduction, tvKeysetting, tvKeysetting5, tvOff, tvPass,
          tvSubtitle, tvTitle, viewOver);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, so the message shows the resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind and of both inflate methods never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
