/*
 * Stand-in for ShapeView's ShapeTextView (com.hjq.shape, not served here): a text view that paints
 * its background as a shape and its text colours from the ShapeView / ShapeTextView XML attributes
 * and its two builders.
 */
package com.hjq.shape.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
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

    private final ShapeDrawableBuilder shapeDrawableBuilder;
    private final TextColorStyle textColorBuilder;

    public ShapeTextView(Context context) {
        this(context, null);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    /**
     * The shape and the text colours are applied at once only when the layout gives attributes
     * of their set, so a plain android:background or android:textColor stays otherwise.
     */
    public ShapeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray shape = context.obtainStyledAttributes(attrs, R.styleable.ShapeView);
        shapeDrawableBuilder = new ShapeDrawableBuilder(this, shape);
        if (shape.getIndexCount() > 0) {
            shapeDrawableBuilder.intoBackground();
        }
        shape.recycle();
        TypedArray text = context.obtainStyledAttributes(attrs, R.styleable.ShapeTextView);
        textColorBuilder = new TextColorStyle(this, text, STYLEABLE);
        if (text.getIndexCount() > 0) {
            textColorBuilder.intoTextColor();
        }
        text.recycle();
    }

    /**
     * A text gradient, if set, becomes the paint's shader before the text is drawn.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        textColorBuilder.applyGradient(this, canvas, getPaint());
        super.onDraw(canvas);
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
