/*
 * Holds typed references to the views of the home screen layout, whose root is a DrawerLayout. The
 * two inflate overloads inflate AppResources.Layout.home, attach the root to a parent if asked,
 * and pass the root to bind. bind looks up each required child by resource id in a fixed order. It
 * either hands all of them to the constructor or throws with the resource name of the first id it
 * could not find. The constructor only stores its arguments, often under a field name that differs
 * from the id the view was found by, so a field must be traced through those assignments to reach
 * its layout id.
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
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.selviro.pisen.AppResources;
import com.selviro.pisen.ui.customview.DiffuseView;

/**
 * Implements ViewBinding so callers can reach the root through getRoot. Instances come from
 * inflate or bind, or from the constructor when a caller already holds every view itself; all
 * fields are final and are set once there.
 */
public final class HomeBinding implements ViewBinding {
  /**
   * The inflated layout root, also exposed as drawerLayout and returned by getRoot.
   */
  @NonNull
  public final DrawerLayout root;

  /**
   * Fields whose name matches their layout id, like this one, can be found in the layout by
   * searching the field name. The renamed ones are marked below with the id they are bound from.
   */
  @NonNull
  public final ShapeButton btnConfirm;

  @NonNull
  public final ShapeTextView btnConfirmDressUp;

  /**
   * Bound from the id clAnc. The constructor parameter keeps the id's name and is stored here
   * under a different one.
   */
  @NonNull
  public final ConstraintLayout ancLayout;

  /**
   * Bound from the id clBattery.
   */
  @NonNull
  public final ConstraintLayout lrCheck;

  @NonNull
  public final ConstraintLayout clBg;

  /**
   * Bound from the id clBottomOverlay.
   */
  @NonNull
  public final ShapeConstraintLayout themeDialog;

  @NonNull
  public final ShapeConstraintLayout clDefaultStyle;

  /**
   * Bound from the id clDeviceFunction.
   */
  @NonNull
  public final ConstraintLayout bottomFloat;

  @NonNull
  public final ShapeConstraintLayout clDreamyStyle;

  @NonNull
  public final ConstraintLayout clDressUp;

  /**
   * Bound from the id clEq.
   */
  @NonNull
  public final ConstraintLayout eqSetting;

  @NonNull
  public final ConstraintLayout clHomeDrawer;

  @NonNull
  public final ConstraintLayout clKey;

  /**
   * Bound from the id clProductInfo.
   */
  @NonNull
  public final ConstraintLayout glassCard;

  @NonNull
  public final View clView1;

  @NonNull
  public final View clView2;

  @NonNull
  public final View clView3;

  @NonNull
  public final View clView5;

  /**
   * Bound from the id diff and typed as the app's own DiffuseView, so that element in the layout
   * must be that class for the lookup's cast to succeed.
   */
  @NonNull
  public final DiffuseView scanAnimView;

  /**
   * Receives the constructor's dlHome argument, which bind fills by casting rootView rather than
   * by an id lookup. Through bind it is therefore the same object as root; only a direct
   * constructor call could make the two differ.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Bound from the id guideline. It is required like every other view, so it needs that id in the
   * layout.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Bound from the id imageView.
   */
  @NonNull
  public final ImageView ivCase;

  /**
   * Bound from the id imgBatteryRight.
   */
  @NonNull
  public final ImageView ivRightBattery;

  /**
   * Bound from the id imgBattreyLeft. A search for the field name will not find that id in the
   * layout.
   */
  @NonNull
  public final ImageView ivLeftBattery;

  /**
   * Bound from the id imgBt.
   */
  @NonNull
  public final ImageView ivNoDevice;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivAddDevice;

  /**
   * Bound from the id ivAnc.
   */
  @NonNull
  public final ImageView ancOn;

  /**
   * Typed as a Lottie LottieAnimationView, so the layout element with id ivBgScanning must be that
   * class or a subclass.
   */
  @NonNull
  public final LottieAnimationView ivBgScanning;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeImageView ivCloseDressUp;

  @NonNull
  public final ShapeImageView ivDefaultStyle;

  /**
   * Bound from the id ivDeviceImage.
   */
  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final ShapeImageView ivDreamyStyle;

  /**
   * Bound from the id ivDressUp.
   */
  @NonNull
  public final ImageView ivTheme;

  /**
   * Bound from the id ivDressUpPink.
   */
  @NonNull
  public final ImageView ivThemePink;

  @NonNull
  public final ImageView ivEq;

  /**
   * Bound from the id ivEqSetting.
   */
  @NonNull
  public final ImageView ivProductSetting;

  /**
   * Bound from the id ivEqSettingPink.
   */
  @NonNull
  public final ImageView ivProductSettingPink;

  @NonNull
  public final ImageView ivKey;

  @NonNull
  public final ImageView ivKey4;

  @NonNull
  public final ImageView ivKeySetting;

  @NonNull
  public final ImageView ivKeySettingPink;

  @NonNull
  public final ImageView ivList;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Bound from the id ivOff.
   */
  @NonNull
  public final ImageView ancOff;

  /**
   * Bound from the id ivPass.
   */
  @NonNull
  public final ImageView ancPass;

  @NonNull
  public final ImageView ivShop;

  /**
   * Bound from the id ivUserAvatar, as a Material ShapeableImageView rather than a plain
   * ImageView.
   */
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final LinearLayout llAddDevice;

  @NonNull
  public final LinearLayout llAppSettings;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llUser;

  /**
   * Found by id as a descendant of the root, not the root itself; the root is always the
   * DrawerLayout.
   */
  @NonNull
  public final MotionLayout mlHome;

  /**
   * Bound from the id rbDefault.
   */
  @NonNull
  public final RadioButton rbDefaultTheme;

  /**
   * Bound from the id rbDreamy.
   */
  @NonNull
  public final RadioButton rbPinkTheme;

  /**
   * Bound from the id rcDeviceList.
   */
  @NonNull
  public final RecyclerView rvDevice;

  /**
   * Bound from the id rvThemeContent.
   */
  @NonNull
  public final RecyclerView rvTheme;

  /**
   * Bound from the id shapeConstraintLayout.
   */
  @NonNull
  public final ShapeConstraintLayout clShape;

  /**
   * Bound from the id shapeTextView.
   */
  @NonNull
  public final ShapeTextView tvShape;

  /**
   * Bound from the id shapeTextView2.
   */
  @NonNull
  public final ShapeTextView tvShape2;

  @NonNull
  public final ShapeConstraintLayout slBg;

  /**
   * Bound from the id slDressUp.
   */
  @NonNull
  public final ShapeConstraintLayout themePanel;

  @NonNull
  public final ConstraintLayout titleBar;

  /**
   * Bound from the id tvAddDevice.
   */
  @NonNull
  public final TextView tvStatusTitle;

  /**
   * Bound from the id tvAddDeviceTip.
   */
  @NonNull
  public final TextView tvConnectState;

  /**
   * Bound from the id tvAddThisDevice.
   */
  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvAnc;

  /**
   * Bound from the id tvAncSates.
   */
  @NonNull
  public final TextView tvAncMode;

  /**
   * Bound from the id tvBatteryCase.
   */
  @NonNull
  public final TextView tvCaseBattery;

  /**
   * Bound from the id tvBatteryLeft.
   */
  @NonNull
  public final TextView tvLeftBattery;

  /**
   * Bound from the id tvBatteryRight.
   */
  @NonNull
  public final TextView tvRightBattery;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDevicesetting;

  /**
   * Bound from the id tvEqStates.
   */
  @NonNull
  public final TextView tvEqName;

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
  public final TextView tvRescan;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bound from the id tvUserName.
   */
  @NonNull
  public final TextView tvNickname;

  /**
   * Bound from the id viewOver.
   */
  @NonNull
  public final ShapeView maskView;

  public HomeBinding(@NonNull DrawerLayout rootView, @NonNull ShapeButton btnConfirm,
      @NonNull ShapeTextView btnConfirmDressUp, @NonNull ConstraintLayout clAnc,
      @NonNull ConstraintLayout clBattery, @NonNull ConstraintLayout clBg,
      @NonNull ShapeConstraintLayout clBottomOverlay,
      @NonNull ShapeConstraintLayout clDefaultStyle,
      @NonNull ConstraintLayout clDeviceFunction,
      @NonNull ShapeConstraintLayout clDreamyStyle, @NonNull ConstraintLayout clDressUp,
      @NonNull ConstraintLayout clEq, @NonNull ConstraintLayout clHomeDrawer,
      @NonNull ConstraintLayout clKey, @NonNull ConstraintLayout clProductInfo,
      @NonNull View clView1, @NonNull View clView2, @NonNull View clView3,
      @NonNull View clView5, @NonNull DiffuseView diff, @NonNull DrawerLayout dlHome,
      @NonNull Guideline guideline, @NonNull ImageView imageView,
      @NonNull ImageView imgBatteryRight, @NonNull ImageView imgBattreyLeft,
      @NonNull ImageView imgBt, @NonNull ImageView ivAdd, @NonNull ImageView ivAddDevice,
      @NonNull ImageView ivAnc, @NonNull LottieAnimationView ivBgScanning,
      @NonNull ImageView ivClose, @NonNull ShapeImageView ivCloseDressUp,
      @NonNull ShapeImageView ivDefaultStyle, @NonNull ImageView ivDeviceImage,
      @NonNull ShapeImageView ivDreamyStyle, @NonNull ImageView ivDressUp,
      @NonNull ImageView ivDressUpPink, @NonNull ImageView ivEq,
      @NonNull ImageView ivEqSetting, @NonNull ImageView ivEqSettingPink,
      @NonNull ImageView ivKey, @NonNull ImageView ivKey4, @NonNull ImageView ivKeySetting,
      @NonNull ImageView ivKeySettingPink, @NonNull ImageView ivList,
      @NonNull ImageView ivLogo, @NonNull ImageView ivOff, @NonNull ImageView ivPass,
      @NonNull ImageView ivShop, @NonNull ShapeableImageView ivUserAvatar,
      @NonNull LinearLayout llAddDevice, @NonNull LinearLayout llAppSettings,
      @NonNull LinearLayout llHeader, @NonNull LinearLayout llUser,
      @NonNull MotionLayout mlHome, @NonNull RadioButton rbDefault,
      @NonNull RadioButton rbDreamy, @NonNull RecyclerView rcDeviceList,
      @NonNull RecyclerView rvThemeContent, @NonNull ShapeConstraintLayout shapeConstraintLayout,
      @NonNull ShapeTextView shapeTextView, @NonNull ShapeTextView shapeTextView2,
      @NonNull ShapeConstraintLayout slBg, @NonNull ShapeConstraintLayout slDressUp,
      @NonNull ConstraintLayout titleBar, @NonNull TextView tvAddDevice,
      @NonNull TextView tvAddDeviceTip, @NonNull TextView tvAddThisDevice,
      @NonNull TextView tvAnc, @NonNull TextView tvAncSates,
      @NonNull TextView tvBatteryCase, @NonNull TextView tvBatteryLeft,
      @NonNull TextView tvBatteryRight, @NonNull TextView tvDeviceName,
      @NonNull TextView tvDevicesetting, @NonNull TextView tvEqStates,
      @NonNull TextView tvEqsetting, @NonNull TextView tvIntroduction,
      @NonNull TextView tvKeysetting, @NonNull TextView tvKeysetting5,
      @NonNull TextView tvOff, @NonNull TextView tvPass, @NonNull TextView tvRescan,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle, @NonNull TextView tvUserName,
      @NonNull ShapeView viewOver) {
    // rootView and dlHome are separate parameters, although bind passes the same DrawerLayout for
    // both.
    this.root = rootView;
    this.btnConfirm = btnConfirm;
    this.btnConfirmDressUp = btnConfirmDressUp;
    this.ancLayout = clAnc;
    this.lrCheck = clBattery;
    this.clBg = clBg;
    this.themeDialog = clBottomOverlay;
    this.clDefaultStyle = clDefaultStyle;
    this.bottomFloat = clDeviceFunction;
    this.clDreamyStyle = clDreamyStyle;
    this.clDressUp = clDressUp;
    this.eqSetting = clEq;
    this.clHomeDrawer = clHomeDrawer;
    this.clKey = clKey;
    this.glassCard = clProductInfo;
    this.clView1 = clView1;
    this.clView2 = clView2;
    this.clView3 = clView3;
    this.clView5 = clView5;
    this.scanAnimView = diff;
    this.drawerLayout = dlHome;
    this.guideline = guideline;
    this.ivCase = imageView;
    this.ivRightBattery = imgBatteryRight;
    this.ivLeftBattery = imgBattreyLeft;
    this.ivNoDevice = imgBt;
    this.ivAdd = ivAdd;
    this.ivAddDevice = ivAddDevice;
    this.ancOn = ivAnc;
    this.ivBgScanning = ivBgScanning;
    this.ivClose = ivClose;
    this.ivCloseDressUp = ivCloseDressUp;
    this.ivDefaultStyle = ivDefaultStyle;
    this.ivDevice = ivDeviceImage;
    this.ivDreamyStyle = ivDreamyStyle;
    this.ivTheme = ivDressUp;
    this.ivThemePink = ivDressUpPink;
    this.ivEq = ivEq;
    this.ivProductSetting = ivEqSetting;
    this.ivProductSettingPink = ivEqSettingPink;
    this.ivKey = ivKey;
    this.ivKey4 = ivKey4;
    this.ivKeySetting = ivKeySetting;
    this.ivKeySettingPink = ivKeySettingPink;
    this.ivList = ivList;
    this.ivLogo = ivLogo;
    this.ancOff = ivOff;
    this.ancPass = ivPass;
    this.ivShop = ivShop;
    this.ivAvatar = ivUserAvatar;
    this.llAddDevice = llAddDevice;
    this.llAppSettings = llAppSettings;
    this.llHeader = llHeader;
    this.llUser = llUser;
    this.mlHome = mlHome;
    this.rbDefaultTheme = rbDefault;
    this.rbPinkTheme = rbDreamy;
    this.rvDevice = rcDeviceList;
    this.rvTheme = rvThemeContent;
    this.clShape = shapeConstraintLayout;
    this.tvShape = shapeTextView;
    this.tvShape2 = shapeTextView2;
    this.slBg = slBg;
    this.themePanel = slDressUp;
    this.titleBar = titleBar;
    this.tvStatusTitle = tvAddDevice;
    this.tvConnectState = tvAddDeviceTip;
    this.tvAction = tvAddThisDevice;
    this.tvAnc = tvAnc;
    this.tvAncMode = tvAncSates;
    this.tvCaseBattery = tvBatteryCase;
    this.tvLeftBattery = tvBatteryLeft;
    this.tvRightBattery = tvBatteryRight;
    this.tvDeviceName = tvDeviceName;
    this.tvDevicesetting = tvDevicesetting;
    this.tvEqName = tvEqStates;
    this.tvEqsetting = tvEqsetting;
    this.tvIntroduction = tvIntroduction;
    this.tvKeysetting = tvKeysetting;
    this.tvKeysetting5 = tvKeysetting5;
    this.tvOff = tvOff;
    this.tvPass = tvPass;
    this.tvRescan = tvRescan;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvNickname = tvUserName;
    this.maskView = viewOver;
  }

  /**
   * Narrows the ViewBinding return type from View to DrawerLayout, so callers can use drawer
   * methods on the result without a cast.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent. The root element's layout attributes then have no container to build
   * LayoutParams from, and the returned root is not attached anywhere.
   */
  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so the parent only supplies LayoutParams, then
   * attaches by hand when asked. If attachToParent is true and bind later throws for a missing
   * view, the root has already been added to parent by then.
   */
  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false lets LayoutInflater build LayoutParams of the parent's type from
    // the XML without adding the view to it.
    View root = inflater.inflate(AppResources.Layout.home, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated root must be a DrawerLayout for the casts inside bind to succeed.
    return bind(root);
  }

  /**
   * Expects rootView to be the inflated home layout itself. Each lookup searches the children of
   * rootView, so an id on the root does not count. The order is fixed: if both clBg and tvTitle
   * are absent, the message names clBg, because it is checked first and the break skips every
   * later lookup.
   */
  @NonNull
  public static HomeBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // The labeled block is the only route to the throw below. A failed lookup breaks out with id
    // still holding the id just searched for, and a full pass returns from inside the block and
    // never reaches it. The label and the later String share a name but live in separate Java
    // namespaces.
    missingId: {
      // id is set before each lookup rather than after, so at a break it names the view that was
      // not found. Moving an assignment after its lookup would make the message report the
      // previous view's id instead.
      id = AppResources.Id.btnConfirm;
      // findChildViewById returns a generic type that is cast to the declared local type here. A
      // view that has the right id but an incompatible class therefore fails with
      // ClassCastException instead of a null and never reaches the message below.
      ShapeButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = AppResources.Id.btnConfirmDressUp;
      ShapeTextView btnConfirmDressUp = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmDressUp == null) {
        break missingId;
      }

      id = AppResources.Id.clAnc;
      ConstraintLayout clAnc = ViewBindings.findChildViewById(rootView, id);
      if (clAnc == null) {
        break missingId;
      }

      id = AppResources.Id.clBattery;
      ConstraintLayout clBattery = ViewBindings.findChildViewById(rootView, id);
      if (clBattery == null) {
        break missingId;
      }

      id = AppResources.Id.clBg;
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = AppResources.Id.clBottomOverlay;
      ShapeConstraintLayout clBottomOverlay = ViewBindings.findChildViewById(rootView, id);
      if (clBottomOverlay == null) {
        break missingId;
      }

      id = AppResources.Id.clDefaultStyle;
      ShapeConstraintLayout clDefaultStyle = ViewBindings.findChildViewById(rootView, id);
      if (clDefaultStyle == null) {
        break missingId;
      }

      id = AppResources.Id.clDeviceFunction;
      ConstraintLayout clDeviceFunction = ViewBindings.findChildViewById(rootView, id);
      if (clDeviceFunction == null) {
        break missingId;
      }

      id = AppResources.Id.clDreamyStyle;
      ShapeConstraintLayout clDreamyStyle = ViewBindings.findChildViewById(rootView, id);
      if (clDreamyStyle == null) {
        break missingId;
      }

      id = AppResources.Id.clDressUp;
      ConstraintLayout clDressUp = ViewBindings.findChildViewById(rootView, id);
      if (clDressUp == null) {
        break missingId;
      }

      id = AppResources.Id.clEq;
      ConstraintLayout clEq = ViewBindings.findChildViewById(rootView, id);
      if (clEq == null) {
        break missingId;
      }

      id = AppResources.Id.clHomeDrawer;
      ConstraintLayout clHomeDrawer = ViewBindings.findChildViewById(rootView, id);
      if (clHomeDrawer == null) {
        break missingId;
      }

      id = AppResources.Id.clKey;
      ConstraintLayout clKey = ViewBindings.findChildViewById(rootView, id);
      if (clKey == null) {
        break missingId;
      }

      id = AppResources.Id.clProductInfo;
      ConstraintLayout clProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (clProductInfo == null) {
        break missingId;
      }

      id = AppResources.Id.clView1;
      View clView1 = ViewBindings.findChildViewById(rootView, id);
      if (clView1 == null) {
        break missingId;
      }

      id = AppResources.Id.clView2;
      View clView2 = ViewBindings.findChildViewById(rootView, id);
      if (clView2 == null) {
        break missingId;
      }

      id = AppResources.Id.clView3;
      View clView3 = ViewBindings.findChildViewById(rootView, id);
      if (clView3 == null) {
        break missingId;
      }

      id = AppResources.Id.clView5;
      View clView5 = ViewBindings.findChildViewById(rootView, id);
      if (clView5 == null) {
        break missingId;
      }

      id = AppResources.Id.diff;
      DiffuseView diff = ViewBindings.findChildViewById(rootView, id);
      if (diff == null) {
        break missingId;
      }

      // The root is cast, not looked up by id. If it is not a DrawerLayout, this throws
      // ClassCastException, but only when every lookup above has succeeded, since a missing view
      // breaks out earlier with the NullPointerException instead.
      DrawerLayout dlHome = (DrawerLayout) rootView;

      // Checked like any visible view, so removing this id from the layout makes bind throw here.
      id = AppResources.Id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = AppResources.Id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = AppResources.Id.imgBatteryRight;
      ImageView imgBatteryRight = ViewBindings.findChildViewById(rootView, id);
      if (imgBatteryRight == null) {
        break missingId;
      }

      id = AppResources.Id.imgBattreyLeft;
      ImageView imgBattreyLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgBattreyLeft == null) {
        break missingId;
      }

      id = AppResources.Id.imgBt;
      ImageView imgBt = ViewBindings.findChildViewById(rootView, id);
      if (imgBt == null) {
        break missingId;
      }

      id = AppResources.Id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = AppResources.Id.ivAddDevice;
      ImageView ivAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivAddDevice == null) {
        break missingId;
      }

      id = AppResources.Id.ivAnc;
      ImageView ivAnc = ViewBindings.findChildViewById(rootView, id);
      if (ivAnc == null) {
        break missingId;
      }

      id = AppResources.Id.ivBgScanning;
      LottieAnimationView ivBgScanning = ViewBindings.findChildViewById(rootView, id);
      if (ivBgScanning == null) {
        break missingId;
      }

      id = AppResources.Id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = AppResources.Id.ivCloseDressUp;
      ShapeImageView ivCloseDressUp = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDressUp == null) {
        break missingId;
      }

      id = AppResources.Id.ivDefaultStyle;
      ShapeImageView ivDefaultStyle = ViewBindings.findChildViewById(rootView, id);
      if (ivDefaultStyle == null) {
        break missingId;
      }

      id = AppResources.Id.ivDeviceImage;
      ImageView ivDeviceImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceImage == null) {
        break missingId;
      }

      id = AppResources.Id.ivDreamyStyle;
      ShapeImageView ivDreamyStyle = ViewBindings.findChildViewById(rootView, id);
      if (ivDreamyStyle == null) {
        break missingId;
      }

      id = AppResources.Id.ivDressUp;
      ImageView ivDressUp = ViewBindings.findChildViewById(rootView, id);
      if (ivDressUp == null) {
        break missingId;
      }

      id = AppResources.Id.ivDressUpPink;
      ImageView ivDressUpPink = ViewBindings.findChildViewById(rootView, id);
      if (ivDressUpPink == null) {
        break missingId;
      }

      id = AppResources.Id.ivEq;
      ImageView ivEq = ViewBindings.findChildViewById(rootView, id);
      if (ivEq == null) {
        break missingId;
      }

      id = AppResources.Id.ivEqSetting;
      ImageView ivEqSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivEqSetting == null) {
        break missingId;
      }

      id = AppResources.Id.ivEqSettingPink;
      ImageView ivEqSettingPink = ViewBindings.findChildViewById(rootView, id);
      if (ivEqSettingPink == null) {
        break missingId;
      }

      id = AppResources.Id.ivKey;
      ImageView ivKey = ViewBindings.findChildViewById(rootView, id);
      if (ivKey == null) {
        break missingId;
      }

      id = AppResources.Id.ivKey4;
      ImageView ivKey4 = ViewBindings.findChildViewById(rootView, id);
      if (ivKey4 == null) {
        break missingId;
      }

      id = AppResources.Id.ivKeySetting;
      ImageView ivKeySetting = ViewBindings.findChildViewById(rootView, id);
      if (ivKeySetting == null) {
        break missingId;
      }

      id = AppResources.Id.ivKeySettingPink;
      ImageView ivKeySettingPink = ViewBindings.findChildViewById(rootView, id);
      if (ivKeySettingPink == null) {
        break missingId;
      }

      id = AppResources.Id.ivList;
      ImageView ivList = ViewBindings.findChildViewById(rootView, id);
      if (ivList == null) {
        break missingId;
      }

      id = AppResources.Id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = AppResources.Id.ivOff;
      ImageView ivOff = ViewBindings.findChildViewById(rootView, id);
      if (ivOff == null) {
        break missingId;
      }

      id = AppResources.Id.ivPass;
      ImageView ivPass = ViewBindings.findChildViewById(rootView, id);
      if (ivPass == null) {
        break missingId;
      }

      id = AppResources.Id.ivShop;
      ImageView ivShop = ViewBindings.findChildViewById(rootView, id);
      if (ivShop == null) {
        break missingId;
      }

      id = AppResources.Id.ivUserAvatar;
      ShapeableImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = AppResources.Id.llAddDevice;
      LinearLayout llAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (llAddDevice == null) {
        break missingId;
      }

      id = AppResources.Id.llAppSettings;
      LinearLayout llAppSettings = ViewBindings.findChildViewById(rootView, id);
      if (llAppSettings == null) {
        break missingId;
      }

      id = AppResources.Id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = AppResources.Id.llUser;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = AppResources.Id.mlHome;
      MotionLayout mlHome = ViewBindings.findChildViewById(rootView, id);
      if (mlHome == null) {
        break missingId;
      }

      id = AppResources.Id.rbDefault;
      RadioButton rbDefault = ViewBindings.findChildViewById(rootView, id);
      if (rbDefault == null) {
        break missingId;
      }

      id = AppResources.Id.rbDreamy;
      RadioButton rbDreamy = ViewBindings.findChildViewById(rootView, id);
      if (rbDreamy == null) {
        break missingId;
      }

      id = AppResources.Id.rcDeviceList;
      RecyclerView rcDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (rcDeviceList == null) {
        break missingId;
      }

      id = AppResources.Id.rvThemeContent;
      RecyclerView rvThemeContent = ViewBindings.findChildViewById(rootView, id);
      if (rvThemeContent == null) {
        break missingId;
      }

      // From here the local names switch to the field names (clShape, tvShape, tvShape2), while
      // the ids keep their layout names. Because the constructor matches by position, the local
      // names have no effect on which field each view reaches.
      id = AppResources.Id.shapeConstraintLayout;
      ShapeConstraintLayout clShape = ViewBindings.findChildViewById(rootView, id);
      if (clShape == null) {
        break missingId;
      }

      id = AppResources.Id.shapeTextView;
      ShapeTextView tvShape = ViewBindings.findChildViewById(rootView, id);
      if (tvShape == null) {
        break missingId;
      }

      id = AppResources.Id.shapeTextView2;
      ShapeTextView tvShape2 = ViewBindings.findChildViewById(rootView, id);
      if (tvShape2 == null) {
        break missingId;
      }

      id = AppResources.Id.slBg;
      ShapeConstraintLayout slBg = ViewBindings.findChildViewById(rootView, id);
      if (slBg == null) {
        break missingId;
      }

      id = AppResources.Id.slDressUp;
      ShapeConstraintLayout slDressUp = ViewBindings.findChildViewById(rootView, id);
      if (slDressUp == null) {
        break missingId;
      }

      id = AppResources.Id.titleBar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = AppResources.Id.tvAddDevice;
      TextView tvAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDevice == null) {
        break missingId;
      }

      id = AppResources.Id.tvAddDeviceTip;
      TextView tvAddDeviceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDeviceTip == null) {
        break missingId;
      }

      id = AppResources.Id.tvAddThisDevice;
      TextView tvAddThisDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvAddThisDevice == null) {
        break missingId;
      }

      id = AppResources.Id.tvAnc;
      TextView tvAnc = ViewBindings.findChildViewById(rootView, id);
      if (tvAnc == null) {
        break missingId;
      }

      id = AppResources.Id.tvAncSates;
      TextView tvAncSates = ViewBindings.findChildViewById(rootView, id);
      if (tvAncSates == null) {
        break missingId;
      }

      id = AppResources.Id.tvBatteryCase;
      TextView tvBatteryCase = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryCase == null) {
        break missingId;
      }

      id = AppResources.Id.tvBatteryLeft;
      TextView tvBatteryLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryLeft == null) {
        break missingId;
      }

      id = AppResources.Id.tvBatteryRight;
      TextView tvBatteryRight = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryRight == null) {
        break missingId;
      }

      id = AppResources.Id.tvDeviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = AppResources.Id.tvDevicesetting;
      TextView tvDevicesetting = ViewBindings.findChildViewById(rootView, id);
      if (tvDevicesetting == null) {
        break missingId;
      }

      id = AppResources.Id.tvEqStates;
      TextView tvEqStates = ViewBindings.findChildViewById(rootView, id);
      if (tvEqStates == null) {
        break missingId;
      }

      id = AppResources.Id.tvEqsetting;
      TextView tvEqsetting = ViewBindings.findChildViewById(rootView, id);
      if (tvEqsetting == null) {
        break missingId;
      }

      id = AppResources.Id.tvIntroduction;
      TextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = AppResources.Id.tvKeysetting;
      TextView tvKeysetting = ViewBindings.findChildViewById(rootView, id);
      if (tvKeysetting == null) {
        break missingId;
      }

      id = AppResources.Id.tvKeysetting5;
      TextView tvKeysetting5 = ViewBindings.findChildViewById(rootView, id);
      if (tvKeysetting5 == null) {
        break missingId;
      }

      id = AppResources.Id.tvOff;
      TextView tvOff = ViewBindings.findChildViewById(rootView, id);
      if (tvOff == null) {
        break missingId;
      }

      id = AppResources.Id.tvPass;
      TextView tvPass = ViewBindings.findChildViewById(rootView, id);
      if (tvPass == null) {
        break missingId;
      }

      id = AppResources.Id.tvRescan;
      TextView tvRescan = ViewBindings.findChildViewById(rootView, id);
      if (tvRescan == null) {
        break missingId;
      }

      id = AppResources.Id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = AppResources.Id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = AppResources.Id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = AppResources.Id.viewOver;
      ShapeView viewOver = ViewBindings.findChildViewById(rootView, id);
      if (viewOver == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order. Swapping two of the same type,
      // such as two TextViews, would still compile but fill the wrong fields. rootView is cast
      // again for the root parameter, and dlHome carries the same object.
      return new HomeBinding((DrawerLayout) rootView, btnConfirm, btnConfirmDressUp, clAnc,
          clBattery, clBg, clBottomOverlay, clDefaultStyle, clDeviceFunction, clDreamyStyle,
          clDressUp, clEq, clHomeDrawer, clKey, clProductInfo, clView1, clView2, clView3, clView5,
          diff, dlHome, guideline, imageView, imgBatteryRight, imgBattreyLeft, imgBt, ivAdd,
          ivAddDevice, ivAnc, ivBgScanning, ivClose, ivCloseDressUp, ivDefaultStyle, ivDeviceImage,
          ivDreamyStyle, ivDressUp, ivDressUpPink, ivEq, ivEqSetting, ivEqSettingPink, ivKey,
          ivKey4, ivKeySetting, ivKeySettingPink, ivList, ivLogo, ivOff, ivPass, ivShop,
          ivUserAvatar, llAddDevice, llAppSettings, llHeader, llUser, mlHome, rbDefault, rbDreamy,
          rcDeviceList, rvThemeContent, clShape, tvShape, tvShape2, slBg, slDressUp, titleBar,
          tvAddDevice, tvAddDeviceTip, tvAddThisDevice, tvAnc, tvAncSates, tvBatteryCase,
          tvBatteryLeft, tvBatteryRight, tvDeviceName, tvDevicesetting, tvEqStates, tvEqsetting,
          tvIntroduction, tvKeysetting, tvKeysetting5, tvOff, tvPass, tvRescan, tvSubtitle, tvTitle,
          tvUserName, viewOver);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so the message shows a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without any one of these views fails here at bind time, before any field could be
    // read as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
