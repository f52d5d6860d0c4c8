/*
 * Exposes the privacy_policy layout's root ConstraintLayout and its four TextViews as final
 * fields. Both inflate overloads funnel into bind, which requires every child and reports the
 * first missing one by resource name. As a result, a constructed holder never has a child field
 * left null by a failed lookup.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selviro.pisen.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PrivacyPolicyBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds bt_agree. It is typed as TextView, so any TextView subclass found under that id is
   * accepted.
   */
  @NonNull
  public final TextView agreeButton;

  @NonNull
  public final TextView disagreeText;

  @NonNull
  public final TextView policyTipText;

  @NonNull
  public final TextView privacyPolicyText;

  public PrivacyPolicyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agreeButton,
      @NonNull TextView disagreeText, @NonNull TextView policyTipText,
      @NonNull TextView privacyPolicyText) {
    this.rootView = rootView;
    this.agreeButton = agreeButton;
    this.disagreeText = disagreeText;
    this.policyTipText = policyTipText;
    this.privacyPolicyText = privacyPolicyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself rather than the parent,
    // which is what bind casts. The parent only contributes layout params, and the optional attach
    // happens afterwards.
    View root = inflater.inflate(AppResources.Layout.privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyPolicyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run bt_agree, tv_disagree, tv_policy_tip, tv_privacy_policy in that order. If the
    // last two are both missing, the message names tv_policy_tip.
    missingId: {
      id = AppResources.Id.bt_agree;
      TextView agreeButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (agreeButton == null) {
        break missingId;
      }

      id = AppResources.Id.tv_disagree;
      TextView disagreeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (disagreeText == null) {
        break missingId;
      }

      id = AppResources.Id.tv_policy_tip;
      TextView policyTipText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (policyTipText == null) {
        break missingId;
      }

      id = AppResources.Id.tv_privacy_policy;
      TextView privacyPolicyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyText == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout, even though all
      // four children were found.
      return new PrivacyPolicyBinding((ConstraintLayout) rootView, agreeButton, disagreeText,
          policyTipText, privacyPolicyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
