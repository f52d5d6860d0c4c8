/*
 * Holds typed references to the settings layout: a ConstraintLayout root with fifteen children.
 * These are nine LinearLayout rows, a Switch, an ImageView, a nested ConstraintLayout title bar
 * and three TextViews. Both inflate overloads produce the tree and pass it to bind. bind looks up
 * every child in a fixed order and builds the binding only when all fifteen exist. The constructor
 * stores the references unchanged, and nothing is reassigned afterwards.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selviro.pisen.AppResources;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final LinearLayout aboutUs;

  @NonNull
  public final LinearLayout feedback;

  @NonNull
  public final LinearLayout instructionsUse;

  @NonNull
  public final LinearLayout languageSwitch;

  @NonNull
  public final LinearLayout messageCenter;

  @NonNull
  public final LinearLayout privacyPolicy;

  @NonNull
  public final LinearLayout softwareUpdate;

  @NonNull
  public final LinearLayout themeColor;

  @NonNull
  public final LinearLayout userAgreement;

  @NonNull
  public final Switch notificationPush;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final TextView languageText;

  @NonNull
  public final TextView titleText;

  /**
   * Nine parameters share the LinearLayout type and three the TextView type. Arguments in the
   * wrong order compile but bind rows to the wrong fields, so the order in bind must match this
   * list.
   */
  public SettingsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowImage,
      @NonNull LinearLayout aboutUs, @NonNull LinearLayout feedback,
      @NonNull LinearLayout instructionsUse, @NonNull LinearLayout languageSwitch,
      @NonNull LinearLayout messageCenter, @NonNull LinearLayout privacyPolicy,
      @NonNull LinearLayout softwareUpdate, @NonNull LinearLayout themeColor,
      @NonNull LinearLayout userAgreement, @NonNull Switch notificationPush,
      @NonNull ConstraintLayout titleBar, @NonNull TextView appVersion,
      @NonNull TextView languageText, @NonNull TextView titleText) {
    this.root = rootView;
    this.arrowImage = arrowImage;
    this.aboutUs = aboutUs;
    this.feedback = feedback;
    this.instructionsUse = instructionsUse;
    this.languageSwitch = languageSwitch;
    this.messageCenter = messageCenter;
    this.privacyPolicy = privacyPolicy;
    this.softwareUpdate = softwareUpdate;
    this.themeColor = themeColor;
    this.userAgreement = userAgreement;
    this.notificationPush = notificationPush;
    this.titleBar = titleBar;
    this.appVersion = appVersion;
    this.languageText = languageText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only to resolve the root's layout parameters, and attaching is done below
    // by addView. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(AppResources.Layout.settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Each id is set before its lookup, so a break reports exactly the view that was not found.
      // With several views absent, the earliest in this order wins, for example iv_arrow before
      // ll_about_us.
      id = AppResources.Id.iv_arrow;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = AppResources.Id.ll_about_us;
      LinearLayout aboutUs = ViewBindings.findChildViewById(rootView, id);
      if (aboutUs == null) {
        break missingId;
      }

      id = AppResources.Id.ll_feedback;
      LinearLayout feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = AppResources.Id.ll_instructions_use;
      LinearLayout instructionsUse = ViewBindings.findChildViewById(rootView, id);
      if (instructionsUse == null) {
        break missingId;
      }

      id = AppResources.Id.ll_language_switch;
      LinearLayout languageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (languageSwitch == null) {
        break missingId;
      }

      id = AppResources.Id.ll_message_center;
      LinearLayout messageCenter = ViewBindings.findChildViewById(rootView, id);
      if (messageCenter == null) {
        break missingId;
      }

      id = AppResources.Id.ll_privacy_policy;
      LinearLayout privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = AppResources.Id.ll_software_update;
      LinearLayout softwareUpdate = ViewBindings.findChildViewById(rootView, id);
      if (softwareUpdate == null) {
        break missingId;
      }

      id = AppResources.Id.ll_theme_color;
      LinearLayout themeColor = ViewBindings.findChildViewById(rootView, id);
      if (themeColor == null) {
        break missingId;
      }

      id = AppResources.Id.ll_user_agreement;
      LinearLayout userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      id = AppResources.Id.sw_notification_push;
      // The result is assigned to a Switch, so a view under this id of another class throws
      // ClassCastException instead of the missing-view error.
      Switch notificationPush = ViewBindings.findChildViewById(rootView, id);
      if (notificationPush == null) {
        break missingId;
      }

      id = AppResources.Id.title_bar;
      // findChildViewById searches the root's descendants, so views nested inside the title bar,
      // such as the arrow and title, are found from the root as well.
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = AppResources.Id.tv_app_version;
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = AppResources.Id.tv_language;
      TextView languageText = ViewBindings.findChildViewById(rootView, id);
      if (languageText == null) {
        break missingId;
      }

      // tv_title is checked last, so it is reported only when every earlier id resolved.
      id = AppResources.Id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast without a check. A root that is not a ConstraintLayout fails with
      // ClassCastException after all fifteen lookups succeed.
      return new SettingsBinding((ConstraintLayout) rootView, arrowImage, aboutUs, feedback,
          instructionsUse, languageSwitch, messageCenter, privacyPolicy, softwareUpdate, themeColor,
          userAgreement, notificationPush, titleBar, appVersion, languageText, titleText);
    }
    // Converts the failing id into its resource name for the message. An id unknown to the
    // resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
