package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selviro.pisen.AppResources;

/**
 * View-binding holder for the product_list layout. bind either fills all four child views or
 * throws.
 */
public final class ProductListBinding implements u9.b_2 {
   @o.o0_2
   public final ConstraintLayout rootView;
   @o.o0_2
   public final ImageView ivArrow;
   @o.o0_2
   public final RecyclerView rvProduct;
   @o.o0_2
   public final ConstraintLayout titleBar;
   @o.o0_2
   public final TextView tvTitle;

   public ProductListBinding(@o.o0_2 ConstraintLayout rootView, @o.o0_2 ImageView ivArrow, @o.o0_2 RecyclerView rvProduct, @o.o0_2 ConstraintLayout titleBar, @o.o0_2 TextView tvTitle) {
      this.rootView = rootView;
      this.ivArrow = ivArrow;
      this.rvProduct = rvProduct;
      this.titleBar = titleBar;
      this.tvTitle = tvTitle;
   }

   @o.o0_2
   public static ProductListBinding bind(@o.o0_2 View rootView) {
      // id tracks the last lookup, so the exception names the first absent view. The lookup order
      // decides which view is reported.
      int id = AppResources.Id.ivArrow;
      ImageView ivArrow = (ImageView)u9.c_2.a(rootView, id);
      if (ivArrow != null) {
         id = AppResources.Id.rvProduct;
         RecyclerView rvProduct = (RecyclerView)u9.c_2.a(rootView, id);
         if (rvProduct != null) {
            id = AppResources.Id.titleBar;
            ConstraintLayout titleBar = (ConstraintLayout)u9.c_2.a(rootView, id);
            if (titleBar != null) {
               id = AppResources.Id.tvTitle;
               TextView tvTitle = (TextView)u9.c_2.a(rootView, id);
               if (tvTitle != null) {
                  // The root must itself be a ConstraintLayout, or this cast throws
                  // ClassCastException.
                  return new ProductListBinding((ConstraintLayout)rootView, ivArrow, rvProduct, titleBar, tvTitle);
               }
            }
         }
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @o.o0_2
   public static ProductListBinding inflate(@o.o0_2 LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @o.o0_2
   public static ProductListBinding inflate(@o.o0_2 LayoutInflater inflater, @o.q0_2 ViewGroup parent, boolean attachToParent) {
      // The layout is inflated unattached so that bind receives the layout root, not the parent.
      View root = inflater.inflate(AppResources.Layout.product_list, parent, false);
      // parent must be non-null when attachToParent is true.
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   @o.o0_2
   public ConstraintLayout getRoot() {
      return this.rootView;
   }
}
