/*
 * Stand-in for ShapeView's ShapeDrawableBuilder (com.hjq.shape, not served here): builds the
 * shape background of a Shape* view from the setters below.
 */
package com.hjq.shape.builder;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.hjq.shape.config.ShapeGradientOrientation;

/**
 * Holds the fill, corners and stroke of one view's background: at first a transparent fill,
 * square corners and no stroke. Setters only record values; {@link #intoBackground()} paints them.
 */
public final class ShapeDrawableBuilder {

    private final View view;
    private int solidColor;
    /**
     * Start and end colour of a gradient fill, or null for the plain solid colour.
     */
    private int[] solidGradientColors;
    private ShapeGradientOrientation solidGradientOrientation = ShapeGradientOrientation.TOP_TO_BOTTOM;
    private float radius;
    private int strokeColor;
    /**
     * Stroke width in pixels; 0 draws no stroke.
     */
    private int strokeSize;

    public ShapeDrawableBuilder(View view) {
        this.view = view;
    }

    /**
     * A solid colour replaces any gradient set before.
     */
    public ShapeDrawableBuilder setSolidColor(int color) {
        solidColor = color;
        solidGradientColors = null;
        return this;
    }

    public ShapeDrawableBuilder setSolidGradientColors(int startColor, int endColor) {
        solidGradientColors = new int[]{startColor, endColor};
        return this;
    }

    public ShapeDrawableBuilder setSolidGradientOrientation(ShapeGradientOrientation orientation) {
        solidGradientOrientation = orientation;
        return this;
    }

    public ShapeDrawableBuilder setStrokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public ShapeDrawableBuilder setStrokeSize(int size) {
        strokeSize = size;
        return this;
    }

    /**
     * Sets the radius of all four corners, in pixels.
     */
    public ShapeDrawableBuilder setRadius(float radius) {
        this.radius = radius;
        return this;
    }

    /**
     * Replaces the view's background with a rectangle drawn from the current values.
     */
    public void intoBackground() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(radius);
        if (solidGradientColors != null) {
            drawable.setOrientation(solidGradientOrientation.drawableOrientation);
            drawable.setColors(solidGradientColors);
        } else {
            drawable.setColor(solidColor);
        }
        if (strokeSize > 0) {
            drawable.setStroke(strokeSize, strokeColor);
        }
        view.setBackground(drawable);
    }
}
