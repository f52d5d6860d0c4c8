/*
 * Supplies one fixed set of style values through ViewStyleAttributes by forwarding, from each
 * getter, the slotTwo field of Constants.IdValues with the same suffix. The final class has no
 * fields or state, so the result of a call never depends on earlier calls or on which instance is
 * used. Values are read at call time and returned as plain ints without conversion, defaults or
 * checks.
 */
package app.ids;

import app.res.Constants;
import app.ui.drawable.ViewStyleAttributes;

/**
 * Final and stateless. Changing this slot's appearance means editing its slotTwo fields, not this
 * class.
 */
public final class PaletteSlotTwo implements ViewStyleAttributes {
    @Override
    public int getBorderWidth() {
        return Constants.IdValues.slotTwoBorderWidth;
    }

    /**
     * Each corner radius reads its own field, so corners may differ. None is copied from another.
     */
    @Override
    public int getCornerRadiusTopLeft() {
        return Constants.IdValues.slotTwoCornerRadiusTopLeft;
    }

    @Override
    public int getCornerRadiusTopRight() {
        return Constants.IdValues.slotTwoCornerRadiusTopRight;
    }

    @Override
    public int getCornerRadiusBottomLeft() {
        return Constants.IdValues.slotTwoCornerRadiusBottomLeft;
    }

    @Override
    public int getCornerRadiusBottomRight() {
        return Constants.IdValues.slotTwoCornerRadiusBottomRight;
    }

    @Override
    public int getSolidColor() {
        return Constants.IdValues.slotTwoSolidColor;
    }

    @Override
    public int getStrokeColor() {
        return Constants.IdValues.slotTwoStrokeColor;
    }

    @Override
    public int getRippleColor() {
        return Constants.IdValues.slotTwoRippleColor;
    }

    @Override
    public int getTextColor() {
        return Constants.IdValues.slotTwoTextColor;
    }

    @Override
    public int getTextSize() {
        return Constants.IdValues.slotTwoTextSize;
    }

    /**
     * The icon size, padding, tint and gravity are read independently. Gravity is passed on as a
     * raw int.
     */
    @Override
    public int getIconSize() {
        return Constants.IdValues.slotTwoIconSize;
    }

    @Override
    public int getIconPadding() {
        return Constants.IdValues.slotTwoIconPadding;
    }

    @Override
    public int getIconTint() {
        return Constants.IdValues.slotTwoIconTint;
    }

    @Override
    public int getIconGravity() {
        return Constants.IdValues.slotTwoIconGravity;
    }

    @Override
    public int getBorderColor() {
        return Constants.IdValues.slotTwoBorderColor;
    }

    /**
     * The gradient end colour and angle are forwarded as stored. The angle is not normalised.
     */
    @Override
    public int getGradientEndColor() {
        return Constants.IdValues.slotTwoGradientEndColor;
    }

    @Override
    public int getGradientAngle() {
        return Constants.IdValues.slotTwoGradientAngle;
    }

    @Override
    public int getSelectedColor() {
        return Constants.IdValues.slotTwoSelectedColor;
    }

    @Override
    public int getPressedColor() {
        return Constants.IdValues.slotTwoPressedColor;
    }

    @Override
    public int getDisabledColor() {
        return Constants.IdValues.slotTwoDisabledColor;
    }

    @Override
    public int getAlpha() {
        return Constants.IdValues.slotTwoAlpha;
    }

    @Override
    public int getLetterSpacing() {
        return Constants.IdValues.slotTwoLetterSpacing;
    }

    @Override
    public int getLineHeight() {
        return Constants.IdValues.slotTwoLineHeight;
    }

    /**
     * A zero or negative max-lines value is returned unchanged. No default is applied here.
     */
    @Override
    public int getMaxLines() {
        return Constants.IdValues.slotTwoMaxLines;
    }

    @Override
    public int getShadowRadius() {
        return Constants.IdValues.slotTwoShadowRadius;
    }

    @Override
    public int getShadowDx() {
        return Constants.IdValues.slotTwoShadowDx;
    }

    @Override
    public int getShadowDy() {
        return Constants.IdValues.slotTwoShadowDy;
    }

    @Override
    public int getShadowColor() {
        return Constants.IdValues.slotTwoShadowColor;
    }

    @Override
    public int getRotation() {
        return Constants.IdValues.slotTwoRotation;
    }

    @Override
    public int getScaleX() {
        return Constants.IdValues.slotTwoScaleX;
    }

    @Override
    public int getScaleY() {
        return Constants.IdValues.slotTwoScaleY;
    }

    @Override
    public int getTranslationX() {
        return Constants.IdValues.slotTwoTranslationX;
    }

    @Override
    public int getTranslationY() {
        return Constants.IdValues.slotTwoTranslationY;
    }

    @Override
    public int getMarginStart() {
        return Constants.IdValues.slotTwoMarginStart;
    }

    @Override
    public int getMarginEnd() {
        return Constants.IdValues.slotTwoMarginEnd;
    }

    @Override
    public int getMarginTop() {
        return Constants.IdValues.slotTwoMarginTop;
    }

    @Override
    public int getMarginBottom() {
        return Constants.IdValues.slotTwoMarginBottom;
    }

    /**
     * Minimums are not checked against maximums. If the width fields held 200 and 120, both would
     * be returned as is.
     */
    @Override
    public int getMinHeightValue() {
        return Constants.IdValues.slotTwoMinHeightValue;
    }

    @Override
    public int getMaxHeightValue() {
        return Constants.IdValues.slotTwoMaxHeightValue;
    }

    @Override
    public int getMinWidthValue() {
        return Constants.IdValues.slotTwoMinWidthValue;
    }

    @Override
    public int getMaxWidthValue() {
        return Constants.IdValues.slotTwoMaxWidthValue;
    }

    @Override
    public int getElevationValue() {
        return Constants.IdValues.slotTwoElevationValue;
    }

    /**
     * The z-index and the three clip values are each single field reads, ending the class.
     */
    @Override
    public int getZIndex() {
        return Constants.IdValues.slotTwoZIndex;
    }

    @Override
    public int getClipRadius() {
        return Constants.IdValues.slotTwoClipRadius;
    }

    @Override
    public int getClipPadding() {
        return Constants.IdValues.slotTwoClipPadding;
    }

    @Override
    public int getClipColor() {
        return Constants.IdValues.slotTwoClipColor;
    }
}
