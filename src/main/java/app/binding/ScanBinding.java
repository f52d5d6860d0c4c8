/*
 * Binds the AppResources.Layout.scan layout: a back image, a title and three included sections,
 * each wrapped in its own nested binding. inflate inflates the layout and hands the root to bind,
 * which looks up each child in turn. bind builds the binding only after all are found, otherwise
 * it throws with the resource name of the first missing id. getRoot returns the ShapeLinearLayout
 * root.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.selviro.pisen.AppResources;

/**
 * Binding for the scan layout. failLayout, resultLayout and scanLayout wrap included layouts, and
 * main is the same object as rootView.
 */
public final class ScanBinding implements ViewBinding {

    @NonNull
    public final ShapeLinearLayout rootView;

    @NonNull
    public final ImageView backArrow;

    @NonNull
    public final FailLayoutBinding failLayout;

    @NonNull
    public final ResultLayoutBinding resultLayout;

    @NonNull
    public final ScanLayoutBinding scanLayout;

    @NonNull
    public final ShapeLinearLayout main;

    @NonNull
    public final ShapeTextView tvTitle;

    public ScanBinding(@NonNull ShapeLinearLayout shapeLinearLayout, @NonNull ImageView imageView, @NonNull FailLayoutBinding failLayoutBinding, @NonNull ResultLayoutBinding resultLayoutBinding, @NonNull ScanLayoutBinding scanLayoutBinding, @NonNull ShapeLinearLayout shapeLinearLayout2, @NonNull ShapeTextView shapeTextView) {
        this.rootView = shapeLinearLayout;
        this.backArrow = imageView;
        this.failLayout = failLayoutBinding;
        this.resultLayout = resultLayoutBinding;
        this.scanLayout = scanLayoutBinding;
        this.main = shapeLinearLayout2;
        this.tvTitle = shapeTextView;
    }

    @NonNull
    public static ScanBinding bind(@NonNull View view) {
        // backArrow comes from AppResources.Id.iv_back and the nested bindings from layout_fail,
        // layout_result and layout_scan, so field names do not match ids one to one.
        int id = AppResources.Id.iv_back;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = AppResources.Id.layout_fail;
            // An included section is found as a plain View and not cast, since its type is left to
            // the nested binding. Its bind runs at once, before the next id is assigned.
            View layoutFailView = ViewBindings.findChildViewById(view, id);
            if (layoutFailView != null) {
                FailLayoutBinding failLayoutBinding = FailLayoutBinding.bind(layoutFailView);
                id = AppResources.Id.layout_result;
                View layoutResultView = ViewBindings.findChildViewById(view, id);
                if (layoutResultView != null) {
                    ResultLayoutBinding resultLayoutBinding = ResultLayoutBinding.bind(layoutResultView);
                    id = AppResources.Id.layout_scan;
                    View layoutScanView = ViewBindings.findChildViewById(view, id);
                    if (layoutScanView != null) {
                        ScanLayoutBinding scanLayoutBinding = ScanLayoutBinding.bind(layoutScanView);
                        // The root cast sits between lookups, so a root that is not a
                        // ShapeLinearLayout fails with ClassCastException only after the back
                        // image and all three sections were found.
                        ShapeLinearLayout shapeLinearLayout = (ShapeLinearLayout) view;
                        id = AppResources.Id.tv_title;
                        ShapeTextView shapeTextView = (ShapeTextView) ViewBindings.findChildViewById(view, id);
                        if (shapeTextView != null) {
                            return new ScanBinding(shapeLinearLayout, imageView, failLayoutBinding, resultLayoutBinding, scanLayoutBinding, shapeLinearLayout, shapeTextView);
                        }
                    }
                }
            }
        }
        // For example, if tv_title is missing, the three sections have already been bound, and id
        // is AppResources.Id.tv_title when this message is built.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ScanBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ShapeLinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ScanBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(AppResources.Layout.scan, viewGroup, false);
        // With attachToParent true, viewGroup must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
