/*
 * Stand-in for ShapeView's ShapeTextView (com.hjq.shape, not served here): a text view whose
 * background its ShapeDrawableBuilder paints as a shape and whose text colour its TextColorStyle
 * sets.
 */
package com.hjq.shape.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.hjq.shape.builder.ShapeDrawableBuilder;
import com.hjq.shape.styleable.ShapeTextViewStyleable;
import com.selviro.pisen.R;

import app.ui.drawable.ShapeDrawableBuilderProvider;
import app.ui.drawable.TextColorBuilderProvider;
import text.style.TextColorStyle;

public class ShapeTextView extends AppCompatTextView implements ShapeDrawableBuilderProvider, TextColorBuilderProvider {

    private static final ShapeTextViewStyleable STYLEABLE = new ShapeTextViewStyleable();

    private final ShapeDrawableBuilder shapeDrawableBuilder = new ShapeDrawableBuilder(this);
    private final TextColorStyle textColorBuilder;

    /**
     * The text colour builder starts from the view's own text colour.
     */
    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray text = context.obtainStyledAttributes(attrs, R.styleable.ShapeTextView);
        textColorBuilder = new TextColorStyle(this, text, STYLEABLE);
        text.recycle();
    }

    @Override
    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        return shapeDrawableBuilder;
    }

    @Override
    public TextColorStyle getTextColorBuilder() {
        return textColorBuilder;
    }
}
