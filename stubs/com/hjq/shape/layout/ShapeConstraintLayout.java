/*
 * Stand-in for ShapeView's ShapeConstraintLayout (com.hjq.shape, not served here): a constraint
 * layout whose background its ShapeDrawableBuilder paints as a shape.
 */
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.builder.ShapeDrawableBuilder;

import app.ui.drawable.ShapeDrawableBuilderProvider;

public class ShapeConstraintLayout extends ConstraintLayout implements ShapeDrawableBuilderProvider {

    private final ShapeDrawableBuilder shapeDrawableBuilder = new ShapeDrawableBuilder(this);

    public ShapeConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public ShapeDrawableBuilder getShapeDrawableBuilder() {
        return shapeDrawableBuilder;
    }
}
