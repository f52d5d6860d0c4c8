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
import o.o0_2;
import o.q0_2;
import u9.b_2;
import u9.c_2;

/**
 * Typed handles to the fifteen child views of the settings layout, all required. The iv_arrow,
 * title_bar and tv_title ids are also bound by WebViewBinding for web_view.
 */
public final class SettingsBinding implements b_2 {
  @o0_2
  public final ConstraintLayout root;

  @o0_2
  public final ImageView arrowImage;

  @o0_2
  public final LinearLayout aboutUs;

  @o0_2
  public final LinearLayout feedback;

  @o0_2
  public final LinearLayout instructionsUse;

  @o0_2
  public final LinearLayout languageSwitch;

  @o0_2
  public final LinearLayout messageCenter;

  @o0_2
  public final LinearLayout privacyPolicy;

  @o0_2
  public final LinearLayout softwareUpdate;

  @o0_2
  public final LinearLayout themeColor;

  @o0_2
  public final LinearLayout userAgreement;

  @o0_2
  public final Switch notificationPush;

  @o0_2
  public final ConstraintLayout titleBar;

  @o0_2
  public final TextView appVersion;

  @o0_2
  public final TextView languageText;

  @o0_2
  public final TextView titleText;

  /**
   * Argument order must match the bind call. Nine LinearLayout parameters in a row and three
   * TextViews at the end share types, so swapping two of them still compiles.
   */
  public SettingsBinding(@o0_2 ConstraintLayout rootView, @o0_2 ImageView arrowImage,
      @o0_2 LinearLayout aboutUs, @o0_2 LinearLayout feedback,
      @o0_2 LinearLayout instructionsUse, @o0_2 LinearLayout languageSwitch,
      @o0_2 LinearLayout messageCenter, @o0_2 LinearLayout privacyPolicy,
      @o0_2 LinearLayout softwareUpdate, @o0_2 LinearLayout themeColor,
      @o0_2 LinearLayout userAgreement, @o0_2 Switch notificationPush,
      @o0_2 ConstraintLayout titleBar, @o0_2 TextView appVersion,
      @o0_2 TextView languageText, @o0_2 TextView titleText) {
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
  @o0_2
  public ConstraintLayout getRoot() {
    return root;
  }

  @o0_2
  public static SettingsBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static SettingsBinding inflate(@o0_2 LayoutInflater inflater, @q0_2 ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false so the returned view is the layout root. If attachToParent is true,
    // parent must be non-null for the addView call below.
    View root = inflater.inflate(AppResources.Layout.settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fifteen lookups run in field order. The first null stops the search, so views after it are
   * never tried.
   */
  @o0_2
  public static SettingsBinding bind(@o0_2 View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Field names drop the ll_, sw_ and tv_ prefixes of the ids, but the error names the id. A
      // missing aboutUs is reported as ll_about_us.
      id = AppResources.Id.iv_arrow;
      ImageView arrowImage = c_2.a(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = AppResources.Id.ll_about_us;
      LinearLayout aboutUs = c_2.a(rootView, id);
      if (aboutUs == null) {
        break missingId;
      }

      id = AppResources.Id.ll_feedback;
      LinearLayout feedback = c_2.a(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = AppResources.Id.ll_instructions_use;
      LinearLayout instructionsUse = c_2.a(rootView, id);
      if (instructionsUse == null) {
        break missingId;
      }

      id = AppResources.Id.ll_language_switch;
      LinearLayout languageSwitch = c_2.a(rootView, id);
      if (languageSwitch == null) {
        break missingId;
      }

      id = AppResources.Id.ll_message_center;
      LinearLayout messageCenter = c_2.a(rootView, id);
      if (messageCenter == null) {
        break missingId;
      }

      id = AppResources.Id.ll_privacy_policy;
      LinearLayout privacyPolicy = c_2.a(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = AppResources.Id.ll_software_update;
      LinearLayout softwareUpdate = c_2.a(rootView, id);
      if (softwareUpdate == null) {
        break missingId;
      }

      id = AppResources.Id.ll_theme_color;
      LinearLayout themeColor = c_2.a(rootView, id);
      if (themeColor == null) {
        break missingId;
      }

      id = AppResources.Id.ll_user_agreement;
      LinearLayout userAgreement = c_2.a(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      id = AppResources.Id.sw_notification_push;
      Switch notificationPush = c_2.a(rootView, id);
      if (notificationPush == null) {
        break missingId;
      }

      id = AppResources.Id.title_bar;
      ConstraintLayout titleBar = c_2.a(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = AppResources.Id.tv_app_version;
      TextView appVersion = c_2.a(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = AppResources.Id.tv_language;
      TextView languageText = c_2.a(rootView, id);
      if (languageText == null) {
        break missingId;
      }

      id = AppResources.Id.tv_title;
      TextView titleText = c_2.a(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast last. A non-ConstraintLayout root fails only after all fifteen children
      // were found.
      return new SettingsBinding((ConstraintLayout) rootView, arrowImage, aboutUs, feedback,
          instructionsUse, languageSwitch, messageCenter, privacyPolicy, softwareUpdate, themeColor,
          userAgreement, notificationPush, titleBar, appVersion, languageText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
