/*
 * Gives typed access to the feedback layout's root ConstraintLayout and twenty-six child views.
 * These include three TextViews with bt_ ids, two EditTexts, a title bar, and three numbered
 * groups, each a container plus three ImageViews (ids cl_imageN, iv_imageN, iv_addN, iv_deleteN).
 * Both inflate overloads delegate to bind, which resolves every child by id in a fixed sequence.
 * bind passes the children to the constructor by position, or aborts with the first id it could
 * not find. Field names match neither the ids nor the constructor parameter names, so the
 * constructor assignments are the only record of which view each field holds.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selviro.pisen.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FeedbackBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView addImageText;

  /**
   * ivAddFirst, ivAddSecond and ivAddThird hold the views with ids iv_add1, iv_add2 and iv_add3
   * respectively.
   */
  @NonNull
  public final ImageView ivAddFirst;

  @NonNull
  public final ImageView ivAddSecond;

  @NonNull
  public final ImageView ivAddThird;

  @NonNull
  public final ImageView arrowIcon;

  /**
   * Holds the view with id bt_complain. tvTypeSecond and tvTypeThird hold bt_inquire and
   * bt_suggest. All three are typed only as TextView.
   */
  @NonNull
  public final TextView tvTypeFirst;

  /**
   * Holds et_contact, which the constructor receives as contactInput.
   */
  @NonNull
  public final EditText etContact;

  @NonNull
  public final ConstraintLayout contactLayout;

  @NonNull
  public final TextView contactText;

  /**
   * ivDeleteFirst through ivDeleteThird hold iv_delete1 through iv_delete3, in the same numbering
   * as the add and image fields.
   */
  @NonNull
  public final ImageView ivDeleteFirst;

  @NonNull
  public final ImageView ivDeleteSecond;

  @NonNull
  public final ImageView ivDeleteThird;

  /**
   * Typed only as View because bind looks up view_line1 without a cast, so any view class found
   * under that id is accepted.
   */
  @NonNull
  public final View dividerLine;

  /**
   * Holds et_feedback, received as feedbackInput; this is the second EditText, not the et_contact
   * one above.
   */
  @NonNull
  public final EditText etContent;

  /**
   * ivImageFirst holds iv_image1 and image1Layout holds cl_image1. The second and third groups
   * pair ivImageSecond/layoutImageSecond and ivImageThird/layoutImageThird with the ids numbered 2
   * and 3.
   */
  @NonNull
  public final ImageView ivImageFirst;

  @NonNull
  public final ConstraintLayout image1Layout;

  @NonNull
  public final ImageView ivImageSecond;

  @NonNull
  public final ConstraintLayout layoutImageSecond;

  @NonNull
  public final ImageView ivImageThird;

  @NonNull
  public final ConstraintLayout layoutImageThird;

  @NonNull
  public final TextView tvTypeSecond;

  @NonNull
  public final TextView problemTypeText;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView tvTypeThird;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order follows the lookup order in bind, not the field order. Most parameters share
   * the types TextView, ImageView or ConstraintLayout, so swapping two arguments still compiles
   * and silently binds the wrong view to a field.
   */
  public FeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull TextView complainButton,
      @NonNull TextView inquireButton, @NonNull TextView suggestButton,
      @NonNull ConstraintLayout contactLayout, @NonNull ConstraintLayout image1Layout,
      @NonNull ConstraintLayout image2Layout, @NonNull ConstraintLayout image3Layout,
      @NonNull EditText contactInput, @NonNull EditText feedbackInput, @NonNull ImageView addImage1,
      @NonNull ImageView addImage2, @NonNull ImageView addImage3, @NonNull ImageView arrowIcon,
      @NonNull ImageView deleteImage1, @NonNull ImageView deleteImage2, @NonNull ImageView deleteImage3,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView image3,
      @NonNull ConstraintLayout titleBar, @NonNull TextView addImageText, @NonNull TextView contactText,
      @NonNull TextView problemTypeText, @NonNull TextView submitText, @NonNull TextView titleText,
      @NonNull View dividerLine) {
    this.rootView = rootView;
    this.addImageText = addImageText;
    this.ivAddFirst = addImage1;
    this.ivAddSecond = addImage2;
    this.ivAddThird = addImage3;
    this.arrowIcon = arrowIcon;
    // The three bt_ views map onto the tvType fields in the order complain, inquire, suggest.
    this.tvTypeFirst = complainButton;
    this.etContact = contactInput;
    this.contactLayout = contactLayout;
    this.contactText = contactText;
    this.ivDeleteFirst = deleteImage1;
    this.ivDeleteSecond = deleteImage2;
    this.ivDeleteThird = deleteImage3;
    this.dividerLine = dividerLine;
    this.etContent = feedbackInput;
    this.ivImageFirst = image1;
    this.image1Layout = image1Layout;
    this.ivImageSecond = image2;
    this.layoutImageSecond = image2Layout;
    this.ivImageThird = image3;
    this.layoutImageThird = image3Layout;
    this.tvTypeSecond = inquireButton;
    this.problemTypeText = problemTypeText;
    this.submitText = submitText;
    this.tvTypeThird = suggestButton;
    this.titleBar = titleBar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout's own root, which bind can
    // cast. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(AppResources.Layout.feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run top to bottom in this block. When several ids are absent, only the earliest is
    // reported: for example, if bt_inquire and tv_submit are both missing, the message names
    // bt_inquire.
    missingId: {
      id = AppResources.Id.bt_complain;
      // A view that exists under this id but is not a TextView fails the cast with
      // ClassCastException, not with the missing-view exception below.
      TextView complainButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (complainButton == null) {
        break missingId;
      }

      id = AppResources.Id.bt_inquire;
      TextView inquireButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inquireButton == null) {
        break missingId;
      }

      id = AppResources.Id.bt_suggest;
      TextView suggestButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (suggestButton == null) {
        break missingId;
      }

      id = AppResources.Id.cl_contact;
      ConstraintLayout contactLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contactLayout == null) {
        break missingId;
      }

      id = AppResources.Id.cl_image1;
      ConstraintLayout image1Layout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (image1Layout == null) {
        break missingId;
      }

      id = AppResources.Id.cl_image2;
      ConstraintLayout image2Layout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (image2Layout == null) {
        break missingId;
      }

      id = AppResources.Id.cl_image3;
      ConstraintLayout image3Layout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (image3Layout == null) {
        break missingId;
      }

      id = AppResources.Id.et_contact;
      EditText contactInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (contactInput == null) {
        break missingId;
      }

      id = AppResources.Id.et_feedback;
      EditText feedbackInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (feedbackInput == null) {
        break missingId;
      }

      id = AppResources.Id.iv_add1;
      ImageView addImage1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (addImage1 == null) {
        break missingId;
      }

      id = AppResources.Id.iv_add2;
      ImageView addImage2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (addImage2 == null) {
        break missingId;
      }

      id = AppResources.Id.iv_add3;
      ImageView addImage3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (addImage3 == null) {
        break missingId;
      }

      id = AppResources.Id.iv_arrow;
      ImageView arrowIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = AppResources.Id.iv_delete1;
      ImageView deleteImage1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (deleteImage1 == null) {
        break missingId;
      }

      id = AppResources.Id.iv_delete2;
      ImageView deleteImage2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (deleteImage2 == null) {
        break missingId;
      }

      id = AppResources.Id.iv_delete3;
      ImageView deleteImage3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (deleteImage3 == null) {
        break missingId;
      }

      id = AppResources.Id.iv_image1;
      ImageView image1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = AppResources.Id.iv_image2;
      ImageView image2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = AppResources.Id.iv_image3;
      ImageView image3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = AppResources.Id.title_bar;
      ConstraintLayout titleBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = AppResources.Id.tv_add_image;
      TextView addImageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addImageText == null) {
        break missingId;
      }

      id = AppResources.Id.tv_contact;
      TextView contactText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contactText == null) {
        break missingId;
      }

      id = AppResources.Id.tv_problem_type;
      TextView problemTypeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (problemTypeText == null) {
        break missingId;
      }

      id = AppResources.Id.tv_submit;
      TextView submitText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      id = AppResources.Id.tv_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = AppResources.Id.view_line1;
      // Left uncast, matching the View-typed dividerLine field.
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout. A root of
      // another type passed to bind from outside fails here, after all children were found.
      return new FeedbackBinding((ConstraintLayout) rootView, complainButton, inquireButton,
          suggestButton, contactLayout, image1Layout, image2Layout, image3Layout, contactInput,
          feedbackInput, addImage1, addImage2, addImage3, arrowIcon, deleteImage1, deleteImage2,
          deleteImage3, image1, image2, image3, titleBar, addImageText, contactText,
          problemTypeText, submitText, titleText, dividerLine);
    }
    // Reached only through a break, with id still holding the failed lookup. getResourceName
    // returns a package:type/entry string, so a missing tv_submit gives a message ending in
    // id/tv_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
