/*
 * Stand-in for ShapeView's ShapeLinearLayout (com.hjq.shape, not served here): a linear layout
 * that paints its background as a shape from the ShapeView XML attributes and its
 * ShapeDrawableBuilder.
 */
package com.hjq.shape.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import android.widget.LinearLayout;

import com.hjq.shape.builder.ShapeDrawableBuilder;
import com.selviro.pisen.R;

import app.ui.drawable.ShapeDrawableBuilderProvider;

public class ShapeLinearLayout extends LinearLayout implements ShapeDrawableBuilderProvider {

    private final ShapeDrawableBuilder shapeDrawableBuilder;

    public ShapeLinearLayout(Context context) {
        this(context, null);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shape is painted at once only when the layout gives a ShapeView attribute, so a plain
     * android:background stays otherwise.
     */
    public ShapeLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShapeView);
        shapeDrawableBuilder = new ShapeDrawableBuilder(this, a);
        if (a.getIndexCount() > 0) {
            shapeDrawableBuilder.intoBackground();
        }
        a.recycle();
    }

    @Override
    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        return shapeDrawableBuilder;
    }
}
