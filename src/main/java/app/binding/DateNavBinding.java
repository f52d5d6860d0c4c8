package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selviro.pisen.AppResources;

/**
 * Views of the date_nav layout. bind throws before constructing if any required view is absent.
 */
public final class DateNavBinding implements u9.b_2 {
    @o.o0_2
    public final LinearLayout root;

    @o.o0_2
    public final ImageView next;

    @o.o0_2
    public final ImageView prev;

    @o.o0_2
    public final TextView date;

    public DateNavBinding(@o.o0_2 LinearLayout rootView,
                          @o.o0_2 ImageView next,
                          @o.o0_2 ImageView prev,
                          @o.o0_2 TextView date) {
        this.root = rootView;
        this.next = next;
        this.prev = prev;
        this.date = date;
    }

    @Override
    @o.o0_2
    public LinearLayout getRoot() {
        return root;
    }

    @o.o0_2
    public static DateNavBinding inflate(@o.o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @o.o0_2
    public static DateNavBinding inflate(@o.o0_2 LayoutInflater inflater, @o.q0_2 ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the parent supply layout params while the attach is done
        // below. With attachToParent true and a null parent, addView throws NullPointerException.
        View root = inflater.inflate(AppResources.Layout.date_nav, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @o.o0_2
    public static DateNavBinding bind(@o.o0_2 View rootView) {
        // Each lookup stores its id first, so a failed lookup reports the missing view's name.
        int id;
        missingId: {
            id = AppResources.Id.iv_next;
            ImageView next = (ImageView) u9.c_2.a(rootView, id);
            if (next == null) {
                break missingId;
            }

            id = AppResources.Id.iv_prev;
            ImageView prev = (ImageView) u9.c_2.a(rootView, id);
            if (prev == null) {
                break missingId;
            }

            id = AppResources.Id.tv_date;
            TextView date = (TextView) u9.c_2.a(rootView, id);
            if (date == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new DateNavBinding((LinearLayout) rootView, next, prev, date);
        }
        // Reached only by a break; id then holds the first absent view in lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
