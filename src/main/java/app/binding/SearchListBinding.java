/*
 * Binds the search_list layout, whose root is a FrameLayout, to fields for an image, a
 * RecyclerView, an AppCompat SearchView, a ConstraintLayout title bar and a title text. The
 * inflate overloads feed the created root into bind. bind resolves the five views by id in order
 * and either builds the binding or throws a NullPointerException naming the first id it could not
 * find.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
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

public final class SearchListBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final RecyclerView codeList;

    @NonNull
    public final SearchView search;

    /**
     * titleBar is a container found by id among the root's descendants; it is separate from the
     * root, which is the FrameLayout.
     */
    @NonNull
    public final ConstraintLayout titleBar;

    @NonNull
    public final TextView title;

    public SearchListBinding(@NonNull FrameLayout rootView, @NonNull ImageView arrow,
                             @NonNull RecyclerView codeList, @NonNull SearchView search,
                             @NonNull ConstraintLayout titleBar, @NonNull TextView title) {
        this.root = rootView;
        this.arrow = arrow;
        this.codeList = codeList;
        this.search = search;
        this.titleBar = titleBar;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static SearchListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchListBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to addView below, so the parent only shapes the root's LayoutParams;
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(AppResources.Layout.search_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchListBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a failed lookup reports the missing view's name.
        int id;
        // The five lookups stop at the first null. With iv_arrow and rv_code present but sv_search
        // absent, id is left at sv_search, and that name is reported after the block.
        missingId: {
            id = AppResources.Id.iv_arrow;
            ImageView arrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = AppResources.Id.rv_code;
            RecyclerView codeList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (codeList == null) {
                break missingId;
            }

            id = AppResources.Id.sv_search;
            SearchView search = (SearchView) ViewBindings.findChildViewById(rootView, id);
            if (search == null) {
                break missingId;
            }

            id = AppResources.Id.title_bar;
            // The cast requires the view under title_bar to be a ConstraintLayout; any other type
            // throws ClassCastException.
            ConstraintLayout titleBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = AppResources.Id.tv_title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root must be a FrameLayout for this cast, because the lookups above never check
            // the root's own type.
            return new SearchListBinding((FrameLayout) rootView, arrow, codeList, search, titleBar,
                    title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
