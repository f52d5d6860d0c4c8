/*
 * Supplies one fixed set of style values through ViewStyleAttributes, each getter returning the
 * slotFour field whose suffix matches its own name. The class is final, has no fields and keeps no
 * state, so results do not depend on the instance or on call order. Values are read from
 * Constants.IdValues at call time. They are passed through as plain ints without defaults,
 * conversion or validation, so any range rules must be enforced where the values are used.
 */
package app.ids;

import app.res.Constants;
import app.ui.drawable.ViewStyleAttributes;

public final class PaletteSlotFour implements ViewStyleAttributes {
    /**
     * Each getter pairs its name with the same suffix under the slotFour prefix. A line copied
     * from another slot class with its prefix left unchanged still compiles, but quietly returns
     * that other slot's value.
     */
    @Override
    public int getBorderWidth() {
        return Constants.IdValues.slotFourBorderWidth;
    }

    @Override
    public int getCornerRadiusTopLeft() {
        return Constants.IdValues.slotFourCornerRadiusTopLeft;
    }

    @Override
    public int getCornerRadiusTopRight() {
        return Constants.IdValues.slotFourCornerRadiusTopRight;
    }

    @Override
    public int getCornerRadiusBottomLeft() {
        return Constants.IdValues.slotFourCornerRadiusBottomLeft;
    }

    @Override
    public int getCornerRadiusBottomRight() {
        return Constants.IdValues.slotFourCornerRadiusBottomRight;
    }

    /**
     * Solid, stroke, ripple and text colours are independent fields. No getter falls back to
     * another colour when its own field holds zero or any other value.
     */
    @Override
    public int getSolidColor() {
        return Constants.IdValues.slotFourSolidColor;
    }

    @Override
    public int getStrokeColor() {
        return Constants.IdValues.slotFourStrokeColor;
    }

    @Override
    public int getRippleColor() {
        return Constants.IdValues.slotFourRippleColor;
    }

    @Override
    public int getTextColor() {
        return Constants.IdValues.slotFourTextColor;
    }

    @Override
    public int getTextSize() {
        return Constants.IdValues.slotFourTextSize;
    }

    @Override
    public int getIconSize() {
        return Constants.IdValues.slotFourIconSize;
    }

    @Override
    public int getIconPadding() {
        return Constants.IdValues.slotFourIconPadding;
    }

    @Override
    public int getIconTint() {
        return Constants.IdValues.slotFourIconTint;
    }

    @Override
    public int getIconGravity() {
        return Constants.IdValues.slotFourIconGravity;
    }

    @Override
    public int getBorderColor() {
        return Constants.IdValues.slotFourBorderColor;
    }

    /**
     * Only the gradient's end colour and angle are exposed. The angle is returned as stored,
     * without being normalised into any range.
     */
    @Override
    public int getGradientEndColor() {
        return Constants.IdValues.slotFourGradientEndColor;
    }

    @Override
    public int getGradientAngle() {
        return Constants.IdValues.slotFourGradientAngle;
    }

    @Override
    public int getSelectedColor() {
        return Constants.IdValues.slotFourSelectedColor;
    }

    @Override
    public int getPressedColor() {
        return Constants.IdValues.slotFourPressedColor;
    }

    @Override
    public int getDisabledColor() {
        return Constants.IdValues.slotFourDisabledColor;
    }

    @Override
    public int getAlpha() {
        return Constants.IdValues.slotFourAlpha;
    }

    @Override
    public int getLetterSpacing() {
        return Constants.IdValues.slotFourLetterSpacing;
    }

    @Override
    public int getLineHeight() {
        return Constants.IdValues.slotFourLineHeight;
    }

    /**
     * A zero or negative max-lines value is returned as is. Nothing here substitutes a default.
     */
    @Override
    public int getMaxLines() {
        return Constants.IdValues.slotFourMaxLines;
    }

    /**
     * The shadow's radius, two offsets and colour are four separate reads. Changing one field
     * leaves the other three unchanged.
     */
    @Override
    public int getShadowRadius() {
        return Constants.IdValues.slotFourShadowRadius;
    }

    @Override
    public int getShadowDx() {
        return Constants.IdValues.slotFourShadowDx;
    }

    @Override
    public int getShadowDy() {
        return Constants.IdValues.slotFourShadowDy;
    }

    @Override
    public int getShadowColor() {
        return Constants.IdValues.slotFourShadowColor;
    }

    @Override
    public int getRotation() {
        return Constants.IdValues.slotFourRotation;
    }

    @Override
    public int getScaleX() {
        return Constants.IdValues.slotFourScaleX;
    }

    @Override
    public int getScaleY() {
        return Constants.IdValues.slotFourScaleY;
    }

    @Override
    public int getTranslationX() {
        return Constants.IdValues.slotFourTranslationX;
    }

    @Override
    public int getTranslationY() {
        return Constants.IdValues.slotFourTranslationY;
    }

    /**
     * Margins are keyed by start and end rather than left and right, plus top and bottom, each
     * with its own field.
     */
    @Override
    public int getMarginStart() {
        return Constants.IdValues.slotFourMarginStart;
    }

    @Override
    public int getMarginEnd() {
        return Constants.IdValues.slotFourMarginEnd;
    }

    @Override
    public int getMarginTop() {
        return Constants.IdValues.slotFourMarginTop;
    }

    @Override
    public int getMarginBottom() {
        return Constants.IdValues.slotFourMarginBottom;
    }

    @Override
    public int getMinHeightValue() {
        return Constants.IdValues.slotFourMinHeightValue;
    }

    @Override
    public int getMaxHeightValue() {
        return Constants.IdValues.slotFourMaxHeightValue;
    }

    @Override
    public int getMinWidthValue() {
        return Constants.IdValues.slotFourMinWidthValue;
    }

    @Override
    public int getMaxWidthValue() {
        return Constants.IdValues.slotFourMaxWidthValue;
    }

    /**
     * Elevation and z-index come from separate fields, and no ordering between them is enforced
     * here.
     */
    @Override
    public int getElevationValue() {
        return Constants.IdValues.slotFourElevationValue;
    }

    @Override
    public int getZIndex() {
        return Constants.IdValues.slotFourZIndex;
    }

    @Override
    public int getClipRadius() {
        return Constants.IdValues.slotFourClipRadius;
    }

    @Override
    public int getClipPadding() {
        return Constants.IdValues.slotFourClipPadding;
    }

    @Override
    public int getClipColor() {
        return Constants.IdValues.slotFourClipColor;
    }
}
