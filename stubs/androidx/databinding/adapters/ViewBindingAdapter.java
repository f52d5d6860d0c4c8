/*
 * Stand-in for the data-binding adapters' ViewBindingAdapter (androidx.databinding, not served
 * here).
 */
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewBindingAdapter {

    /**
     * Null removes the background.
     */
    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
