/*
 * Binds the pro_item layout, a ConstraintLayout root with one ImageView and one TextView. Both
 * inflate overloads lead into bind, which looks up img_pro and then tv_pro. It returns a binding
 * with both views, or throws a NullPointerException naming the first id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviro.pisen.AppResources;

public final class ProItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView proImage;

    @NonNull
    public final TextView proText;

    public ProItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgPro,
                          @NonNull TextView tvPro) {
        this.rootView = rootView;
        this.proImage = imgPro;
        this.proText = tvPro;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                         boolean attachToParent) {
        // The layout is inflated unattached and added to the parent afterwards, so bind gets the
        // inflated root and not the parent.
        View root = inflater.inflate(AppResources.Layout.pro_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProItemBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so that after a break it holds the missing id. If only
        // tv_pro is absent, the message names tv_pro.
        int id;
        missingId:
        {
            id = AppResources.Id.img_pro;
            ImageView imgPro = ViewBindings.findChildViewById(rootView, id);
            if (imgPro == null) {
                break missingId;
            }

            id = AppResources.Id.tv_pro;
            TextView tvPro = ViewBindings.findChildViewById(rootView, id);
            if (tvPro == null) {
                break missingId;
            }

            // The root itself is cast, not looked up, so a non-ConstraintLayout root fails with
            // ClassCastException.
            return new ProItemBinding((ConstraintLayout) rootView, imgPro, tvPro);
        }
        // getResourceName converts the numeric id into a readable resource name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
