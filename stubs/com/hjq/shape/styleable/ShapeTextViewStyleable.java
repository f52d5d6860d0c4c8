/*
 * Stand-in for ShapeView's ShapeTextViewStyleable (com.hjq.shape, not served here): tells
 * text.style.TextColorStyle where each text attribute sits in the ShapeTextView attribute set.
 */
package com.hjq.shape.styleable;

import com.selviro.pisen.R;

import app.ui.drawable.ShapeStateAttributes;

/**
 * Each getter returns a TypedArray index of R.styleable.ShapeTextView, under the name
 * TextColorStyle reads it by. The checked colour keeps the interface's default of 0 (none).
 */
public final class ShapeTextViewStyleable implements ShapeStateAttributes {

    /** Default text colour. */
    @Override
    public int getStateDuration() {
        return R.styleable.ShapeTextView_shape_textColor;
    }

    /** Pressed text colour. */
    @Override
    public int getUncheckedStateColor() {
        return R.styleable.ShapeTextView_shape_textPressedColor;
    }

    /** Disabled text colour. */
    @Override
    public int getHoverStateColor() {
        return R.styleable.ShapeTextView_shape_textDisabledColor;
    }

    /** Focused text colour. */
    @Override
    public int getNormalStateColor() {
        return R.styleable.ShapeTextView_shape_textFocusedColor;
    }

    /** Selected text colour. */
    @Override
    public int getDisabledStateAlpha() {
        return R.styleable.ShapeTextView_shape_textSelectedColor;
    }

    /** Gradient start colour. */
    @Override
    public int getSelectedStateAlpha() {
        return R.styleable.ShapeTextView_shape_textStartColor;
    }

    /** Gradient centre colour. */
    @Override
    public int getCheckedStateColor() {
        return R.styleable.ShapeTextView_shape_textCenterColor;
    }

    /** Gradient end colour. */
    @Override
    public int getStateDelay() {
        return R.styleable.ShapeTextView_shape_textEndColor;
    }

    /** Gradient orientation, TextColorStyle.ORIENTATION_HORIZONTAL or ORIENTATION_VERTICAL. */
    @Override
    public int getFocusStateColor() {
        return R.styleable.ShapeTextView_shape_textGradientOrientation;
    }

    /** Shadow colour. */
    @Override
    public int getActiveStateColor() {
        return R.styleable.ShapeTextView_shape_textShadowColor;
    }

    /** Shadow size. */
    @Override
    public int getInactiveStateColor() {
        return R.styleable.ShapeTextView_shape_textShadowSize;
    }
}
