/*
 * Holds typed references to the views of the eq_adjust layout: a root container and, for each of
 * ten numbered bands, a row layout, a seek bar and a text view. Callers either inflate the layout
 * with inflate or pass an already inflated view to bind. Both paths end in bind, which finds every
 * required child by id and passes them all to the constructor in one call. Once built, the object
 * only stores those references and exposes the root through getRoot; it never looks views up
 * again, so a view replaced later in the hierarchy is not reflected here.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviro.pisen.R;

public final class EqAdjustBinding implements ViewBinding {
  /**
   * The inflated root. bind casts the view it is given to this type without a check, so a layout
   * whose root is another view class fails with a ClassCastException before any child is looked
   * up.
   */
  @NonNull
  public final com.hjq.shape.layout.ShapeConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes its cast root for both arguments;
   * it is not a separate child view.
   */
  @NonNull
  public final com.hjq.shape.layout.ShapeConstraintLayout eqAdjustLayout;

  /**
   * The band fields come in three groups of ten, one field per numbered band. Within each group
   * they are declared in the order 1, 10, then 2 to 9, which is also the order of the constructor
   * parameters and of the lookups in bind.
   */
  @NonNull
  public final LinearLayout eq1Layout;

  @NonNull
  public final LinearLayout eq10Layout;

  @NonNull
  public final LinearLayout eq2Layout;

  @NonNull
  public final LinearLayout eq3Layout;

  @NonNull
  public final LinearLayout eq4Layout;

  @NonNull
  public final LinearLayout eq5Layout;

  @NonNull
  public final LinearLayout eq6Layout;

  @NonNull
  public final LinearLayout eq7Layout;

  @NonNull
  public final LinearLayout eq8Layout;

  @NonNull
  public final LinearLayout eq9Layout;

  @NonNull
  public final SeekBar seekBar1;

  @NonNull
  public final SeekBar seekBar10;

  @NonNull
  public final SeekBar seekBar2;

  @NonNull
  public final SeekBar seekBar3;

  @NonNull
  public final SeekBar seekBar4;

  @NonNull
  public final SeekBar seekBar5;

  @NonNull
  public final SeekBar seekBar6;

  @NonNull
  public final SeekBar seekBar7;

  @NonNull
  public final SeekBar seekBar8;

  @NonNull
  public final SeekBar seekBar9;

  @NonNull
  public final TextView eq1Text;

  @NonNull
  public final TextView eq10Text;

  @NonNull
  public final TextView eq2Text;

  @NonNull
  public final TextView eq3Text;

  @NonNull
  public final TextView eq4Text;

  @NonNull
  public final TextView eq5Text;

  @NonNull
  public final TextView eq6Text;

  @NonNull
  public final TextView eq7Text;

  @NonNull
  public final TextView eq8Text;

  @NonNull
  public final TextView eq9Text;

  /**
   * Arguments are positional and many share a type, so swapping two LinearLayout, SeekBar or
   * TextView arguments still compiles but wires the wrong band. Keep the call in bind in the same
   * order as this parameter list.
   */
  public EqAdjustBinding(
      @NonNull com.hjq.shape.layout.ShapeConstraintLayout rootView,
      @NonNull com.hjq.shape.layout.ShapeConstraintLayout eqAdjustLayout,
      @NonNull LinearLayout llEq1, @NonNull LinearLayout llEq10,
      @NonNull LinearLayout llEq2, @NonNull LinearLayout llEq3,
      @NonNull LinearLayout llEq4, @NonNull LinearLayout llEq5,
      @NonNull LinearLayout llEq6, @NonNull LinearLayout llEq7,
      @NonNull LinearLayout llEq8, @NonNull LinearLayout llEq9, @NonNull SeekBar sbEq1,
      @NonNull SeekBar sbEq10, @NonNull SeekBar sbEq2, @NonNull SeekBar sbEq3,
      @NonNull SeekBar sbEq4, @NonNull SeekBar sbEq5, @NonNull SeekBar sbEq6,
      @NonNull SeekBar sbEq7, @NonNull SeekBar sbEq8, @NonNull SeekBar sbEq9,
      @NonNull TextView tvEq1, @NonNull TextView tvEq10, @NonNull TextView tvEq2,
      @NonNull TextView tvEq3, @NonNull TextView tvEq4, @NonNull TextView tvEq5,
      @NonNull TextView tvEq6, @NonNull TextView tvEq7, @NonNull TextView tvEq8,
      @NonNull TextView tvEq9) {
    this.rootView = rootView;
    this.eqAdjustLayout = eqAdjustLayout;
    // The ll, sb and tv parameter prefixes map to the Layout, SeekBar and Text fields, each kept
    // under the same band number.
    this.eq1Layout = llEq1;
    this.eq10Layout = llEq10;
    this.eq2Layout = llEq2;
    this.eq3Layout = llEq3;
    this.eq4Layout = llEq4;
    this.eq5Layout = llEq5;
    this.eq6Layout = llEq6;
    this.eq7Layout = llEq7;
    this.eq8Layout = llEq8;
    this.eq9Layout = llEq9;
    this.seekBar1 = sbEq1;
    this.seekBar10 = sbEq10;
    this.seekBar2 = sbEq2;
    this.seekBar3 = sbEq3;
    this.seekBar4 = sbEq4;
    this.seekBar5 = sbEq5;
    this.seekBar6 = sbEq6;
    this.seekBar7 = sbEq7;
    this.seekBar8 = sbEq8;
    this.seekBar9 = sbEq9;
    this.eq1Text = tvEq1;
    this.eq10Text = tvEq10;
    this.eq2Text = tvEq2;
    this.eq3Text = tvEq3;
    this.eq4Text = tvEq4;
    this.eq5Text = tvEq5;
    this.eq6Text = tvEq6;
    this.eq7Text = tvEq7;
    this.eq8Text = tvEq8;
    this.eq9Text = tvEq9;
  }

  /**
   * Returns the same view that bind received, so the binding's root is the inflated layout itself.
   */
  @Override
  @NonNull
  public com.hjq.shape.layout.ShapeConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is neither attached nor given parent-derived layout
   * parameters; the caller must add it to a container.
   */
  @NonNull
  public static EqAdjustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and attaches afterwards, so the view handed to bind is the
   * layout's own root rather than parent. Passing parent still lets the inflater build layout
   * parameters for that root. When attachToParent is true, parent must not be null, or addView
   * fails with a NullPointerException.
   */
  @NonNull
  public static EqAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eq_adjust, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so the same missing-view check applies to layouts inflated by
    // this class and to views inflated elsewhere.
    return bind(root);
  }

  /**
   * Resolves every child in a fixed order, each found by id under rootView, and throws on the
   * first one that is absent, so only one missing id is reported even when several are absent.
   * Example: if ll_eq_10 is missing, id is left at R.id.ll_eq_10, the break leaves the labelled
   * block, and the exception names that resource; no seek bar or text view is looked up.
   */
  @NonNull
  public static EqAdjustBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, when a break leaves the block, it holds exactly the id that
    // failed.
    int id;
    // Left with the id of the first required view that is not found.
    missingId: {
      // Cast before any lookup; the result is reused as the eqAdjustLayout argument.
      com.hjq.shape.layout.ShapeConstraintLayout root = (com.hjq.shape.layout.ShapeConstraintLayout) rootView;
      id = R.id.ll_eq_1;
      LinearLayout eq1Layout = ViewBindings.findChildViewById(rootView, id);
      if (eq1Layout == null) {
        break missingId;
      }
      id = R.id.ll_eq_10;
      LinearLayout eq10Layout = ViewBindings.findChildViewById(rootView, id);
      if (eq10Layout == null) {
        break missingId;
      }
      id = R.id.ll_eq_2;
      LinearLayout eq2Layout = ViewBindings.findChildViewById(rootView, id);
      if (eq2Layout == null) {
        break missingId;
      }
      id = R.id.ll_eq_3;
      LinearLayout eq3Layout = ViewBindings.findChildViewById(rootView, id);
      if (eq3Layout == null) {
        break missingId;
      }
      id = R.id.ll_eq_4;
      LinearLayout eq4Layout = ViewBindings.findChildViewById(rootView, id);
      if (eq4Layout == null) {
        break missingId;
      }
      id = R.id.ll_eq_5;
      LinearLayout eq5Layout = ViewBindings.findChildViewById(rootView, id);
      if (eq5Layout == null) {
        break missingId;
      }
      id = R.id.ll_eq_6;
      LinearLayout eq6Layout = ViewBindings.findChildViewById(rootView, id);
      if (eq6Layout == null) {
        break missingId;
      }
      id = R.id.ll_eq_7;
      LinearLayout eq7Layout = ViewBindings.findChildViewById(rootView, id);
      if (eq7Layout == null) {
        break missingId;
      }
      id = R.id.ll_eq_8;
      LinearLayout eq8Layout = ViewBindings.findChildViewById(rootView, id);
      if (eq8Layout == null) {
        break missingId;
      }
      id = R.id.ll_eq_9;
      LinearLayout eq9Layout = ViewBindings.findChildViewById(rootView, id);
      if (eq9Layout == null) {
        break missingId;
      }
      // Seek bars are looked up only after all ten row layouts have been found.
      id = R.id.sb_eq_1;
      SeekBar eq1SeekBar = ViewBindings.findChildViewById(rootView, id);
      if (eq1SeekBar == null) {
        break missingId;
      }
      id = R.id.sb_eq_10;
      SeekBar eq10SeekBar = ViewBindings.findChildViewById(rootView, id);
      if (eq10SeekBar == null) {
        break missingId;
      }
      id = R.id.sb_eq_2;
      SeekBar eq2SeekBar = ViewBindings.findChildViewById(rootView, id);
      if (eq2SeekBar == null) {
        break missingId;
      }
      id = R.id.sb_eq_3;
      SeekBar eq3SeekBar = ViewBindings.findChildViewById(rootView, id);
      if (eq3SeekBar == null) {
        break missingId;
      }
      id = R.id.sb_eq_4;
      SeekBar eq4SeekBar = ViewBindings.findChildViewById(rootView, id);
      if (eq4SeekBar == null) {
        break missingId;
      }
      id = R.id.sb_eq_5;
      SeekBar eq5SeekBar = ViewBindings.findChildViewById(rootView, id);
      if (eq5SeekBar == null) {
        break missingId;
      }
      id = R.id.sb_eq_6;
      SeekBar eq6SeekBar = ViewBindings.findChildViewById(rootView, id);
      if (eq6SeekBar == null) {
        break missingId;
      }
      id = R.id.sb_eq_7;
      SeekBar eq7SeekBar = ViewBindings.findChildViewById(rootView, id);
      if (eq7SeekBar == null) {
        break missingId;
      }
      id = R.id.sb_eq_8;
      SeekBar eq8SeekBar = ViewBindings.findChildViewById(rootView, id);
      if (eq8SeekBar == null) {
        break missingId;
      }
      id = R.id.sb_eq_9;
      SeekBar eq9SeekBar = ViewBindings.findChildViewById(rootView, id);
      if (eq9SeekBar == null) {
        break missingId;
      }
      id = R.id.tv_eq_1;
      TextView eq1Text = ViewBindings.findChildViewById(rootView, id);
      if (eq1Text == null) {
        break missingId;
      }
      id = R.id.tv_eq_10;
      TextView eq10Text = ViewBindings.findChildViewById(rootView, id);
      if (eq10Text == null) {
        break missingId;
      }
      id = R.id.tv_eq_2;
      TextView eq2Text = ViewBindings.findChildViewById(rootView, id);
      if (eq2Text == null) {
        break missingId;
      }
      id = R.id.tv_eq_3;
      TextView eq3Text = ViewBindings.findChildViewById(rootView, id);
      if (eq3Text == null) {
        break missingId;
      }
      id = R.id.tv_eq_4;
      TextView eq4Text = ViewBindings.findChildViewById(rootView, id);
      if (eq4Text == null) {
        break missingId;
      }
      id = R.id.tv_eq_5;
      TextView eq5Text = ViewBindings.findChildViewById(rootView, id);
      if (eq5Text == null) {
        break missingId;
      }
      id = R.id.tv_eq_6;
      TextView eq6Text = ViewBindings.findChildViewById(rootView, id);
      if (eq6Text == null) {
        break missingId;
      }
      id = R.id.tv_eq_7;
      TextView eq7Text = ViewBindings.findChildViewById(rootView, id);
      if (eq7Text == null) {
        break missingId;
      }
      id = R.id.tv_eq_8;
      TextView eq8Text = ViewBindings.findChildViewById(rootView, id);
      if (eq8Text == null) {
        break missingId;
      }
      id = R.id.tv_eq_9;
      TextView eq9Text = ViewBindings.findChildViewById(rootView, id);
      if (eq9Text == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeeded; returning here skips the error path after
      // the block.
      return new EqAdjustBinding((com.hjq.shape.layout.ShapeConstraintLayout) rootView, root,
          eq1Layout, eq10Layout, eq2Layout, eq3Layout, eq4Layout, eq5Layout, eq6Layout, eq7Layout,
          eq8Layout, eq9Layout, eq1SeekBar, eq10SeekBar, eq2SeekBar, eq3SeekBar, eq4SeekBar,
          eq5SeekBar, eq6SeekBar, eq7SeekBar, eq8SeekBar, eq9SeekBar, eq1Text, eq10Text, eq2Text,
          eq3Text, eq4Text, eq5Text, eq6Text, eq7Text, eq8Text, eq9Text);
    }
    // Runs only after a break, turning the numeric id into its resource name so the message names
    // the view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
