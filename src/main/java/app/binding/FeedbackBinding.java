package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selviro.pisen.AppResources;

import o.o0_2;
import o.q0_2;
import u9.b_2;
import u9.c_2;

/**
 * Holds the 26 views of the feedback layout plus its root. The three image slots each have a
 * layout, an image, an add icon and a delete icon, numbered 1 to 3.
 */
public final class FeedbackBinding implements b_2 {

  @o0_2
  public final ConstraintLayout rootView;

  @o0_2
  public final TextView addImageText;

  @o0_2
  public final ImageView addImage1;

  @o0_2
  public final ImageView addImage2;

  @o0_2
  public final ImageView addImage3;

  @o0_2
  public final ImageView arrowIcon;

  @o0_2
  public final TextView complainButton;

  @o0_2
  public final EditText contactInput;

  @o0_2
  public final ConstraintLayout contactLayout;

  @o0_2
  public final TextView contactText;

  @o0_2
  public final ImageView deleteImage1;

  @o0_2
  public final ImageView deleteImage2;

  @o0_2
  public final ImageView deleteImage3;

  @o0_2
  public final View dividerLine;

  @o0_2
  public final EditText feedbackInput;

  @o0_2
  public final ImageView image1;

  @o0_2
  public final ConstraintLayout image1Layout;

  @o0_2
  public final ImageView image2;

  @o0_2
  public final ConstraintLayout image2Layout;

  @o0_2
  public final ImageView image3;

  @o0_2
  public final ConstraintLayout image3Layout;

  @o0_2
  public final TextView inquireButton;

  @o0_2
  public final TextView problemTypeText;

  @o0_2
  public final TextView submitText;

  @o0_2
  public final TextView suggestButton;

  @o0_2
  public final ConstraintLayout titleBar;

  @o0_2
  public final TextView titleText;

  /**
   * Parameter order follows the lookup order in bind, not the field order. Many neighbours share a
   * type (runs of TextViews and ImageViews), so a swapped argument still compiles and binds the
   * wrong view.
   */
  public FeedbackBinding(@o0_2 ConstraintLayout rootView, @o0_2 TextView complainButton,
      @o0_2 TextView inquireButton, @o0_2 TextView suggestButton,
      @o0_2 ConstraintLayout contactLayout, @o0_2 ConstraintLayout image1Layout,
      @o0_2 ConstraintLayout image2Layout, @o0_2 ConstraintLayout image3Layout,
      @o0_2 EditText contactInput, @o0_2 EditText feedbackInput, @o0_2 ImageView addImage1,
      @o0_2 ImageView addImage2, @o0_2 ImageView addImage3, @o0_2 ImageView arrowIcon,
      @o0_2 ImageView deleteImage1, @o0_2 ImageView deleteImage2, @o0_2 ImageView deleteImage3,
      @o0_2 ImageView image1, @o0_2 ImageView image2, @o0_2 ImageView image3,
      @o0_2 ConstraintLayout titleBar, @o0_2 TextView addImageText, @o0_2 TextView contactText,
      @o0_2 TextView problemTypeText, @o0_2 TextView submitText, @o0_2 TextView titleText,
      @o0_2 View dividerLine) {
    // Fields are assigned by name, so their declaration order need not match the parameters.
    this.rootView = rootView;
    this.addImageText = addImageText;
    this.addImage1 = addImage1;
    this.addImage2 = addImage2;
    this.addImage3 = addImage3;
    this.arrowIcon = arrowIcon;
    this.complainButton = complainButton;
    this.contactInput = contactInput;
    this.contactLayout = contactLayout;
    this.contactText = contactText;
    this.deleteImage1 = deleteImage1;
    this.deleteImage2 = deleteImage2;
    this.deleteImage3 = deleteImage3;
    this.dividerLine = dividerLine;
    this.feedbackInput = feedbackInput;
    this.image1 = image1;
    this.image1Layout = image1Layout;
    this.image2 = image2;
    this.image2Layout = image2Layout;
    this.image3 = image3;
    this.image3Layout = image3Layout;
    this.inquireButton = inquireButton;
    this.problemTypeText = problemTypeText;
    this.submitText = submitText;
    this.suggestButton = suggestButton;
    this.titleBar = titleBar;
    this.titleText = titleText;
  }

  @Override
  @o0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static FeedbackBinding inflate(@o0_2 LayoutInflater inflater) {
    // With no parent, root layout attributes in the layout file are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @o0_2
  public static FeedbackBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the layout root instead of the parent; the parent is passed only
    // so the root gets layout params from it.
    View root = inflater.inflate(AppResources.Layout.feedback, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise NullPointerException is
      // thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static FeedbackBinding bind(@o0_2 View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first absent id, so only that id is
      // reported even when several views are missing. For example, if both bt_complain and
      // tv_title are absent, the message names bt_complain.
      id = AppResources.Id.bt_complain;
      // A view found under this id but of another class throws ClassCastException rather than the
      // missing-view error.
      TextView complainButton = (TextView) c_2.a(rootView, id);
      if (complainButton == null) {
        break missingId;
      }

      id = AppResources.Id.bt_inquire;
      TextView inquireButton = (TextView) c_2.a(rootView, id);
      if (inquireButton == null) {
        break missingId;
      }

      id = AppResources.Id.bt_suggest;
      TextView suggestButton = (TextView) c_2.a(rootView, id);
      if (suggestButton == null) {
        break missingId;
      }

      id = AppResources.Id.cl_contact;
      ConstraintLayout contactLayout = (ConstraintLayout) c_2.a(rootView, id);
      if (contactLayout == null) {
        break missingId;
      }

      id = AppResources.Id.cl_image1;
      ConstraintLayout image1Layout = (ConstraintLayout) c_2.a(rootView, id);
      if (image1Layout == null) {
        break missingId;
      }

      id = AppResources.Id.cl_image2;
      ConstraintLayout image2Layout = (ConstraintLayout) c_2.a(rootView, id);
      if (image2Layout == null) {
        break missingId;
      }

      id = AppResources.Id.cl_image3;
      ConstraintLayout image3Layout = (ConstraintLayout) c_2.a(rootView, id);
      if (image3Layout == null) {
        break missingId;
      }

      id = AppResources.Id.et_contact;
      EditText contactInput = (EditText) c_2.a(rootView, id);
      if (contactInput == null) {
        break missingId;
      }

      id = AppResources.Id.et_feedback;
      EditText feedbackInput = (EditText) c_2.a(rootView, id);
      if (feedbackInput == null) {
        break missingId;
      }

      id = AppResources.Id.iv_add1;
      ImageView addImage1 = (ImageView) c_2.a(rootView, id);
      if (addImage1 == null) {
        break missingId;
      }

      id = AppResources.Id.iv_add2;
      ImageView addImage2 = (ImageView) c_2.a(rootView, id);
      if (addImage2 == null) {
        break missingId;
      }

      id = AppResources.Id.iv_add3;
      ImageView addImage3 = (ImageView) c_2.a(rootView, id);
      if (addImage3 == null) {
        break missingId;
      }

      id = AppResources.Id.iv_arrow;
      ImageView arrowIcon = (ImageView) c_2.a(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = AppResources.Id.iv_delete1;
      ImageView deleteImage1 = (ImageView) c_2.a(rootView, id);
      if (deleteImage1 == null) {
        break missingId;
      }

      id = AppResources.Id.iv_delete2;
      ImageView deleteImage2 = (ImageView) c_2.a(rootView, id);
      if (deleteImage2 == null) {
        break missingId;
      }

      id = AppResources.Id.iv_delete3;
      ImageView deleteImage3 = (ImageView) c_2.a(rootView, id);
      if (deleteImage3 == null) {
        break missingId;
      }

      id = AppResources.Id.iv_image1;
      ImageView image1 = (ImageView) c_2.a(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = AppResources.Id.iv_image2;
      ImageView image2 = (ImageView) c_2.a(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = AppResources.Id.iv_image3;
      ImageView image3 = (ImageView) c_2.a(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = AppResources.Id.title_bar;
      ConstraintLayout titleBar = (ConstraintLayout) c_2.a(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = AppResources.Id.tv_add_image;
      TextView addImageText = (TextView) c_2.a(rootView, id);
      if (addImageText == null) {
        break missingId;
      }

      id = AppResources.Id.tv_contact;
      TextView contactText = (TextView) c_2.a(rootView, id);
      if (contactText == null) {
        break missingId;
      }

      id = AppResources.Id.tv_problem_type;
      TextView problemTypeText = (TextView) c_2.a(rootView, id);
      if (problemTypeText == null) {
        break missingId;
      }

      id = AppResources.Id.tv_submit;
      TextView submitText = (TextView) c_2.a(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      id = AppResources.Id.tv_title;
      TextView titleText = (TextView) c_2.a(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = AppResources.Id.view_line1;
      // No cast: the divider may be any View subclass.
      View dividerLine = c_2.a(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, after all 26
      // lookups succeeded.
      return new FeedbackBinding((ConstraintLayout) rootView, complainButton, inquireButton,
          suggestButton, contactLayout, image1Layout, image2Layout, image3Layout, contactInput,
          feedbackInput, addImage1, addImage2, addImage3, arrowIcon, deleteImage1, deleteImage2,
          deleteImage3, image1, image2, image3, titleBar, addImageText, contactText,
          problemTypeText, submitText, titleText, dividerLine);
    }
    // getResourceName gives the full name, of the form package:id/entry, so the message ends in,
    // for example, id/et_feedback.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
