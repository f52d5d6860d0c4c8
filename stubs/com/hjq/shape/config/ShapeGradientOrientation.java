/*
 * Stand-in for ShapeView's ShapeGradientOrientation (com.hjq.shape, not served here): the
 * direction of a gradient fill.
 */
package com.hjq.shape.config;

import android.graphics.drawable.GradientDrawable;

/**
 * The gradient directions the app uses.
 */
public enum ShapeGradientOrientation {
    TOP_TO_BOTTOM(GradientDrawable.Orientation.TOP_BOTTOM);

    /**
     * The matching orientation of the platform's gradient drawable.
     */
    public final GradientDrawable.Orientation drawableOrientation;

    ShapeGradientOrientation(GradientDrawable.Orientation drawableOrientation) {
        this.drawableOrientation = drawableOrientation;
    }
}
