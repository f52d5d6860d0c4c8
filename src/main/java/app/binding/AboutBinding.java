/*
 * Binds the views of the about layout to typed final fields. Callers either inflate the layout,
 * optionally attaching it to a parent, or pass an already inflated root to bind. Both routes end
 * in bind. bind looks up each required child by id and builds the instance, or throws a
 * NullPointerException that names the first id it could not find. The root must be a
 * ShapeLinearLayout, and it is stored twice, as rootView and as mainLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.selviro.pisen.AppResources;

public final class AboutBinding implements ViewBinding {
    @NonNull
    public final ShapeLinearLayout rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ShapeConstraintLayout layoutAboutUs;

    @NonNull
    public final ShapeConstraintLayout layoutPrivacyPolicy;

    @NonNull
    public final ShapeConstraintLayout layoutUserAgreement;

    @NonNull
    public final ShapeLinearLayout mainLayout;


    public AboutBinding(@NonNull ShapeLinearLayout rootView, @NonNull ImageView ivBack,
                        @NonNull ShapeConstraintLayout layoutAboutUs,
                        @NonNull ShapeConstraintLayout layoutPrivacyPolicy,
                        @NonNull ShapeConstraintLayout layoutUserAgreement,
                        @NonNull ShapeLinearLayout mainLayout) {
        this.rootView = rootView;
        this.backButton = ivBack;
        this.layoutAboutUs = layoutAboutUs;
        this.layoutPrivacyPolicy = layoutPrivacyPolicy;
        this.layoutUserAgreement = layoutUserAgreement;
        this.mainLayout = mainLayout;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        // This is the same object as mainLayout, because bind passes the root view for both
        // fields.
        return rootView;
    }

    @NonNull
    public static AboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                       boolean attachToParent) {
        // The inflater is told not to attach, because an attaching inflate returns the parent
        // instead of the new layout. The layout is added by hand afterwards, so bind always
        // receives the layout's own root.
        View root = inflater.inflate(AppResources.Layout.about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AboutBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that after a break it still holds the id of
        // the failed lookup. For example, if layout_about_us is absent, the message names that id,
        // not iv_back.
        int id;
        missingId:
        {
            id = AppResources.Id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = AppResources.Id.layout_about_us;
            ShapeConstraintLayout layoutAboutUs = ViewBindings.findChildViewById(rootView, id);
            if (layoutAboutUs == null) {
                break missingId;
            }

            id = AppResources.Id.layout_privacy_policy;
            ShapeConstraintLayout layoutPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (layoutPrivacyPolicy == null) {
                break missingId;
            }

            id = AppResources.Id.layout_user_agreement;
            ShapeConstraintLayout layoutUserAgreement = ViewBindings.findChildViewById(rootView, id);
            if (layoutUserAgreement == null) {
                break missingId;
            }

            // No lookup is made for mainLayout: it is the root cast to ShapeLinearLayout. A root
            // of another type fails here with ClassCastException rather than with the missing-view
            // message.
            ShapeLinearLayout mainLayout = (ShapeLinearLayout) rootView;

            return new AboutBinding((ShapeLinearLayout) rootView, ivBack, layoutAboutUs,
                    layoutPrivacyPolicy, layoutUserAgreement, mainLayout);
        }
        // getResourceName turns the numeric id left by the failed lookup into its resource name
        // for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
