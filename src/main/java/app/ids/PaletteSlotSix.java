/*
 * Supplies one fixed set of style values through ViewStyleAttributes, every getter forwarding the
 * slotSix field of Constants.IdValues whose suffix matches its name. The final class holds no
 * state, so instances are interchangeable and calls need no particular order. Fields are read when
 * each getter runs. Their ints reach the caller with no conversion, defaulting or range checks.
 */
package app.ids;

import app.res.Constants;
import app.ui.drawable.ViewStyleAttributes;

public final class PaletteSlotSix implements ViewStyleAttributes {
    /**
     * Getter and field suffixes must stay paired under the slotSix prefix. A mismatched prefix
     * compiles silently and reports another slot's value.
     */
    @Override
    public int getBorderWidth() {
        return Constants.IdValues.slotSixBorderWidth;
    }

    @Override
    public int getCornerRadiusTopLeft() {
        return Constants.IdValues.slotSixCornerRadiusTopLeft;
    }

    @Override
    public int getCornerRadiusTopRight() {
        return Constants.IdValues.slotSixCornerRadiusTopRight;
    }

    @Override
    public int getCornerRadiusBottomLeft() {
        return Constants.IdValues.slotSixCornerRadiusBottomLeft;
    }

    @Override
    public int getCornerRadiusBottomRight() {
        return Constants.IdValues.slotSixCornerRadiusBottomRight;
    }

    /**
     * Solid, stroke and ripple colours are separate fields. None of them is derived from another,
     * and none falls back to another when its field holds zero.
     */
    @Override
    public int getSolidColor() {
        return Constants.IdValues.slotSixSolidColor;
    }

    @Override
    public int getStrokeColor() {
        return Constants.IdValues.slotSixStrokeColor;
    }

    @Override
    public int getRippleColor() {
        return Constants.IdValues.slotSixRippleColor;
    }

    @Override
    public int getTextColor() {
        return Constants.IdValues.slotSixTextColor;
    }

    /**
     * Text size is returned as stored, without scaling for density or any other factor.
     */
    @Override
    public int getTextSize() {
        return Constants.IdValues.slotSixTextSize;
    }

    @Override
    public int getIconSize() {
        return Constants.IdValues.slotSixIconSize;
    }

    @Override
    public int getIconPadding() {
        return Constants.IdValues.slotSixIconPadding;
    }

    @Override
    public int getIconTint() {
        return Constants.IdValues.slotSixIconTint;
    }

    @Override
    public int getIconGravity() {
        return Constants.IdValues.slotSixIconGravity;
    }

    @Override
    public int getBorderColor() {
        return Constants.IdValues.slotSixBorderColor;
    }

    @Override
    public int getGradientEndColor() {
        return Constants.IdValues.slotSixGradientEndColor;
    }

    @Override
    public int getGradientAngle() {
        return Constants.IdValues.slotSixGradientAngle;
    }

    @Override
    public int getSelectedColor() {
        return Constants.IdValues.slotSixSelectedColor;
    }

    @Override
    public int getPressedColor() {
        return Constants.IdValues.slotSixPressedColor;
    }

    @Override
    public int getDisabledColor() {
        return Constants.IdValues.slotSixDisabledColor;
    }

    /**
     * Alpha is handed over raw, with no clamping to a range.
     */
    @Override
    public int getAlpha() {
        return Constants.IdValues.slotSixAlpha;
    }

    @Override
    public int getLetterSpacing() {
        return Constants.IdValues.slotSixLetterSpacing;
    }

    @Override
    public int getLineHeight() {
        return Constants.IdValues.slotSixLineHeight;
    }

    @Override
    public int getMaxLines() {
        return Constants.IdValues.slotSixMaxLines;
    }

    @Override
    public int getShadowRadius() {
        return Constants.IdValues.slotSixShadowRadius;
    }

    @Override
    public int getShadowDx() {
        return Constants.IdValues.slotSixShadowDx;
    }

    @Override
    public int getShadowDy() {
        return Constants.IdValues.slotSixShadowDy;
    }

    @Override
    public int getShadowColor() {
        return Constants.IdValues.slotSixShadowColor;
    }

    /**
     * Rotation, scale and translation values are ints on the way out. No fractional conversion
     * happens here.
     */
    @Override
    public int getRotation() {
        return Constants.IdValues.slotSixRotation;
    }

    @Override
    public int getScaleX() {
        return Constants.IdValues.slotSixScaleX;
    }

    @Override
    public int getScaleY() {
        return Constants.IdValues.slotSixScaleY;
    }

    @Override
    public int getTranslationX() {
        return Constants.IdValues.slotSixTranslationX;
    }

    @Override
    public int getTranslationY() {
        return Constants.IdValues.slotSixTranslationY;
    }

    /**
     * Start and end margins are separate from top and bottom, and each has its own slotSix field.
     */
    @Override
    public int getMarginStart() {
        return Constants.IdValues.slotSixMarginStart;
    }

    @Override
    public int getMarginEnd() {
        return Constants.IdValues.slotSixMarginEnd;
    }

    @Override
    public int getMarginTop() {
        return Constants.IdValues.slotSixMarginTop;
    }

    @Override
    public int getMarginBottom() {
        return Constants.IdValues.slotSixMarginBottom;
    }

    @Override
    public int getMinHeightValue() {
        return Constants.IdValues.slotSixMinHeightValue;
    }

    @Override
    public int getMaxHeightValue() {
        return Constants.IdValues.slotSixMaxHeightValue;
    }

    @Override
    public int getMinWidthValue() {
        return Constants.IdValues.slotSixMinWidthValue;
    }

    @Override
    public int getMaxWidthValue() {
        return Constants.IdValues.slotSixMaxWidthValue;
    }

    /**
     * Elevation and z-index are independent reads. Nothing here keeps them consistent with each
     * other.
     */
    @Override
    public int getElevationValue() {
        return Constants.IdValues.slotSixElevationValue;
    }

    @Override
    public int getZIndex() {
        return Constants.IdValues.slotSixZIndex;
    }

    @Override
    public int getClipRadius() {
        return Constants.IdValues.slotSixClipRadius;
    }

    @Override
    public int getClipPadding() {
        return Constants.IdValues.slotSixClipPadding;
    }

    @Override
    public int getClipColor() {
        return Constants.IdValues.slotSixClipColor;
    }
}
