package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selviro.pisen.AppResources;

import o.o0_2;
import o.q0_2;
import u9.b_2;
import u9.c_2;

/**
 * Typed references to the views of the color_picker layout: a color grid and its LinearLayout, a
 * header with title, cancel and ok texts, and two plain Views, heightLine and widthLine.
 */
public final class ColorPickerBinding implements b_2 {

    @o0_2
    public final ConstraintLayout root;

    @o0_2
    public final GridLayout colorSelectGrid;

    @o0_2
    public final LinearLayout colorSelectLayout;

    @o0_2
    public final ConstraintLayout msgHeaderLayout;

    @o0_2
    public final TextView cancelText;

    @o0_2
    public final TextView msgTitleText;

    @o0_2
    public final TextView okText;

    @o0_2
    public final View heightLine;

    @o0_2
    public final View widthLine;

    public ColorPickerBinding(
        @o0_2 ConstraintLayout rootView,
        @o0_2 GridLayout colorSelectGrid,
        @o0_2 LinearLayout colorSelectLayout,
        @o0_2 ConstraintLayout msgHeaderLayout,
        @o0_2 TextView cancelText,
        @o0_2 TextView msgTitleText,
        @o0_2 TextView okText,
        @o0_2 View heightLine,
        @o0_2 View widthLine
    ) {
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
    @o0_2
    public ConstraintLayout getRoot() {
        return root;
    }

    @o0_2
    public static ColorPickerBinding bind(@o0_2 View rootView) {
        int id;
        GridLayout colorSelectGrid;
        LinearLayout colorSelectLayout;
        ConstraintLayout msgHeaderLayout;
        TextView cancelText, msgTitleText, okText;
        View heightLine, widthLine;
        // id is reassigned before each lookup and || stops at the first null, so the message names
        // the first missing view. heightLine and widthLine are kept as plain View, so their
        // lookups need no cast and accept any view type.
        if ((colorSelectGrid = (GridLayout) c_2.a(rootView, id = AppResources.Id.glColorSelect)) == null 
            || (colorSelectLayout = (LinearLayout) c_2.a(rootView, id = AppResources.Id.llColorSelect)) == null 
            || (msgHeaderLayout = (ConstraintLayout) c_2.a(rootView, id = AppResources.Id.msgHeaderContainer)) == null 
            || (cancelText = (TextView) c_2.a(rootView, id = AppResources.Id.tvCancel)) == null 
            || (msgTitleText = (TextView) c_2.a(rootView, id = AppResources.Id.tvMsgTitle)) == null 
            || (okText = (TextView) c_2.a(rootView, id = AppResources.Id.tvOk)) == null 
            || (heightLine = c_2.a(rootView, id = AppResources.Id.viewHeightLine)) == null 
            || (widthLine = c_2.a(rootView, id = AppResources.Id.viewWidthLine)) == null 
        ) {
            final String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        // Throws ClassCastException if the layout root is not a ConstraintLayout.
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

    @o0_2
    public static ColorPickerBinding inflate(@o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @o0_2
    public static ColorPickerBinding inflate(@o0_2 LayoutInflater inflater, @q0_2 ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching happens below. A true attachToParent
        // with a null parent throws NullPointerException at addView.
        final View root = inflater.inflate(AppResources.Layout.color_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
