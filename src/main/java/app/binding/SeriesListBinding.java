/*
 * View binding for the series_list layout: bind finds six child views by id, throws at the first
 * one missing, and exposes them with the root ConstraintLayout. inflate inflates without
 * attaching, adds the view to the parent when asked, then runs bind on the root, so both paths
 * share one lookup.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selviro.pisen.AppResources;

public final class SeriesListBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;
   @NonNull
   public final ImageView imgPro;
   @NonNull
   public final ImageView ivArrow;
   @NonNull
   public final LinearLayout llRvbg;
   @NonNull
   public final RecyclerView rvPro;
   @NonNull
   public final ConstraintLayout titleBar;
   @NonNull
   public final TextView tvSeriesName;

   /**
    * Receives views already found by bind, in the same order bind looks them up.
    */
   public SeriesListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgPro, @NonNull ImageView ivArrow, @NonNull LinearLayout llRvbg, @NonNull RecyclerView rvPro, @NonNull ConstraintLayout titleBar, @NonNull TextView tvSeriesName) {
      this.rootView = rootView;
      this.imgPro = imgPro;
      this.ivArrow = ivArrow;
      this.llRvbg = llRvbg;
      this.rvPro = rvPro;
      this.titleBar = titleBar;
      this.tvSeriesName = tvSeriesName;
   }

   @NonNull
   public static SeriesListBinding bind(@NonNull View rootView) {
      // id tracks the current lookup so the failure path reports exactly the first view not found;
      // if llRvbg is missing, id equals AppResources.Id.llRvbg when the chain exits.
      int id = AppResources.Id.imgPro;
      // Searches the views under rootView; any null ends the chain without checking the remaining
      // ids.
      ImageView imgPro = (ImageView)ViewBindings.findChildViewById(rootView, id);
      if (imgPro != null) {
         id = AppResources.Id.ivArrow;
         ImageView ivArrow = (ImageView)ViewBindings.findChildViewById(rootView, id);
         if (ivArrow != null) {
            id = AppResources.Id.llRvbg;
            LinearLayout llRvbg = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
            if (llRvbg != null) {
               id = AppResources.Id.rvPro;
               RecyclerView rvPro = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
               if (rvPro != null) {
                  id = AppResources.Id.titleBar;
                  ConstraintLayout titleBar = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
                  if (titleBar != null) {
                     id = AppResources.Id.tvSeriesName;
                     TextView tvSeriesName = (TextView)ViewBindings.findChildViewById(rootView, id);
                     if (tvSeriesName != null) {
                        // Reached only when all six lookups succeed; a root that is not a
                        // ConstraintLayout throws ClassCastException here.
                        return new SeriesListBinding((ConstraintLayout)rootView, imgPro, ivArrow, llRvbg, rvPro, titleBar, tvSeriesName);
                     }
                  }
               }
            }
         }
      }

      // Builds the message from the resource name of the id that failed.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static SeriesListBinding inflate(@NonNull LayoutInflater inflater) {
      // No parent, so the root is returned detached.
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static SeriesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent only supplies layout params with false, and the explicit addView does the
      // attaching; attachToParent true with a null parent throws there.
      View root = inflater.inflate(AppResources.Layout.series_list, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      // Returns the root stored by bind, typed as ConstraintLayout.
      return this.rootView;
   }
}
