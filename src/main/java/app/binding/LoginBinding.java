/*
 * Binds the login layout by resolving twenty-six child views into final fields next to the
 * ShapeConstraintLayout root. These are the agreement check box, image icons, tab containers, text
 * labels, the phone and password inputs, and plain divider views. The inflate overloads create the
 * view tree and hand it to bind. bind checks every child in a fixed order, then either builds the
 * binding or throws for the first missing id. Several fields are named differently from their
 * layout ids and constructor parameters, so the id mapping in bind is the one to follow when the
 * layout changes.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.selviro.pisen.R;
import com.selviro.pisen.ui.customview.AgreementCheckBox;

public final class LoginBinding implements ViewBinding {
  @NonNull
  public final ShapeConstraintLayout root;

  /**
   * Custom AgreementCheckBox found under the cb_user_agree_check id.
   */
  @NonNull
  public final AgreementCheckBox userAgreeCheck;

  /**
   * Bound from the imageView3 id and passed in as the imageView3 constructor parameter; only the
   * field name differs.
   */
  @NonNull
  public final ImageView ivExtraLogin;

  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final ImageView ivTwitter;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final LinearLayout llOtherLogin;

  /**
   * Bound from the shapeConstraintLayout2 id. Like llVerificationTab it is a
   * ShapeConstraintLayout, not a LinearLayout as the ll prefix suggests.
   */
  @NonNull
  public final ShapeConstraintLayout llSocialTab;

  /**
   * Bound from the shapeConstraintLayout3 id.
   */
  @NonNull
  public final ShapeConstraintLayout llVerificationTab;

  /**
   * tvTitle, tvSubtitle and tvHint come from the textView2, textView5 and textView6 ids
   * respectively.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvAccountLogin;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvCreateNew;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvGetVerification;

  @NonNull
  public final TextView tvGuestMode;

  @NonNull
  public final TextView tvLogin;

  /**
   * Editable password field, despite its tv_password layout id and tvPassword constructor
   * parameter name.
   */
  @NonNull
  public final EditText etPassword;

  /**
   * Editable phone field bound from the tv_phone id.
   */
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvVerificationLogin;

  /**
   * Typed only as View, so bind accepts any view class under the view_line1, view_tab_account and
   * view_tab_verification ids.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewTabAccount;

  @NonNull
  public final View viewTabVerification;

  /**
   * Many parameters share the TextView or ImageView type, so a wrong argument order still
   * compiles. bind must pass them in exactly this order, and the fields are assigned one to one
   * from them.
   */
  public LoginBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull AgreementCheckBox cbUserAgreeCheck, @NonNull ImageView imageView3,
      @NonNull ImageView ivFacebook, @NonNull ImageView ivLogo, @NonNull ImageView ivQq,
      @NonNull ImageView ivTwitter, @NonNull ImageView ivWechat,
      @NonNull LinearLayout llOtherLogin, @NonNull ShapeConstraintLayout shapeConstraintLayout2,
      @NonNull ShapeConstraintLayout shapeConstraintLayout3, @NonNull TextView textView2,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView tvAccountLogin,
      @NonNull TextView tvAreaCode, @NonNull TextView tvCreateNew,
      @NonNull TextView tvForgetPassword, @NonNull TextView tvGetVerification,
      @NonNull TextView tvGuestMode, @NonNull TextView tvLogin, @NonNull EditText tvPassword,
      @NonNull EditText tvPhone, @NonNull TextView tvVerificationLogin, @NonNull View viewLine1,
      @NonNull View viewTabAccount, @NonNull View viewTabVerification) {
    this.root = rootView;
    this.userAgreeCheck = cbUserAgreeCheck;
    this.ivExtraLogin = imageView3;
    this.ivFacebook = ivFacebook;
    this.ivLogo = ivLogo;
    this.ivQq = ivQq;
    this.ivTwitter = ivTwitter;
    this.ivWechat = ivWechat;
    this.llOtherLogin = llOtherLogin;
    this.llSocialTab = shapeConstraintLayout2;
    this.llVerificationTab = shapeConstraintLayout3;
    this.tvTitle = textView2;
    this.tvSubtitle = textView5;
    this.tvHint = textView6;
    this.tvAccountLogin = tvAccountLogin;
    this.tvAreaCode = tvAreaCode;
    this.tvCreateNew = tvCreateNew;
    this.tvForgetPassword = tvForgetPassword;
    this.tvGetVerification = tvGetVerification;
    this.tvGuestMode = tvGuestMode;
    this.tvLogin = tvLogin;
    this.etPassword = tvPassword;
    this.etPhone = tvPhone;
    this.tvVerificationLogin = tvVerificationLogin;
    this.viewLine1 = viewLine1;
    this.viewTabAccount = viewTabAccount;
    this.viewTabVerification = viewTabVerification;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view tree; the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. The manual addView below then
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    // Look up every required child; the first one missing is reported by its id.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that failed, and
    // the code after the block reads it. Reaching the return means all twenty-six lookups
    // succeeded.
    missingId: {
      id = R.id.cb_user_agree_check;
      // findChildViewById is generic, so the declared local type fixes the expected class. A view
      // of another class under this id throws ClassCastException, not the missing-id error.
      AgreementCheckBox userAgreeCheck = ViewBindings.findChildViewById(rootView, id);
      if (userAgreeCheck == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView ivExtraLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivExtraLogin == null) {
        break missingId;
      }

      id = R.id.iv_facebook;
      ImageView ivFacebook = ViewBindings.findChildViewById(rootView, id);
      if (ivFacebook == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_qq;
      ImageView ivQq = ViewBindings.findChildViewById(rootView, id);
      if (ivQq == null) {
        break missingId;
      }

      id = R.id.iv_twitter;
      ImageView ivTwitter = ViewBindings.findChildViewById(rootView, id);
      if (ivTwitter == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.ll_other_login;
      LinearLayout llOtherLogin = ViewBindings.findChildViewById(rootView, id);
      if (llOtherLogin == null) {
        break missingId;
      }

      // The two tab containers are looked up by their generic shapeConstraintLayout ids, so
      // renaming those ids in the layout means editing both lookups here.
      id = R.id.shapeConstraintLayout2;
      ShapeConstraintLayout llSocialTab = ViewBindings.findChildViewById(rootView, id);
      if (llSocialTab == null) {
        break missingId;
      }

      id = R.id.shapeConstraintLayout3;
      ShapeConstraintLayout llVerificationTab = ViewBindings.findChildViewById(rootView, id);
      if (llVerificationTab == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_account_login;
      TextView tvAccountLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountLogin == null) {
        break missingId;
      }

      id = R.id.tv_area_code;
      TextView tvAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCode == null) {
        break missingId;
      }

      id = R.id.tv_create_new;
      TextView tvCreateNew = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateNew == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_get_verification;
      TextView tvGetVerification = ViewBindings.findChildViewById(rootView, id);
      if (tvGetVerification == null) {
        break missingId;
      }

      id = R.id.tv_guest_mode;
      TextView tvGuestMode = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestMode == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // The tv_password and tv_phone ids must point at EditText views in the layout for these
      // typed lookups to succeed.
      id = R.id.tv_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.tv_verification_login;
      TextView tvVerificationLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationLogin == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_tab_account;
      View viewTabAccount = ViewBindings.findChildViewById(rootView, id);
      if (viewTabAccount == null) {
        break missingId;
      }

      id = R.id.view_tab_verification;
      View viewTabVerification = ViewBindings.findChildViewById(rootView, id);
      if (viewTabVerification == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ShapeConstraintLayout. The argument order
      // mirrors the constructor parameter list one for one.
      return new LoginBinding((ShapeConstraintLayout) rootView, userAgreeCheck, ivExtraLogin,
          ivFacebook, ivLogo, ivQq, ivTwitter, ivWechat, llOtherLogin, llSocialTab,
          llVerificationTab, tvTitle, tvSubtitle, tvHint, tvAccountLogin, tvAreaCode, tvCreateNew,
          tvForgetPassword, tvGetVerification, tvGuestMode, tvLogin, etPassword, etPhone,
          tvVerificationLogin, viewLine1, viewTabAccount, viewTabVerification);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the message
    // shows a readable id. This is the only path here that throws for a missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
