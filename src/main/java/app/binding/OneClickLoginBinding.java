/*
 * Binds the one_click_login layout by resolving eight child views under its root ConstraintLayout
 * into final fields. These are two ImageViews, one LinearLayout and five TextViews. inflate builds
 * the view tree from R.layout.one_click_login and hands it to bind. bind can also wrap a tree
 * inflated elsewhere, as long as the root is a ConstraintLayout and every id it checks is present
 * with the expected view class.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviro.pisen.R;

public final class OneClickLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Plain ImageView under the iv_user_agree_check id. Unlike the login layout's AgreementCheckBox,
   * it carries no checked state of its own.
   */
  @NonNull
  public final ImageView ivUserAgreeCheck;

  @NonNull
  public final LinearLayout llUserAgree;

  @NonNull
  public final TextView tvOneClickLogin;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvSwitchLoginType;

  @NonNull
  public final TextView tvUserAgree;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Parameters are assigned one to one. bind passes them in this order, and swapping two TextView
   * arguments would still compile.
   */
  public OneClickLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLogo,
      @NonNull ImageView ivUserAgreeCheck, @NonNull LinearLayout llUserAgree,
      @NonNull TextView tvOneClickLogin, @NonNull TextView tvPhoneNumber,
      @NonNull TextView tvSwitchLoginType, @NonNull TextView tvUserAgree,
      @NonNull TextView tvWelcome) {
    this.root = rootView;
    this.ivLogo = ivLogo;
    this.ivUserAgreeCheck = ivUserAgreeCheck;
    this.llUserAgree = llUserAgree;
    this.tvOneClickLogin = tvOneClickLogin;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvSwitchLoginType = tvSwitchLoginType;
    this.tvUserAgree = tvUserAgree;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static OneClickLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneClickLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params. The addView below then needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.one_click_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneClickLoginBinding bind(@NonNull View rootView) {
    // Look up every required child; the first one missing is reported by its id.
    int id;
    // A failed lookup breaks out with id still set to the failing id, which the message after the
    // block uses. The return is reached only when all eight lookups succeed.
    missingId: {
      id = R.id.iv_logo;
      // The declared local type sets the class findChildViewById returns. A view of a different
      // class under this id throws ClassCastException instead of the missing-id error.
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_user_agree_check;
      ImageView ivUserAgreeCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAgreeCheck == null) {
        break missingId;
      }

      id = R.id.ll_user_agree;
      LinearLayout llUserAgree = ViewBindings.findChildViewById(rootView, id);
      if (llUserAgree == null) {
        break missingId;
      }

      id = R.id.tv_one_click_login;
      TextView tvOneClickLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvOneClickLogin == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_switch_login_type;
      TextView tvSwitchLoginType = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchLoginType == null) {
        break missingId;
      }

      id = R.id.tv_user_agree;
      TextView tvUserAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgree == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. The argument order matches the
      // constructor exactly.
      return new OneClickLoginBinding((ConstraintLayout) rootView, ivLogo, ivUserAgreeCheck,
          llUserAgree, tvOneClickLogin, tvPhoneNumber, tvSwitchLoginType, tvUserAgree, tvWelcome);
    }
    // getResourceName gives the package:type/entry name of the failing id so the message is
    // readable rather than numeric.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
