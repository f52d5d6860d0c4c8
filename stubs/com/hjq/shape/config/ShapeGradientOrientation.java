/*
 * Stand-in for ShapeView's ShapeGradientOrientation (com.hjq.shape, not served here): the
 * direction of a gradient fill.
 */
package com.hjq.shape.config;

import android.graphics.drawable.GradientDrawable;

/**
 * Gradient directions, in the order of the shape_solidGradientOrientation XML values.
 */
public enum ShapeGradientOrientation {
    LEFT_TO_RIGHT(GradientDrawable.Orientation.LEFT_RIGHT),
    TOP_TO_BOTTOM(GradientDrawable.Orientation.TOP_BOTTOM),
    RIGHT_TO_LEFT(GradientDrawable.Orientation.RIGHT_LEFT),
    BOTTOM_TO_TOP(GradientDrawable.Orientation.BOTTOM_TOP);

    /**
     * The matching orientation of the platform's gradient drawable.
     */
    public final GradientDrawable.Orientation drawableOrientation;

    ShapeGradientOrientation(GradientDrawable.Orientation drawableOrientation) {
        this.drawableOrientation = drawableOrientation;
    }
}
