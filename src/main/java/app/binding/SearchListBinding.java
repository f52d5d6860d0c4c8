package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selviro.pisen.AppResources;

/**
 * Views of the search_list layout, with a FrameLayout root.
 */
public final class SearchListBinding implements u9.b_2 {
    @o.o0_2
    public final FrameLayout root;

    @o.o0_2
    public final ImageView arrow;

    @o.o0_2
    public final RecyclerView codeList;

    @o.o0_2
    public final SearchView search;

    @o.o0_2
    public final ConstraintLayout titleBar;

    @o.o0_2
    public final TextView title;

    public SearchListBinding(@o.o0_2 FrameLayout rootView, @o.o0_2 ImageView arrow,
                             @o.o0_2 RecyclerView codeList, @o.o0_2 SearchView search,
                             @o.o0_2 ConstraintLayout titleBar, @o.o0_2 TextView title) {
        this.root = rootView;
        this.arrow = arrow;
        this.codeList = codeList;
        this.search = search;
        this.titleBar = titleBar;
        this.title = title;
    }

    @Override
    @o.o0_2
    public FrameLayout getRoot() {
        return root;
    }

    @o.o0_2
    public static SearchListBinding inflate(@o.o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @o.o0_2
    public static SearchListBinding inflate(@o.o0_2 LayoutInflater inflater,
                                            @o.q0_2 ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params only, and attaching is done below. That attach needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(AppResources.Layout.search_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @o.o0_2
    public static SearchListBinding bind(@o.o0_2 View rootView) {
        // Each lookup stores its id first, so a failed lookup reports the missing view's name.
        int id;
        missingId: {
            id = AppResources.Id.iv_arrow;
            ImageView arrow = (ImageView) u9.c_2.a(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = AppResources.Id.rv_code;
            RecyclerView codeList = (RecyclerView) u9.c_2.a(rootView, id);
            if (codeList == null) {
                break missingId;
            }

            id = AppResources.Id.sv_search;
            // The cast targets the androidx.appcompat SearchView; a platform
            // android.widget.SearchView under this id throws ClassCastException.
            SearchView search = (SearchView) u9.c_2.a(rootView, id);
            if (search == null) {
                break missingId;
            }

            id = AppResources.Id.title_bar;
            ConstraintLayout titleBar = (ConstraintLayout) u9.c_2.a(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = AppResources.Id.tv_title;
            TextView title = (TextView) u9.c_2.a(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws ClassCastException.
            return new SearchListBinding((FrameLayout) rootView, arrow, codeList, search, titleBar,
                    title);
        }
        // Reached only by a break. id holds the first absent view in lookup order: arrow, list,
        // search, title bar, title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
