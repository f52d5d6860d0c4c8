/*
 * Holds typed references to the views of the color_picker layout. Callers get a binding from
 * inflate, which inflates the layout and passes its root to bind, or by calling bind on an
 * existing root. bind looks up each required child by ID in declaration order and throws at the
 * first missing one. A binding returned from bind therefore has every field filled. The
 * constructor only stores what it is given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selviro.pisen.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ColorPickerBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final GridLayout colorSelectGrid;

    @NonNull
    public final LinearLayout colorSelectLayout;

    /**
     * Bound to ID msgHeaderContainer, not to an ID that matches the field name.
     */
    @NonNull
    public final ConstraintLayout msgHeaderLayout;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView msgTitleText;

    @NonNull
    public final TextView okText;

    /**
     * Declared as a plain View, so bind needs no cast for ID viewHeightLine and accepts any view
     * class there. widthLine, bound to viewWidthLine, works the same way.
     */
    @NonNull
    public final View heightLine;

    @NonNull
    public final View widthLine;

    public ColorPickerBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull GridLayout colorSelectGrid,
        @NonNull LinearLayout colorSelectLayout,
        @NonNull ConstraintLayout msgHeaderLayout,
        @NonNull TextView cancelText,
        @NonNull TextView msgTitleText,
        @NonNull TextView okText,
        @NonNull View heightLine,
        @NonNull View widthLine
    ) {
        // Stores the references unchecked. Only bind guarantees that none of them is null.
        this.root = rootView;
        this.colorSelectGrid = colorSelectGrid;
        this.colorSelectLayout = colorSelectLayout;
        this.msgHeaderLayout = msgHeaderLayout;
        this.cancelText = cancelText;
        this.msgTitleText = msgTitleText;
        this.okText = okText;
        this.heightLine = heightLine;
        this.widthLine = widthLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ColorPickerBinding bind(@NonNull View rootView) {
        // Set inside each lookup, so when one returns null the short-circuiting || leaves id at
        // that failing ID. For example, if glColorSelect and llColorSelect are found but
        // msgHeaderContainer is not, id is AppResources.Id.msgHeaderContainer.
        int id;
        GridLayout colorSelectGrid;
        LinearLayout colorSelectLayout;
        ConstraintLayout msgHeaderLayout;
        TextView cancelText, msgTitleText, okText;
        View heightLine, widthLine;
        // The first six lookups cast the found view to the declared type, and a mismatched view
        // class throws ClassCastException. The last two only check for null.
        if ((colorSelectGrid = (GridLayout) ViewBindings.findChildViewById(rootView, id = AppResources.Id.glColorSelect)) == null 
            || (colorSelectLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id = AppResources.Id.llColorSelect)) == null 
            || (msgHeaderLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id = AppResources.Id.msgHeaderContainer)) == null 
            || (cancelText = (TextView) ViewBindings.findChildViewById(rootView, id = AppResources.Id.tvCancel)) == null 
            || (msgTitleText = (TextView) ViewBindings.findChildViewById(rootView, id = AppResources.Id.tvMsgTitle)) == null 
            || (okText = (TextView) ViewBindings.findChildViewById(rootView, id = AppResources.Id.tvOk)) == null 
            || (heightLine = ViewBindings.findChildViewById(rootView, id = AppResources.Id.viewHeightLine)) == null 
            || (widthLine = ViewBindings.findChildViewById(rootView, id = AppResources.Id.viewWidthLine)) == null 
        ) {
            // Resolves the failing ID to its resource name for the exception message.
            final String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        // The root is cast to ConstraintLayout, so the layout's top-level view must be one.
        return new ColorPickerBinding((ConstraintLayout) rootView, colorSelectGrid,
            colorSelectLayout,
            msgHeaderLayout,
            cancelText,
            msgTitleText,
            okText,
            heightLine,
            widthLine
        );
    }

    @NonNull
    public static ColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ColorPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the returned view is the layout root. The parent, if
        // given, still provides layout params.
        final View root = inflater.inflate(AppResources.Layout.color_picker, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
