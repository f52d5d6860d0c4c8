package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selviro.pisen.AppResources;

import o.o0_2;
import o.q0_2;
import u9.b_2;
import u9.c_2;

/**
 * Holds the agree, disagree, tip and policy text views of the privacy policy layout; all four are
 * required.
 */
public final class PrivacyPolicyBinding implements b_2 {

  @o0_2
  public final ConstraintLayout rootView;

  @o0_2
  public final TextView agreeButton;

  @o0_2
  public final TextView disagreeText;

  @o0_2
  public final TextView policyTipText;

  @o0_2
  public final TextView privacyPolicyText;

  public PrivacyPolicyBinding(@o0_2 ConstraintLayout rootView, @o0_2 TextView agreeButton,
      @o0_2 TextView disagreeText, @o0_2 TextView policyTipText,
      @o0_2 TextView privacyPolicyText) {
    this.rootView = rootView;
    this.agreeButton = agreeButton;
    this.disagreeText = disagreeText;
    this.policyTipText = policyTipText;
    this.privacyPolicyText = privacyPolicyText;
  }

  @Override
  @o0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static PrivacyPolicyBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static PrivacyPolicyBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself, which is what bind casts; adding to the
    // parent is done separately below.
    View root = inflater.inflate(AppResources.Layout.privacy_policy, parent, false);
    if (attachToParent) {
      // NullPointerException here if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static PrivacyPolicyBinding bind(@o0_2 View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The first absent id in this order is the one named in the exception; later ids are not
      // checked.
      id = AppResources.Id.bt_agree;
      TextView agreeButton = (TextView) c_2.a(rootView, id);
      if (agreeButton == null) {
        break missingId;
      }

      id = AppResources.Id.tv_disagree;
      TextView disagreeText = (TextView) c_2.a(rootView, id);
      if (disagreeText == null) {
        break missingId;
      }

      id = AppResources.Id.tv_policy_tip;
      TextView policyTipText = (TextView) c_2.a(rootView, id);
      if (policyTipText == null) {
        break missingId;
      }

      id = AppResources.Id.tv_privacy_policy;
      TextView privacyPolicyText = (TextView) c_2.a(rootView, id);
      if (privacyPolicyText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new PrivacyPolicyBinding((ConstraintLayout) rootView, agreeButton, disagreeText,
          policyTipText, privacyPolicyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
