/*
 * View binding for the message_list layout: bind looks up six child views by id, fails at the
 * first one missing, and exposes them together with the root ConstraintLayout. inflate always
 * inflates without attaching, adds the view to the parent itself when asked, then hands the root
 * to bind. The field imageView is filled from the view whose id is imageView14.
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

public final class MessageListBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;
   @NonNull
   public final ImageView imageView;
   @NonNull
   public final ImageView ivArrow;
   @NonNull
   public final RecyclerView rvMessages;
   @NonNull
   public final ConstraintLayout titleBar;
   @NonNull
   public final TextView tvEmptyMessage;
   @NonNull
   public final TextView tvTitle;

   /**
    * Takes views already found by bind; the parameter imageView14 is stored as imageView.
    */
   public MessageListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView14, @NonNull ImageView ivArrow, @NonNull RecyclerView rvMessages, @NonNull ConstraintLayout titleBar, @NonNull TextView tvEmptyMessage, @NonNull TextView tvTitle) {
      this.rootView = rootView;
      this.imageView = imageView14;
      this.ivArrow = ivArrow;
      this.rvMessages = rvMessages;
      this.titleBar = titleBar;
      this.tvEmptyMessage = tvEmptyMessage;
      this.tvTitle = tvTitle;
   }

   @NonNull
   public static MessageListBinding bind(@NonNull View rootView) {
      // id always holds the lookup in progress, so the failure path names the first missing view;
      // if ivArrow is absent, id still equals AppResources.Id.ivArrow when the chain falls
      // through.
      int id = AppResources.Id.imageView14;
      // Searches the views under rootView; a view missing or with another id returns null and ends
      // the chain.
      ImageView imageView = (ImageView)ViewBindings.findChildViewById(rootView, id);
      if (imageView != null) {
         id = AppResources.Id.ivArrow;
         ImageView ivArrow = (ImageView)ViewBindings.findChildViewById(rootView, id);
         if (ivArrow != null) {
            id = AppResources.Id.rvMessages;
            RecyclerView rvMessages = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
            if (rvMessages != null) {
               id = AppResources.Id.titleBar;
               ConstraintLayout titleBar = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
               if (titleBar != null) {
                  id = AppResources.Id.tvEmptyMessage;
                  TextView tvEmptyMessage = (TextView)ViewBindings.findChildViewById(rootView, id);
                  if (tvEmptyMessage != null) {
                     id = AppResources.Id.tvTitle;
                     TextView tvTitle = (TextView)ViewBindings.findChildViewById(rootView, id);
                     if (tvTitle != null) {
                        // Reached only when all six views were found; the cast requires the root
                        // to be a ConstraintLayout, or it throws ClassCastException.
                        return new MessageListBinding((ConstraintLayout)rootView, imageView, ivArrow, rvMessages, titleBar, tvEmptyMessage, tvTitle);
                     }
                  }
               }
            }
         }
      }

      // getResourceName turns the numeric id into its resource name for the exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static MessageListBinding inflate(@NonNull LayoutInflater inflater) {
      // No parent, so the root comes back detached.
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static MessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent is passed only for layout params with false, so the view is attached solely by
      // the explicit addView; attachToParent true with a null parent throws at addView.
      View root = inflater.inflate(AppResources.Layout.message_list, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      // Returns the same root that bind cast and stored.
      return this.rootView;
   }
}
