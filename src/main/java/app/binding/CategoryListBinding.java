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

import o.o0_2;
import o.q0_2;
import u9.b_2;
import u9.c_2;

/**
 * Holds the views of the category_list layout: a title bar, a scroll view, three numbered category
 * rows and a power bank row. Each row is a LinearLayout paired with a TextView.
 */
public final class CategoryListBinding implements b_2 {
    @o0_2
    public final ConstraintLayout rootView;

    @o0_2
    public final ImageView arrowIcon;

    @o0_2
    public final LinearLayout categoryOneLayout;

    @o0_2
    public final LinearLayout categoryThreeLayout;

    @o0_2
    public final LinearLayout categoryTwoLayout;

    @o0_2
    public final TextView categoryOneText;

    @o0_2
    public final TextView categoryThreeText;

    @o0_2
    public final TextView categoryTwoText;

    @o0_2
    public final LinearLayout powerBankLayout;

    @o0_2
    public final TextView powerBankText;

    @o0_2
    public final ScrollView scrollView;

    @o0_2
    public final ConstraintLayout titleBar;

    @o0_2
    public final TextView titleText;

    /**
     * Parameters are grouped by view type, not by row: all LinearLayouts, then the scroll view and
     * title bar, then all TextViews. Many share a type, so a swapped argument in bind would still
     * compile and bind the wrong view.
     */
    public CategoryListBinding(@o0_2 ConstraintLayout rootView, @o0_2 ImageView ivArrow,
            @o0_2 LinearLayout llCate1, @o0_2 LinearLayout llCate2,
            @o0_2 LinearLayout llCate3, @o0_2 LinearLayout llPowerBank,
            @o0_2 ScrollView scrollView2, @o0_2 ConstraintLayout titleBar,
            @o0_2 TextView tvCate1, @o0_2 TextView tvCate2, @o0_2 TextView tvCate3,
            @o0_2 TextView tvPowerBank, @o0_2 TextView tvTitle) {
        this.rootView = rootView;
        this.arrowIcon = ivArrow;
        this.categoryOneLayout = llCate1;
        this.categoryTwoLayout = llCate2;
        this.categoryThreeLayout = llCate3;
        this.powerBankLayout = llPowerBank;
        this.scrollView = scrollView2;
        this.titleBar = titleBar;
        this.categoryOneText = tvCate1;
        this.categoryTwoText = tvCate2;
        this.categoryThreeText = tvCate3;
        this.powerBankText = tvPowerBank;
        this.titleText = tvTitle;
    }

    @Override
    @o0_2
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @o0_2
    public static CategoryListBinding inflate(@o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @o0_2
    public static CategoryListBinding inflate(@o0_2 LayoutInflater inflater,
            @q0_2 ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the layout root itself, which bind needs. parent
        // only supplies layout params, and attaching happens by hand, so a true attachToParent
        // with a null parent fails at addView.
        View root = inflater.inflate(AppResources.Layout.category_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @o0_2
    public static CategoryListBinding bind(@o0_2 View rootView) {
        // id holds the identifier last tried, so the error below names the first view that was
        // missing.
        int id;
        missingId:
        {
            id = AppResources.Id.iv_arrow;
            ImageView ivArrow = (ImageView) c_2.a(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = AppResources.Id.ll_cate1;
            LinearLayout llCate1 = (LinearLayout) c_2.a(rootView, id);
            if (llCate1 == null) {
                break missingId;
            }

            id = AppResources.Id.ll_cate2;
            LinearLayout llCate2 = (LinearLayout) c_2.a(rootView, id);
            if (llCate2 == null) {
                break missingId;
            }

            id = AppResources.Id.ll_cate3;
            LinearLayout llCate3 = (LinearLayout) c_2.a(rootView, id);
            if (llCate3 == null) {
                break missingId;
            }

            id = AppResources.Id.ll_power_bank;
            LinearLayout llPowerBank = (LinearLayout) c_2.a(rootView, id);
            if (llPowerBank == null) {
                break missingId;
            }

            // The layout identifier is scroll_view2 while the field is scrollView; the lookup goes
            // by the identifier only.
            id = AppResources.Id.scroll_view2;
            ScrollView scrollView = (ScrollView) c_2.a(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = AppResources.Id.title_bar;
            ConstraintLayout titleBar = (ConstraintLayout) c_2.a(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = AppResources.Id.tv_cate1;
            TextView tvCategory1 = (TextView) c_2.a(rootView, id);
            if (tvCategory1 == null) {
                break missingId;
            }

            id = AppResources.Id.tv_cate2;
            TextView tvCategory2 = (TextView) c_2.a(rootView, id);
            if (tvCategory2 == null) {
                break missingId;
            }

            id = AppResources.Id.tv_cate3;
            TextView tvCategory3 = (TextView) c_2.a(rootView, id);
            if (tvCategory3 == null) {
                break missingId;
            }

            id = AppResources.Id.tv_power_bank;
            TextView tvPowerBank = (TextView) c_2.a(rootView, id);
            if (tvPowerBank == null) {
                break missingId;
            }

            id = AppResources.Id.tv_title;
            TextView tvTitle = (TextView) c_2.a(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Arguments line up positionally with the constructor. The root must be a
            // ConstraintLayout or the cast throws.
            return new CategoryListBinding((ConstraintLayout) rootView, ivArrow, llCate1,
                    llCate2, llCate3, llPowerBank, scrollView, titleBar, tvCategory1, tvCategory2,
                    tvCategory3, tvPowerBank, tvTitle);
        }
        // Any single missing view aborts the whole bind; no binding with null fields is ever
        // built.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
