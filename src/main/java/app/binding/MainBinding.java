package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selviro.pisen.AppResources;
import o.o0_2;
import o.q0_2;
import u9.b_2;

/**
 * This layout has no required children. root and main both hold the same ConstraintLayout.
 */
public final class MainBinding implements b_2 {
  @o0_2
  public final ConstraintLayout root;

  @o0_2
  public final ConstraintLayout main;

  public MainBinding(@o0_2 ConstraintLayout rootView, @o0_2 ConstraintLayout main) {
    this.root = rootView;
    this.main = main;
  }

  @Override
  @o0_2
  public ConstraintLayout getRoot() {
    return root;
  }

  @o0_2
  public static MainBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static MainBinding inflate(@o0_2 LayoutInflater inflater, @q0_2 ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(AppResources.Layout.main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static MainBinding bind(@o0_2 View rootView) {
    // Without this check, a null root would cast to null silently and be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // main is the root itself, cast again.
    ConstraintLayout main = (ConstraintLayout) rootView;

    return new MainBinding((ConstraintLayout) rootView, main);
  }
}
