package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.selviro.pisen.AppResources;

import o.o0_2;
import o.q0_2;
import u9.b_2;
import u9.c_2;

/**
 * Holds the twelve views of the upgrade layout plus its root; bind fails unless all are present.
 */
public final class UpgradeBinding implements b_2 {

  @o0_2
  public final ConstraintLayout rootView;

  @o0_2
  public final ImageView arrowIcon;

  @o0_2
  public final TextView currentVersionText;

  @o0_2
  public final TextView precautionsText;

  @o0_2
  public final ImageView otaLogo;

  @o0_2
  public final TextView titleText;

  @o0_2
  public final ConstraintLayout titleBar;

  @o0_2
  public final LinearProgressIndicator upgradeProgress;

  @o0_2
  public final TextView upgradeContentText;

  @o0_2
  public final TextView upgradeContentTitleText;

  @o0_2
  public final TextView upgradeNowText;

  @o0_2
  public final TextView upgradeTipText;

  @o0_2
  public final TextView upgradeableText;

  /**
   * Parameter order matches the lookup order in bind, not the field order. Eight of the parameters
   * are TextViews, so swapping two of them compiles and binds the wrong view.
   */
  public UpgradeBinding(@o0_2 ConstraintLayout rootView, @o0_2 ImageView arrowIcon,
      @o0_2 ImageView otaLogo, @o0_2 LinearProgressIndicator upgradeProgress,
      @o0_2 ConstraintLayout titleBar, @o0_2 TextView currentVersionText,
      @o0_2 TextView precautionsText, @o0_2 TextView titleText,
      @o0_2 TextView upgradeContentText, @o0_2 TextView upgradeContentTitleText,
      @o0_2 TextView upgradeNowText, @o0_2 TextView upgradeTipText,
      @o0_2 TextView upgradeableText) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.currentVersionText = currentVersionText;
    this.precautionsText = precautionsText;
    this.otaLogo = otaLogo;
    this.titleText = titleText;
    this.titleBar = titleBar;
    this.upgradeProgress = upgradeProgress;
    this.upgradeContentText = upgradeContentText;
    this.upgradeContentTitleText = upgradeContentTitleText;
    this.upgradeNowText = upgradeNowText;
    this.upgradeTipText = upgradeTipText;
    this.upgradeableText = upgradeableText;
  }

  @Override
  @o0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static UpgradeBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static UpgradeBinding inflate(@o0_2 LayoutInflater inflater, @q0_2 ViewGroup parent,
      boolean attachToParent) {
    // False returns the layout root rather than the parent, so bind receives the view it casts to
    // ConstraintLayout.
    View root = inflater.inflate(AppResources.Layout.upgrade, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static UpgradeBinding bind(@o0_2 View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups stop at the first absent id in this order, and only that id is reported.
      id = AppResources.Id.iv_arrow;
      ImageView arrowIcon = (ImageView) c_2.a(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = AppResources.Id.iv_ota_logo;
      ImageView otaLogo = (ImageView) c_2.a(rootView, id);
      if (otaLogo == null) {
        break missingId;
      }

      id = AppResources.Id.pi_upgrade;
      // A view under pi_upgrade that is not a LinearProgressIndicator throws ClassCastException
      // here.
      LinearProgressIndicator upgradeProgress = (LinearProgressIndicator) c_2.a(rootView, id);
      if (upgradeProgress == null) {
        break missingId;
      }

      // The ids iv_arrow, title_bar and tv_title are also used by the feedback layout; each
      // binding passes its own root to the lookup.
      id = AppResources.Id.title_bar;
      ConstraintLayout titleBar = (ConstraintLayout) c_2.a(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = AppResources.Id.tv_current_version;
      TextView currentVersionText = (TextView) c_2.a(rootView, id);
      if (currentVersionText == null) {
        break missingId;
      }

      id = AppResources.Id.tv_precautions;
      TextView precautionsText = (TextView) c_2.a(rootView, id);
      if (precautionsText == null) {
        break missingId;
      }

      id = AppResources.Id.tv_title;
      TextView titleText = (TextView) c_2.a(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = AppResources.Id.tv_upgrade_content;
      TextView upgradeContentText = (TextView) c_2.a(rootView, id);
      if (upgradeContentText == null) {
        break missingId;
      }

      id = AppResources.Id.tv_upgrade_content_title;
      TextView upgradeContentTitleText = (TextView) c_2.a(rootView, id);
      if (upgradeContentTitleText == null) {
        break missingId;
      }

      id = AppResources.Id.tv_upgrade_now;
      TextView upgradeNowText = (TextView) c_2.a(rootView, id);
      if (upgradeNowText == null) {
        break missingId;
      }

      id = AppResources.Id.tv_upgrade_tip;
      TextView upgradeTipText = (TextView) c_2.a(rootView, id);
      if (upgradeTipText == null) {
        break missingId;
      }

      id = AppResources.Id.tv_upgradeable;
      TextView upgradeableText = (TextView) c_2.a(rootView, id);
      if (upgradeableText == null) {
        break missingId;
      }

      return new UpgradeBinding((ConstraintLayout) rootView, arrowIcon, otaLogo, upgradeProgress,
          titleBar, currentVersionText, precautionsText, titleText, upgradeContentText,
          upgradeContentTitleText, upgradeNowText, upgradeTipText, upgradeableText);
    }
    // The message carries the full resource name, of the form package:id/entry, for example ending
    // in id/pi_upgrade.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
