/*
 * Binds the AppResources.Layout.user_profile layout into typed fields for its avatar, arrow, three
 * row containers, title bar and seven text views. inflate inflates the layout without attaching it
 * and passes the root to bind. bind finds each child by id in a fixed order and builds the binding
 * only when every one is present, otherwise it throws with the missing id's resource name. All
 * fields are final, and getRoot returns the ConstraintLayout root that bind was given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.selviro.pisen.AppResources;

public final class UserProfileBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivArrow;

    /**
     * Looked up by AppResources.Id.iv_user_avatar and must be a Material ShapeableImageView; a
     * plain ImageView with that id fails the cast in bind.
     */
    @NonNull
    public final ShapeableImageView avatar;

    @NonNull
    public final LinearLayout llAddress;

    @NonNull
    public final LinearLayout llGender;

    @NonNull
    public final LinearLayout llNickname;

    @NonNull
    public final ConstraintLayout titleBar;

    /**
     * The text fields come from tv_address, tv_change_avatar, tv_gender, tv_nickname, tv_sign_out,
     * tv_title and tv_user_id; addressText, genderText and nicknameText are named differently from
     * their ids.
     */
    @NonNull
    public final TextView addressText;

    @NonNull
    public final TextView tvChangeAvatar;

    @NonNull
    public final TextView genderText;

    @NonNull
    public final TextView nicknameText;

    @NonNull
    public final TextView tvSignOut;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUserId;

    /**
     * Fields are set by argument position, and bind supplies the seven TextViews in the same order
     * as these parameters, so swapping two compiles but binds the wrong text.
     */
    public UserProfileBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull ShapeableImageView shapeableImageView, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull ConstraintLayout constraintLayout2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7) {
        this.rootView = constraintLayout;
        this.ivArrow = imageView;
        this.avatar = shapeableImageView;
        this.llAddress = linearLayout;
        this.llGender = linearLayout2;
        this.llNickname = linearLayout3;
        this.titleBar = constraintLayout2;
        this.addressText = textView;
        this.tvChangeAvatar = textView2;
        this.genderText = textView3;
        this.nicknameText = textView4;
        this.tvSignOut = textView5;
        this.tvTitle = textView6;
        this.tvUserId = textView7;
    }

    @NonNull
    public static UserProfileBinding bind(@NonNull View view) {
        // Each lookup runs only when the previous one succeeded, and id is reassigned before each
        // lookup, so a failure leaves it naming the missing view. ViewBindings.findChildViewById
        // searches the root's descendants, not the root itself.
        int id = AppResources.Id.iv_arrow;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = AppResources.Id.iv_user_avatar;
            ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
            if (shapeableImageView != null) {
                id = AppResources.Id.ll_address;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (linearLayout != null) {
                    id = AppResources.Id.ll_gender;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (linearLayout2 != null) {
                        id = AppResources.Id.ll_nickname;
                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        if (linearLayout3 != null) {
                            id = AppResources.Id.title_bar;
                            // title_bar is a descendant ConstraintLayout found by id, separate
                            // from the root that is cast at construction.
                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                            if (constraintLayout != null) {
                                id = AppResources.Id.tv_address;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textView != null) {
                                    id = AppResources.Id.tv_change_avatar;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (textView2 != null) {
                                        id = AppResources.Id.tv_gender;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (textView3 != null) {
                                            id = AppResources.Id.tv_nickname;
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (textView4 != null) {
                                                id = AppResources.Id.tv_sign_out;
                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (textView5 != null) {
                                                    id = AppResources.Id.tv_title;
                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (textView6 != null) {
                                                        id = AppResources.Id.tv_user_id;
                                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (textView7 != null) {
                                                            // The root is cast to ConstraintLayout only after
                                                            // all thirteen lookups succeed.
                                                            return new UserProfileBinding((ConstraintLayout) view, imageView, shapeableImageView, linearLayout, linearLayout2, linearLayout3, constraintLayout, textView, textView2, textView3, textView4, textView5, textView6, textView7);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, with every view present except tv_sign_out, the chain passes tv_nickname,
        // sets id to AppResources.Id.tv_sign_out, gets null, and falls through to this throw
        // naming that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static UserProfileBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with no parent and no attach, so the caller must add getRoot() to a hierarchy
        // itself.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static UserProfileBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, so viewGroup, when given, only supplies layout params. The real
        // attach is the addView below, which needs viewGroup non-null when attachToParent is true.
        View view = layoutInflater.inflate(AppResources.Layout.user_profile, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
