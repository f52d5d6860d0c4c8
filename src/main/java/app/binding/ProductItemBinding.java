package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selviro.pisen.AppResources;
import o.o0_2;
import o.q0_2;
import u9.b_2;
import u9.c_2;

/**
 * Typed handles to the product_item views. bind builds an instance only after every child lookup
 * has returned non-null.
 */
public final class ProductItemBinding implements b_2 {
  @o0_2
  public final ConstraintLayout root;

  @o0_2
  public final ImageView productImage;

  @o0_2
  public final TextView productName;

  public ProductItemBinding(@o0_2 ConstraintLayout rootView, @o0_2 ImageView productImage,
      @o0_2 TextView productName) {
    this.root = rootView;
    this.productImage = productImage;
    this.productName = productName;
  }

  @Override
  @o0_2
  public ConstraintLayout getRoot() {
    return root;
  }

  @o0_2
  public static ProductItemBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static ProductItemBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // Attach stays false here, so the returned view is the layout's own root and not the parent.
    // The parent still shapes the root's layout params. If attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(AppResources.Layout.product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static ProductItemBinding bind(@o0_2 View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = AppResources.Id.iv_product;
      ImageView productImage = c_2.a(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = AppResources.Id.tv_product_name;
      TextView productName = c_2.a(rootView, id);
      if (productName == null) {
        break missingId;
      }

      // The root cast runs only after all children are found. A root of another type therefore
      // fails here with ClassCastException.
      return new ProductItemBinding((ConstraintLayout) rootView, productImage, productName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
