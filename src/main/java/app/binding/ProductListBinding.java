/*
 * View binding for the product_list layout: bind finds four child views by id, throws at the first
 * one missing, and exposes them with the root ConstraintLayout. inflate inflates without
 * attaching, adds the view to the parent only when asked, then passes the root to bind.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selviro.pisen.AppResources;

public final class ProductListBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;
   @NonNull
   public final ImageView ivArrow;
   @NonNull
   public final RecyclerView rvProduct;
   @NonNull
   public final ConstraintLayout titleBar;
   @NonNull
   public final TextView tvTitle;

   public ProductListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrow, @NonNull RecyclerView rvProduct, @NonNull ConstraintLayout titleBar, @NonNull TextView tvTitle) {
      this.rootView = rootView;
      this.ivArrow = ivArrow;
      this.rvProduct = rvProduct;
      this.titleBar = titleBar;
      this.tvTitle = tvTitle;
   }

   @NonNull
   public static ProductListBinding bind(@NonNull View rootView) {
      // id always holds the lookup in progress, so the exception names the first missing view; if
      // rvProduct is absent, the message carries rvProduct's resource name.
      int id = AppResources.Id.ivArrow;
      // Searches the views under rootView; null means absent and ends the chain.
      ImageView ivArrow = (ImageView)ViewBindings.findChildViewById(rootView, id);
      if (ivArrow != null) {
         id = AppResources.Id.rvProduct;
         RecyclerView rvProduct = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
         if (rvProduct != null) {
            id = AppResources.Id.titleBar;
            ConstraintLayout titleBar = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
            if (titleBar != null) {
               id = AppResources.Id.tvTitle;
               TextView tvTitle = (TextView)ViewBindings.findChildViewById(rootView, id);
               if (tvTitle != null) {
                  // The cast requires the root itself to be a ConstraintLayout, otherwise it
                  // throws ClassCastException.
                  return new ProductListBinding((ConstraintLayout)rootView, ivArrow, rvProduct, titleBar, tvTitle);
               }
            }
         }
      }

      // Turns the numeric id into its resource name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static ProductListBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Uses the parent only for layout params and attaches later by hand; attachToParent true
      // with a null parent throws at addView.
      View root = inflater.inflate(AppResources.Layout.product_list, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      // Returns the root stored by bind.
      return this.rootView;
   }
}
