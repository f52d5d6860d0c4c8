package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selviro.pisen.AppResources;

/**
 * Views of the loading layout: a ConstraintLayout root holding one image.
 */
public final class LoadingBinding implements u9.b_2 {
    @o.o0_2
    public final ConstraintLayout root;

    @o.o0_2
    public final ImageView loading;

    public LoadingBinding(@o.o0_2 ConstraintLayout rootView, @o.o0_2 ImageView loading) {
        this.root = rootView;
        this.loading = loading;
    }

    @Override
    @o.o0_2
    public ConstraintLayout getRoot() {
        return root;
    }

    @o.o0_2
    public static LoadingBinding inflate(@o.o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @o.o0_2
    public static LoadingBinding inflate(@o.o0_2 LayoutInflater inflater,
                                         @o.q0_2 ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params only, and the attach is separate.
        View root = inflater.inflate(AppResources.Layout.loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @o.o0_2
    public static LoadingBinding bind(@o.o0_2 View rootView) {
        // With a single required view, the check is inline rather than in a labeled block.
        int id = AppResources.Id.iv_loading;
        ImageView loading = (ImageView) u9.c_2.a(rootView, id);
        if (loading == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // A root that is not a ConstraintLayout throws ClassCastException here.
        return new LoadingBinding((ConstraintLayout) rootView, loading);
    }
}
