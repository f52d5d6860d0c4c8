/*
 * Stand-in for ShapeView's ShapeView (com.hjq.shape, not served here): a plain view whose
 * background its ShapeDrawableBuilder paints as a shape.
 */
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.hjq.shape.builder.ShapeDrawableBuilder;

import app.ui.drawable.ShapeDrawableBuilderProvider;

public class ShapeView extends View implements ShapeDrawableBuilderProvider {

    private final ShapeDrawableBuilder shapeDrawableBuilder = new ShapeDrawableBuilder(this);

    public ShapeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        return shapeDrawableBuilder;
    }
}
