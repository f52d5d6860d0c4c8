/*
 * Binds the upgrade layout to typed fields: a title bar, two images, a Material
 * LinearProgressIndicator, nine TextViews and one untyped View. Inflation always goes through
 * bind, which walks thirteen ids in a fixed sequence. bind stops at the first id it cannot find
 * and throws with that id's resource name; the constructor runs only when all thirteen resolve.
 * Several fields are named differently from their ids and parameters, so the constructor
 * assignments show which view each field holds.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.selviro.pisen.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the thirteen views of the upgrade layout plus its root; bind fails unless all are present.
 */
public final class UpgradeBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  /**
   * The panel behind the upgrade description; shown with it only when a new version exists.
   */
  @NonNull
  public final View descBackground;

  @NonNull
  public final TextView currentVersionText;

  @NonNull
  public final TextView precautionsText;

  @NonNull
  public final ImageView otaLogo;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout titleBar;

  /**
   * Holds pi_upgrade. The cast in bind requires a LinearProgressIndicator or a subclass of it
   * under that id.
   */
  @NonNull
  public final LinearProgressIndicator upgradeProgress;

  /**
   * Holds tv_upgrade_content, which the constructor receives as upgradeContentText.
   */
  @NonNull
  public final TextView tvUpgradeDesc;

  @NonNull
  public final TextView upgradeContentTitleText;

  /**
   * Holds tv_upgrade_now, received as upgradeNowText; it is typed as TextView, not Button.
   */
  @NonNull
  public final TextView btnUpgrade;

  @NonNull
  public final TextView upgradeTipText;

  /**
   * Holds tv_upgradeable, received as upgradeableText.
   */
  @NonNull
  public final TextView tvVersionStatus;

  /**
   * Parameters follow the lookup order in bind rather than the field order. Nine of them are
   * TextViews, so a swapped argument still compiles and binds the wrong view.
   */
  public UpgradeBinding(@NonNull ConstraintLayout rootView, @NonNull View descBackground,
      @NonNull ImageView arrowIcon, @NonNull ImageView otaLogo,
      @NonNull LinearProgressIndicator upgradeProgress, @NonNull ConstraintLayout titleBar,
      @NonNull TextView currentVersionText,
      @NonNull TextView precautionsText, @NonNull TextView titleText,
      @NonNull TextView upgradeContentText, @NonNull TextView upgradeContentTitleText,
      @NonNull TextView upgradeNowText, @NonNull TextView upgradeTipText,
      @NonNull TextView upgradeableText) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.descBackground = descBackground;
    this.currentVersionText = currentVersionText;
    this.precautionsText = precautionsText;
    this.otaLogo = otaLogo;
    this.titleText = titleText;
    this.titleBar = titleBar;
    this.upgradeProgress = upgradeProgress;
    this.tvUpgradeDesc = upgradeContentText;
    this.upgradeContentTitleText = upgradeContentTitleText;
    this.btnUpgrade = upgradeNowText;
    this.upgradeTipText = upgradeTipText;
    this.tvVersionStatus = upgradeableText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout's own root. A true attachToParent
    // requires a non-null parent, or addView throws.
    View root = inflater.inflate(AppResources.Layout.upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpgradeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // desc_background is checked first, so it is the id reported whenever it is missing, whatever
    // else is absent.
    missingId: {
      id = AppResources.Id.desc_background;
      // Left uncast, so any View type under desc_background is accepted.
      View descBackground = ViewBindings.findChildViewById(rootView, id);
      if (descBackground == null) {
        break missingId;
      }

      id = AppResources.Id.iv_arrow;
      ImageView arrowIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = AppResources.Id.iv_ota_logo;
      ImageView otaLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (otaLogo == null) {
        break missingId;
      }

      id = AppResources.Id.pi_upgrade;
      // A view with this id that is not a LinearProgressIndicator throws ClassCastException here
      // instead of reaching the missing-view message.
      LinearProgressIndicator upgradeProgress = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (upgradeProgress == null) {
        break missingId;
      }

      id = AppResources.Id.title_bar;
      ConstraintLayout titleBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = AppResources.Id.tv_current_version;
      TextView currentVersionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (currentVersionText == null) {
        break missingId;
      }

      id = AppResources.Id.tv_precautions;
      TextView precautionsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (precautionsText == null) {
        break missingId;
      }

      id = AppResources.Id.tv_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = AppResources.Id.tv_upgrade_content;
      TextView upgradeContentText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (upgradeContentText == null) {
        break missingId;
      }

      id = AppResources.Id.tv_upgrade_content_title;
      TextView upgradeContentTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (upgradeContentTitleText == null) {
        break missingId;
      }

      id = AppResources.Id.tv_upgrade_now;
      TextView upgradeNowText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (upgradeNowText == null) {
        break missingId;
      }

      id = AppResources.Id.tv_upgrade_tip;
      TextView upgradeTipText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (upgradeTipText == null) {
        break missingId;
      }

      id = AppResources.Id.tv_upgradeable;
      TextView upgradeableText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (upgradeableText == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout at the top of the bound tree.
      return new UpgradeBinding((ConstraintLayout) rootView, descBackground, arrowIcon, otaLogo,
          upgradeProgress,
          titleBar, currentVersionText, precautionsText, titleText, upgradeContentText,
          upgradeContentTitleText, upgradeNowText, upgradeTipText, upgradeableText);
    }
    // For example, if only tv_upgrade_tip is absent, the eleven lookups before it succeed and
    // tv_upgradeable is never checked. The message then ends with id/tv_upgrade_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
