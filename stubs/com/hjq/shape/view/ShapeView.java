/*
 * Stand-in for ShapeView's ShapeView (com.hjq.shape, not served here): a plain view that paints
 * its background as a shape from the ShapeView XML attributes and its ShapeDrawableBuilder.
 */
package com.hjq.shape.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import android.view.View;

import com.hjq.shape.builder.ShapeDrawableBuilder;
import com.selviro.pisen.R;

import app.ui.drawable.ShapeDrawableBuilderProvider;

public class ShapeView extends View implements ShapeDrawableBuilderProvider {

    private final ShapeDrawableBuilder shapeDrawableBuilder;

    public ShapeView(Context context) {
        this(context, null);
    }

    public ShapeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shape is painted at once only when the layout gives a ShapeView attribute, so a plain
     * android:background stays otherwise.
     */
    public ShapeView(Context context, AttributeSet attrs, int defStyleAttr) {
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
