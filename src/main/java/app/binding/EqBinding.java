/*
 * Holds typed references to the views of the eq layout, including a nested EqAdjustBinding for the
 * included band panel, so callers reach every band control through eqAdjustBinding instead of
 * searching for it. inflate creates the layout and hands its root to bind. bind finds each
 * required view by id, builds the nested binding from the included view, and passes everything to
 * the constructor in one call. A missing view, in this layout or in the included one, stops
 * construction with a NullPointerException naming its id, so a binding returned by bind or inflate
 * has every field set to a found view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviro.pisen.R;
import com.selviro.pisen.ui.customview.SimpleEqAdjustView;
import com.selviro.pisen.ui.customview.ThreeSelectView;

public final class EqBinding implements ViewBinding {
  /**
   * The inflated root, cast without a check in bind; groundLayout refers to this same object.
   */
  @NonNull
  public final com.hjq.shape.layout.ShapeConstraintLayout rootView;

  @NonNull
  public final LinearLayout eqPresetLayout;

  @NonNull
  public final LinearLayout eqTabLayout;

  /**
   * Not a looked-up child: bind sets it to the cast root, so it is the same object as rootView.
   */
  @NonNull
  public final com.hjq.shape.layout.ShapeConstraintLayout groundLayout;

  @NonNull
  public final FrameLayout eqContainer;

  /**
   * Binding for the included view with id ic_eq_adjust. Its root is that included view, and its
   * fields reach the ten band controls inside it.
   */
  @NonNull
  public final EqAdjustBinding eqAdjustBinding;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final LinearLayout eqBalancedLayout;

  @NonNull
  public final LinearLayout eqBassLayout;

  @NonNull
  public final LinearLayout eqCustomLayout;

  @NonNull
  public final LinearLayout eqSettingResetLayout;

  @NonNull
  public final LinearLayout eqTrebleLayout;

  @NonNull
  public final LinearLayout eqVoiceLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SimpleEqAdjustView simpleEqAdjustView;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final ThreeSelectView threeSelectView;

  @NonNull
  public final TextView eqBalancedText;

  @NonNull
  public final TextView eqBassText;

  @NonNull
  public final TextView eqComplexText;

  @NonNull
  public final TextView eqCustomText;

  @NonNull
  public final TextView eqSimpleText;

  @NonNull
  public final TextView eqTrebleText;

  @NonNull
  public final TextView eqVoiceText;

  @NonNull
  public final TextView highText;

  @NonNull
  public final TextView keySettingResetText;

  @NonNull
  public final TextView lowText;

  @NonNull
  public final TextView midText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View dividerView;

  /**
   * Parameters are positional and many share a type, so the call in bind must list them in exactly
   * this order; a swapped pair of TextView or LinearLayout arguments compiles and wires the wrong
   * view.
   */
  public EqBinding(@NonNull com.hjq.shape.layout.ShapeConstraintLayout rootView,
      @NonNull LinearLayout clEqPreset, @NonNull LinearLayout clEqTab,
      @NonNull com.hjq.shape.layout.ShapeConstraintLayout clGround,
      @NonNull FrameLayout flEqContainer, @NonNull EqAdjustBinding icEqAdjust,
      @NonNull ImageView ivArrow, @NonNull LinearLayout llEqBalanced,
      @NonNull LinearLayout llEqBass, @NonNull LinearLayout llEqCustom,
      @NonNull LinearLayout llEqSettingReset, @NonNull LinearLayout llEqTreble,
      @NonNull LinearLayout llEqVoice, @NonNull RecyclerView rc,
      @NonNull SimpleEqAdjustView simpleEqAdjustView, @NonNull ConstraintLayout titleBar,
      @NonNull ThreeSelectView tsEq, @NonNull TextView tvEqBalanced,
      @NonNull TextView tvEqBass, @NonNull TextView tvEqComplex,
      @NonNull TextView tvEqCustom, @NonNull TextView tvEqSimple,
      @NonNull TextView tvEqTreble, @NonNull TextView tvEqVoice, @NonNull TextView tvHigh,
      @NonNull TextView tvKeySettingReset, @NonNull TextView tvLow, @NonNull TextView tvMid,
      @NonNull TextView tvTitle, @NonNull View view2) {
    this.rootView = rootView;
    this.eqPresetLayout = clEqPreset;
    this.eqTabLayout = clEqTab;
    this.groundLayout = clGround;
    this.eqContainer = flEqContainer;
    // Stores the nested binding object, not a view; the included view itself is reachable as
    // eqAdjustBinding.getRoot().
    this.eqAdjustBinding = icEqAdjust;
    this.arrowImage = ivArrow;
    this.eqBalancedLayout = llEqBalanced;
    this.eqBassLayout = llEqBass;
    this.eqCustomLayout = llEqCustom;
    this.eqSettingResetLayout = llEqSettingReset;
    this.eqTrebleLayout = llEqTreble;
    this.eqVoiceLayout = llEqVoice;
    this.recyclerView = rc;
    this.simpleEqAdjustView = simpleEqAdjustView;
    this.titleBar = titleBar;
    this.threeSelectView = tsEq;
    this.eqBalancedText = tvEqBalanced;
    this.eqBassText = tvEqBass;
    this.eqComplexText = tvEqComplex;
    this.eqCustomText = tvEqCustom;
    this.eqSimpleText = tvEqSimple;
    this.eqTrebleText = tvEqTreble;
    this.eqVoiceText = tvEqVoice;
    this.highText = tvHigh;
    this.keySettingResetText = tvKeySettingReset;
    this.lowText = tvLow;
    this.midText = tvMid;
    this.titleText = tvTitle;
    this.dividerView = view2;
  }

  @Override
  @NonNull
  public com.hjq.shape.layout.ShapeConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without parent layout parameters; the caller must add the returned root
   * to a container.
   */
  @NonNull
  public static EqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly, so the root passed to bind is the layout's own root rather
   * than parent. Attaching is done here with addView when attachToParent is true, which needs a
   * non-null parent.
   */
  @NonNull
  public static EqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in order and stops at the first absent one. ic_eq_adjust is found
   * as a plain View and then bound as a whole, so its ten bands are checked at that point.
   * Example: if tv_eq_7 is missing inside the included view, EqAdjustBinding.bind throws its own
   * exception naming tv_eq_7, and iv_arrow and every view after it are never looked up.
   */
  @NonNull
  public static EqBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was not found.
    int id;
    // Left with the id of the first required view that is not found.
    missingId: {
      id = R.id.cl_eq_preset;
      LinearLayout clEqPreset = ViewBindings.findChildViewById(rootView, id);
      if (clEqPreset == null) {
        break missingId;
      }
      id = R.id.cl_eq_tab;
      LinearLayout clEqTab = ViewBindings.findChildViewById(rootView, id);
      if (clEqTab == null) {
        break missingId;
      }
      // The root is cast only after two lookups, so a missing cl_eq_preset or cl_eq_tab is
      // reported before a wrong root type would be.
      com.hjq.shape.layout.ShapeConstraintLayout clGround = (com.hjq.shape.layout.ShapeConstraintLayout) rootView;
      id = R.id.fl_eq_container;
      FrameLayout flEqContainer = ViewBindings.findChildViewById(rootView, id);
      if (flEqContainer == null) {
        break missingId;
      }
      id = R.id.ic_eq_adjust;
      View icEqAdjust = ViewBindings.findChildViewById(rootView, id);
      if (icEqAdjust == null) {
        break missingId;
      }
      // A failure inside this call propagates as that binding's own exception and never reaches
      // the break path below, so the id in the message comes from the included layout. The
      // included view must itself be of the root type EqAdjustBinding casts to.
      EqAdjustBinding binding_icEqAdjust = EqAdjustBinding.bind(icEqAdjust);
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }
      id = R.id.ll_eq_balanced;
      LinearLayout llEqBalanced = ViewBindings.findChildViewById(rootView, id);
      if (llEqBalanced == null) {
        break missingId;
      }
      id = R.id.ll_eq_bass;
      LinearLayout llEqBass = ViewBindings.findChildViewById(rootView, id);
      if (llEqBass == null) {
        break missingId;
      }
      id = R.id.ll_eq_custom;
      LinearLayout llEqCustom = ViewBindings.findChildViewById(rootView, id);
      if (llEqCustom == null) {
        break missingId;
      }
      id = R.id.ll_eq_setting_reset;
      LinearLayout llEqSettingReset = ViewBindings.findChildViewById(rootView, id);
      if (llEqSettingReset == null) {
        break missingId;
      }
      id = R.id.ll_eq_treble;
      LinearLayout llEqTreble = ViewBindings.findChildViewById(rootView, id);
      if (llEqTreble == null) {
        break missingId;
      }
      id = R.id.ll_eq_voice;
      LinearLayout llEqVoice = ViewBindings.findChildViewById(rootView, id);
      if (llEqVoice == null) {
        break missingId;
      }
      id = R.id.rc;
      RecyclerView rc = ViewBindings.findChildViewById(rootView, id);
      if (rc == null) {
        break missingId;
      }
      id = R.id.simple_eq_adjust_view;
      SimpleEqAdjustView simpleEqAdjustView = ViewBindings.findChildViewById(rootView, id);
      if (simpleEqAdjustView == null) {
        break missingId;
      }
      id = R.id.title_bar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      id = R.id.ts_eq;
      ThreeSelectView tsEq = ViewBindings.findChildViewById(rootView, id);
      if (tsEq == null) {
        break missingId;
      }
      id = R.id.tv_eq_balanced;
      TextView tvEqBalanced = ViewBindings.findChildViewById(rootView, id);
      if (tvEqBalanced == null) {
        break missingId;
      }
      id = R.id.tv_eq_bass;
      TextView tvEqBass = ViewBindings.findChildViewById(rootView, id);
      if (tvEqBass == null) {
        break missingId;
      }
      id = R.id.tv_eq_complex;
      TextView tvEqComplex = ViewBindings.findChildViewById(rootView, id);
      if (tvEqComplex == null) {
        break missingId;
      }
      id = R.id.tv_eq_custom;
      TextView tvEqCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvEqCustom == null) {
        break missingId;
      }
      id = R.id.tv_eq_simple;
      TextView tvEqSimple = ViewBindings.findChildViewById(rootView, id);
      if (tvEqSimple == null) {
        break missingId;
      }
      id = R.id.tv_eq_treble;
      TextView tvEqTreble = ViewBindings.findChildViewById(rootView, id);
      if (tvEqTreble == null) {
        break missingId;
      }
      id = R.id.tv_eq_voice;
      TextView tvEqVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvEqVoice == null) {
        break missingId;
      }
      id = R.id.tv_high;
      TextView tvHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvHigh == null) {
        break missingId;
      }
      id = R.id.tv_key_setting_reset;
      TextView tvKeySettingReset = ViewBindings.findChildViewById(rootView, id);
      if (tvKeySettingReset == null) {
        break missingId;
      }
      id = R.id.tv_low;
      TextView tvLow = ViewBindings.findChildViewById(rootView, id);
      if (tvLow == null) {
        break missingId;
      }
      id = R.id.tv_mid;
      TextView tvMid = ViewBindings.findChildViewById(rootView, id);
      if (tvMid == null) {
        break missingId;
      }
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the first argument and clGround are the same
      // root object.
      return new EqBinding((com.hjq.shape.layout.ShapeConstraintLayout) rootView, clEqPreset, clEqTab, clGround, flEqContainer, binding_icEqAdjust, ivArrow, llEqBalanced, llEqBass, llEqCustom, llEqSettingReset, llEqTreble, llEqVoice, rc, simpleEqAdjustView, titleBar, tsEq, tvEqBalanced, tvEqBass, tvEqComplex, tvEqCustom, tvEqSimple, tvEqTreble, tvEqVoice, tvHigh, tvKeySettingReset, tvLow, tvMid, tvTitle, view2);
    }
    // Runs only after a break, turning the stored id into a resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
