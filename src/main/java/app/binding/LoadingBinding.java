/*
 * Binds the loading layout, a ConstraintLayout root with one image view, whether the root comes
 * from either inflate overload or is passed straight to bind. With only one child to find, bind
 * uses no labelled block and throws directly if iv_loading is absent.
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

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selviro.pisen.AppResources;

public final class LoadingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView loading;

    public LoadingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView loading) {
        this.root = rootView;
        this.loading = loading;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static LoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams here; attachment happens through addView, which
        // needs a non-null parent.
        View root = inflater.inflate(AppResources.Layout.loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingBinding bind(@NonNull View rootView) {
        // findChildViewById looks through the root's descendants only, never the root itself.
        int id = AppResources.Id.iv_loading;
        ImageView loading = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (loading == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast throws ClassCastException unless the layout's root is a ConstraintLayout.
        return new LoadingBinding((ConstraintLayout) rootView, loading);
    }
}
