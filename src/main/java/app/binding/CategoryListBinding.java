/*
 * Binds the category_list layout: a ConstraintLayout root plus twelve child views (an arrow icon,
 * four LinearLayouts, a ScrollView, a title bar and five text views). Both inflate methods create
 * the view tree from the layout resource and always go through bind. bind looks up the twelve
 * children by ID and constructs the binding only if every one exists. The binding keeps no other
 * state, so its fields return the same views for its whole life.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selviro.pisen.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CategoryListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final LinearLayout layoutCategory;

    @NonNull
    public final LinearLayout categoryThreeLayout;

    @NonNull
    public final LinearLayout categoryTwoLayout;

    @NonNull
    public final TextView categoryOneText;

    @NonNull
    public final TextView categoryThreeText;

    @NonNull
    public final TextView categoryTwoText;

    @NonNull
    public final LinearLayout layoutPowerBank;

    @NonNull
    public final TextView powerBankText;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final ConstraintLayout titleBar;

    @NonNull
    public final TextView titleText;

    /**
     * Each llCateN and tvCateN parameter maps to the matching field, except that llCate1 goes into
     * layoutCategory. With four LinearLayout and five TextView parameters, a reordered argument in
     * bind compiles but sends a view to the wrong field.
     */
    public CategoryListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrow,
            @NonNull LinearLayout llCate1, @NonNull LinearLayout llCate2,
            @NonNull LinearLayout llCate3, @NonNull LinearLayout llPowerBank,
            @NonNull ScrollView scrollView2, @NonNull ConstraintLayout titleBar,
            @NonNull TextView tvCate1, @NonNull TextView tvCate2, @NonNull TextView tvCate3,
            @NonNull TextView tvPowerBank, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.arrowIcon = ivArrow;
        this.layoutCategory = llCate1;
        this.categoryTwoLayout = llCate2;
        this.categoryThreeLayout = llCate3;
        this.layoutPowerBank = llPowerBank;
        // The scroll_view2 view is stored in the field scrollView.
        this.scrollView = scrollView2;
        this.titleBar = titleBar;
        this.categoryOneText = tvCate1;
        this.categoryTwoText = tvCate2;
        this.categoryThreeText = tvCate3;
        this.powerBankText = tvPowerBank;
        this.titleText = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CategoryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CategoryListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false gives the root the parent's layout parameters
        // without adding it. Attaching is left to the attachToParent check, which needs a non-null
        // parent.
        View root = inflater.inflate(AppResources.Layout.category_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CategoryListBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in this fixed order and stop at the first miss, with id holding the ID of
        // the step that failed. If ll_cate2 and tv_title are both absent, the error names only
        // ll_cate2.
        missingId:
        {
            id = AppResources.Id.iv_arrow;
            ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = AppResources.Id.ll_cate1;
            LinearLayout llCate1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llCate1 == null) {
                break missingId;
            }

            id = AppResources.Id.ll_cate2;
            LinearLayout llCate2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llCate2 == null) {
                break missingId;
            }

            id = AppResources.Id.ll_cate3;
            LinearLayout llCate3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llCate3 == null) {
                break missingId;
            }

            id = AppResources.Id.ll_power_bank;
            LinearLayout llPowerBank = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llPowerBank == null) {
                break missingId;
            }

            id = AppResources.Id.scroll_view2;
            // Found views are cast without a check, so an ID that resolves to a view of another
            // class throws ClassCastException rather than the missing-view error.
            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = AppResources.Id.title_bar;
            // title_bar must itself be a ConstraintLayout. This cast is separate from the cast of
            // the root below, and both must hold for bind to succeed.
            ConstraintLayout titleBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = AppResources.Id.tv_cate1;
            TextView tvCategory1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCategory1 == null) {
                break missingId;
            }

            id = AppResources.Id.tv_cate2;
            TextView tvCategory2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCategory2 == null) {
                break missingId;
            }

            id = AppResources.Id.tv_cate3;
            TextView tvCategory3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCategory3 == null) {
                break missingId;
            }

            id = AppResources.Id.tv_power_bank;
            TextView tvPowerBank = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPowerBank == null) {
                break missingId;
            }

            id = AppResources.Id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast; it is the same view getRoot later
            // returns.
            return new CategoryListBinding((ConstraintLayout) rootView, ivArrow, llCate1,
                    llCate2, llCate3, llPowerBank, scrollView, titleBar, tvCategory1, tvCategory2,
                    tvCategory3, tvPowerBank, tvTitle);
        }
        // Reached only through a break. getResourceName turns the int ID back into a readable
        // name, and the NullPointerException carries it to the caller.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
