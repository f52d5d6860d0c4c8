/*
 * Gives typed references to the views of the AppResources.Layout.account_security layout, so
 * callers need no findViewById calls or casts. Either inflate overload inflates that layout and
 * hands the root to bind. bind looks up each required child by id, casts it and passes all of them
 * to the constructor. A caller that already has an inflated root can call bind directly. Lookup
 * stops at the first missing child and throws with that id's resource name, and getRoot returns
 * the same root that bind received.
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

import com.selviro.pisen.AppResources;

/**
 * Every field is final and set once in the constructor, so a reinflated layout needs a new binding
 * from bind or inflate rather than an updated one.
 */
public final class AccountSecurityBinding implements ViewBinding {

    /**
     * This is the view handed to bind, cast to ConstraintLayout, and it is what getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final LinearLayout llBingingFacebook;

    @NonNull
    public final LinearLayout llBingingQq;

    @NonNull
    public final LinearLayout llBingingTwitter;

    @NonNull
    public final LinearLayout llBingingWechat;

    @NonNull
    public final LinearLayout llCancelAccount;

    @NonNull
    public final LinearLayout llChangePassword;

    @NonNull
    public final LinearLayout llEmail;

    @NonNull
    public final LinearLayout llPhoneNumber;

    /**
     * Found by AppResources.Id.title_bar among the root's descendants, so it is a separate view
     * from rootView.
     */
    @NonNull
    public final ConstraintLayout titleBar;

    @NonNull
    public final TextView tvBingingFacebook;

    @NonNull
    public final TextView tvBingingQq;

    @NonNull
    public final TextView tvBingingTwitter;

    @NonNull
    public final TextView tvBingingWechat;

    /**
     * Bound from AppResources.Id.tv_email, whose name does not match the field; phoneNumberText
     * likewise comes from AppResources.Id.tv_phone_number.
     */
    @NonNull
    public final TextView emailText;

    @NonNull
    public final TextView phoneNumberText;

    @NonNull
    public final TextView tvTitle;

    /**
     * Fields are set purely by argument position. bind passes the views in the same order as these
     * parameters. Reordering one side without the other compiles but swaps same-typed fields, such
     * as the eight LinearLayout rows or the seven TextViews.
     */
    public AccountSecurityBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5, @NonNull LinearLayout linearLayout6, @NonNull LinearLayout linearLayout7, @NonNull LinearLayout linearLayout8, @NonNull ConstraintLayout constraintLayout2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7) {
        this.rootView = constraintLayout;
        this.ivArrow = imageView;
        this.llBingingFacebook = linearLayout;
        this.llBingingQq = linearLayout2;
        this.llBingingTwitter = linearLayout3;
        this.llBingingWechat = linearLayout4;
        this.llCancelAccount = linearLayout5;
        this.llChangePassword = linearLayout6;
        this.llEmail = linearLayout7;
        this.llPhoneNumber = linearLayout8;
        this.titleBar = constraintLayout2;
        this.tvBingingFacebook = textView;
        this.tvBingingQq = textView2;
        this.tvBingingTwitter = textView3;
        this.tvBingingWechat = textView4;
        this.emailText = textView5;
        this.phoneNumberText = textView6;
        this.tvTitle = textView7;
    }

    /**
     * Looks up the seventeen required children in a fixed order, each lookup nested inside the
     * previous null check, and builds the binding only when all are found. id is overwritten
     * before each lookup, so when one returns null, control falls out of every enclosing if with
     * id still holding the id that failed.
     */
    @NonNull
    public static AccountSecurityBinding bind(@NonNull View view) {
        int id = AppResources.Id.iv_arrow;
        // ViewBindings.findChildViewById searches the root's descendants, not the root itself. A
        // found view of the wrong class makes the cast throw ClassCastException instead of
        // reaching the missing-view message.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = AppResources.Id.ll_binging_facebook;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (linearLayout != null) {
                id = AppResources.Id.ll_binging_qq;
                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (linearLayout2 != null) {
                    id = AppResources.Id.ll_binging_twitter;
                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (linearLayout3 != null) {
                        id = AppResources.Id.ll_binging_wechat;
                        LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        if (linearLayout4 != null) {
                            id = AppResources.Id.ll_cancel_account;
                            LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                            if (linearLayout5 != null) {
                                id = AppResources.Id.ll_change_password;
                                LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                if (linearLayout6 != null) {
                                    id = AppResources.Id.ll_email;
                                    LinearLayout linearLayout7 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                    if (linearLayout7 != null) {
                                        id = AppResources.Id.ll_phone_number;
                                        LinearLayout linearLayout8 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                        if (linearLayout8 != null) {
                                            id = AppResources.Id.title_bar;
                                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                            if (constraintLayout != null) {
                                                id = AppResources.Id.tv_binging_facebook;
                                                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (textView != null) {
                                                    id = AppResources.Id.tv_binging_qq;
                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (textView2 != null) {
                                                        id = AppResources.Id.tv_binging_twitter;
                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (textView3 != null) {
                                                            id = AppResources.Id.tv_binging_wechat;
                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                                                            if (textView4 != null) {
                                                                id = AppResources.Id.tv_email;
                                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                if (textView5 != null) {
                                                                    id = AppResources.Id.tv_phone_number;
                                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                    if (textView6 != null) {
                                                                        id = AppResources.Id.tv_title;
                                                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(view, id);
                                                                        if (textView7 != null) {
                                                                            // The root is cast to ConstraintLayout only here,
                                                                            // after all lookups succeed, so a root of another
                                                                            // type fails with ClassCastException at this point.
                                                                            return new AccountSecurityBinding((ConstraintLayout) view, imageView, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout7, linearLayout8, constraintLayout, textView, textView2, textView3, textView4, textView5, textView6, textView7);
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
                    }
                }
            }
        }
        // For example, if ll_binging_qq is absent, id was set to AppResources.Id.ll_binging_qq
        // just before its lookup, so the message ends with that id's full resource name from
        // getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static AccountSecurityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attach, so the root gets no parent layout params and the
        // caller must add it to a hierarchy.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AccountSecurityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, so a given viewGroup only supplies layout params, and the
        // inflater returns the inflated root rather than the parent, which is what bind needs.
        View view = layoutInflater.inflate(AppResources.Layout.account_security, viewGroup, false);
        if (attachToParent) {
            // Attaching is done here by hand after inflation, so with attachToParent true,
            // viewGroup must be non-null or addView throws NullPointerException.
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
