/*
 * Binds the pag_item layout, a ConstraintLayout root holding an ImageView, a PAGImageView and a
 * TextView. Inflation, with or without a parent, leads into bind. bind finds the three children by
 * id in a fixed order and returns a binding that holds them, or throws a NullPointerException
 * naming the first id that is absent.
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

import org.libpag.PAGImageView;

public final class PagItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final PAGImageView pagView;

    @NonNull
    public final TextView textView;

    public PagItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
                          @NonNull PAGImageView pagView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.pagView = pagView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PagItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                         boolean attachToParent) {
        // Attaching is done by hand after inflating with attach off, because an attaching inflate
        // would return the parent rather than the pag_item root that bind needs.
        View root = inflater.inflate(AppResources.Layout.pag_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PagItemBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that after a break it still names the lookup
        // that failed. For example, a missing pagView reports that id, not imageView2.
        int id;
        missingId:
        {
            id = AppResources.Id.imageView2;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = AppResources.Id.pagView;
            PAGImageView pagView = ViewBindings.findChildViewById(rootView, id);
            if (pagView == null) {
                break missingId;
            }

            id = AppResources.Id.textView4;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a root of another type throws
            // ClassCastException here instead of the missing-view message.
            return new PagItemBinding((ConstraintLayout) rootView, imageView, pagView, textView);
        }
        // The failed id is turned into its resource name so the exception says which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
