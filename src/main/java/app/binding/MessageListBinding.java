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
 * View-binding holder for the message_list layout. Every field is a required view, so bind either
 * fills all six or throws.
 */
public final class MessageListBinding implements u9.b_2 {
   @o.o0_2
   public final ConstraintLayout rootView;
   @o.o0_2
   public final ImageView imageView14;
   @o.o0_2
   public final ImageView ivArrow;
   @o.o0_2
   public final RecyclerView rvMessages;
   @o.o0_2
   public final ConstraintLayout titleBar;
   @o.o0_2
   public final TextView tvEmptyMessage;
   @o.o0_2
   public final TextView tvTitle;

   public MessageListBinding(@o.o0_2 ConstraintLayout rootView, @o.o0_2 ImageView imageView14, @o.o0_2 ImageView ivArrow, @o.o0_2 RecyclerView rvMessages, @o.o0_2 ConstraintLayout titleBar, @o.o0_2 TextView tvEmptyMessage, @o.o0_2 TextView tvTitle) {
      this.rootView = rootView;
      this.imageView14 = imageView14;
      this.ivArrow = ivArrow;
      this.rvMessages = rvMessages;
      this.titleBar = titleBar;
      this.tvEmptyMessage = tvEmptyMessage;
      this.tvTitle = tvTitle;
   }

   @o.o0_2
   public static MessageListBinding bind(@o.o0_2 View rootView) {
      // id always holds the last id looked up, so the exception below names the first view that is
      // absent. The order of these lookups decides which one is reported.
      int id = AppResources.Id.imageView14;
      ImageView imageView = (ImageView)u9.c_2.a(rootView, id);
      if (imageView != null) {
         id = AppResources.Id.ivArrow;
         ImageView ivArrow = (ImageView)u9.c_2.a(rootView, id);
         if (ivArrow != null) {
            id = AppResources.Id.rvMessages;
            RecyclerView rvMessages = (RecyclerView)u9.c_2.a(rootView, id);
            if (rvMessages != null) {
               id = AppResources.Id.titleBar;
               ConstraintLayout titleBar = (ConstraintLayout)u9.c_2.a(rootView, id);
               if (titleBar != null) {
                  id = AppResources.Id.tvEmptyMessage;
                  TextView tvEmptyMessage = (TextView)u9.c_2.a(rootView, id);
                  if (tvEmptyMessage != null) {
                     id = AppResources.Id.tvTitle;
                     TextView tvTitle = (TextView)u9.c_2.a(rootView, id);
                     if (tvTitle != null) {
                        // The root itself must be a ConstraintLayout, otherwise this cast throws
                        // ClassCastException.
                        return new MessageListBinding((ConstraintLayout)rootView, imageView, ivArrow, rvMessages, titleBar, tvEmptyMessage, tvTitle);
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
   public static MessageListBinding inflate(@o.o0_2 LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @o.o0_2
   public static MessageListBinding inflate(@o.o0_2 LayoutInflater inflater, @o.q0_2 ViewGroup parent, boolean attachToParent) {
      // The layout is inflated unattached so that bind receives the layout root. Inflating with
      // attach set to true would return the parent instead.
      View root = inflater.inflate(AppResources.Layout.message_list, parent, false);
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
