package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selviro.pisen.AppResources;

/**
 * View-binding holder for the series_list layout. All six child views are required, so bind either
 * fills every field or throws.
 */
public final class SeriesListBinding implements u9.b_2 {
   @o.o0_2
   public final ConstraintLayout rootView;
   @o.o0_2
   public final ImageView imgPro;
   @o.o0_2
   public final ImageView ivArrow;
   @o.o0_2
   public final LinearLayout llRvbg;
   @o.o0_2
   public final RecyclerView rvPro;
   @o.o0_2
   public final ConstraintLayout titleBar;
   @o.o0_2
   public final TextView tvSeriesName;

   public SeriesListBinding(@o.o0_2 ConstraintLayout rootView, @o.o0_2 ImageView imgPro, @o.o0_2 ImageView ivArrow, @o.o0_2 LinearLayout llRvbg, @o.o0_2 RecyclerView rvPro, @o.o0_2 ConstraintLayout titleBar, @o.o0_2 TextView tvSeriesName) {
      this.rootView = rootView;
      this.imgPro = imgPro;
      this.ivArrow = ivArrow;
      this.llRvbg = llRvbg;
      this.rvPro = rvPro;
      this.titleBar = titleBar;
      this.tvSeriesName = tvSeriesName;
   }

   @o.o0_2
   public static SeriesListBinding bind(@o.o0_2 View rootView) {
      // id always holds the last id looked up, so the exception names the first view that is
      // absent. Changing the lookup order changes which missing view gets reported.
      int id = AppResources.Id.imgPro;
      ImageView imgPro = (ImageView)u9.c_2.a(rootView, id);
      if (imgPro != null) {
         id = AppResources.Id.ivArrow;
         ImageView ivArrow = (ImageView)u9.c_2.a(rootView, id);
         if (ivArrow != null) {
            id = AppResources.Id.llRvbg;
            LinearLayout llRvbg = (LinearLayout)u9.c_2.a(rootView, id);
            if (llRvbg != null) {
               id = AppResources.Id.rvPro;
               RecyclerView rvPro = (RecyclerView)u9.c_2.a(rootView, id);
               if (rvPro != null) {
                  id = AppResources.Id.titleBar;
                  ConstraintLayout titleBar = (ConstraintLayout)u9.c_2.a(rootView, id);
                  if (titleBar != null) {
                     id = AppResources.Id.tvSeriesName;
                     TextView tvSeriesName = (TextView)u9.c_2.a(rootView, id);
                     if (tvSeriesName != null) {
                        // The root view must itself be a ConstraintLayout, otherwise this cast
                        // throws ClassCastException.
                        return new SeriesListBinding((ConstraintLayout)rootView, imgPro, ivArrow, llRvbg, rvPro, titleBar, tvSeriesName);
                     }
                  }
               }
            }
         }
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @o.o0_2
   public static SeriesListBinding inflate(@o.o0_2 LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @o.o0_2
   public static SeriesListBinding inflate(@o.o0_2 LayoutInflater inflater, @o.q0_2 ViewGroup parent, boolean attachToParent) {
      // The layout is inflated unattached so that bind receives the layout root. With attach set
      // to true, inflate would return the parent instead.
      View root = inflater.inflate(AppResources.Layout.series_list, parent, false);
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
