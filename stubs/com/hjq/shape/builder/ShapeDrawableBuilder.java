/*
 * Stand-in for ShapeView's ShapeDrawableBuilder (com.hjq.shape, not served here): builds the
 * shape background of a Shape* view from its XML attributes and from the setters below.
 */
package com.hjq.shape.builder;

import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.hjq.shape.config.ShapeGradientOrientation;
import com.selviro.pisen.R;

/**
 * Holds the fill, corners and stroke of one view's background. Setters only record values;
 * {@link #intoBackground()} paints them.
 */
public final class ShapeDrawableBuilder {

    public final View view;
    public int solidColor;
    /**
     * Start and end colour of a gradient fill, or null for the plain solid colour.
     */
    public int[] solidGradientColors;
    public ShapeGradientOrientation solidGradientOrientation = ShapeGradientOrientation.LEFT_TO_RIGHT;
    public float radius;
    public int strokeColor;
    /**
     * Stroke width in pixels; 0 draws no stroke.
     */
    public int strokeSize;

    /**
     * Reads the ShapeView attribute set. Absent attributes give a transparent fill, square corners
     * and no stroke; a gradient is taken only when both its start and end colours are given.
     */
    public ShapeDrawableBuilder(View view, TypedArray a) {
        this.view = view;
        solidColor = a.getColor(R.styleable.ShapeView_shape_solidColor, 0);
        if (a.hasValue(R.styleable.ShapeView_shape_solidGradientStartColor)
                && a.hasValue(R.styleable.ShapeView_shape_solidGradientEndColor)) {
            solidGradientColors = new int[]{
                    a.getColor(R.styleable.ShapeView_shape_solidGradientStartColor, 0),
                    a.getColor(R.styleable.ShapeView_shape_solidGradientEndColor, 0)};
        }
        solidGradientOrientation = ShapeGradientOrientation.values()[
                a.getInt(R.styleable.ShapeView_shape_solidGradientOrientation, 0)];
        radius = a.getDimension(R.styleable.ShapeView_shape_radius, 0);
        strokeColor = a.getColor(R.styleable.ShapeView_shape_strokeColor, 0);
        strokeSize = a.getDimensionPixelSize(R.styleable.ShapeView_shape_strokeSize, 0);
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
