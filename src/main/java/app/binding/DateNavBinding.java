/*
 * Binds the date_nav layout, a LinearLayout root holding two image views and a date text view, to
 * three typed fields. inflate builds the layout and passes its root to bind. bind finds the three
 * children in order and throws a NullPointerException naming the first missing id.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selviro.pisen.AppResources;

public final class DateNavBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView next;

    @NonNull
    public final ImageView prev;

    @NonNull
    public final TextView date;

    public DateNavBinding(@NonNull LinearLayout rootView,
                          @NonNull ImageView next,
                          @NonNull ImageView prev,
                          @NonNull TextView date) {
        this.root = rootView;
        this.next = next;
        this.prev = prev;
        this.date = date;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DateNavBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DateNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by addView below rather than by the inflater, so the parent
        // only supplies LayoutParams here; attaching needs a non-null parent.
        View root = inflater.inflate(AppResources.Layout.date_nav, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DateNavBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a failed lookup reports the missing view's name.
        int id;
        // A break here skips the return and leaves id at the failed lookup; with iv_next present
        // but iv_prev absent, the message names iv_prev.
        missingId: {
            id = AppResources.Id.iv_next;
            ImageView next = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (next == null) {
                break missingId;
            }

            id = AppResources.Id.iv_prev;
            ImageView prev = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (prev == null) {
                break missingId;
            }

            id = AppResources.Id.tv_date;
            TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            // The cast requires date_nav's root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new DateNavBinding((LinearLayout) rootView, next, prev, date);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
