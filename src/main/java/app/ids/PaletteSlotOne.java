/*
 * Supplies one fixed set of style values through ViewStyleAttributes by returning, from each
 * getter, the slotOne field of Constants.IdValues with the matching suffix. No fields, no state
 * and no computation exist in the class, so every call returns whatever its field holds at that
 * moment and order of calls does not matter. No value is converted, clamped or defaulted. Code
 * that consumes these ints must apply any limits itself.
 */
package app.ids;

import app.res.Constants;
import app.ui.drawable.ViewStyleAttributes;

/**
 * Final and stateless. To change this slot's style, change the slotOne fields, since every getter
 * merely forwards one field.
 */
public final class PaletteSlotOne implements ViewStyleAttributes {
    @Override
    public int getBorderWidth() {
        return Constants.IdValues.slotOneBorderWidth;
    }

    /**
     * Each corner reads its own slotOne field, so the four radii may differ. None is copied from
     * another.
     */
    @Override
    public int getCornerRadiusTopLeft() {
        return Constants.IdValues.slotOneCornerRadiusTopLeft;
    }

    @Override
    public int getCornerRadiusTopRight() {
        return Constants.IdValues.slotOneCornerRadiusTopRight;
    }

    @Override
    public int getCornerRadiusBottomLeft() {
        return Constants.IdValues.slotOneCornerRadiusBottomLeft;
    }

    @Override
    public int getCornerRadiusBottomRight() {
        return Constants.IdValues.slotOneCornerRadiusBottomRight;
    }

    @Override
    public int getSolidColor() {
        return Constants.IdValues.slotOneSolidColor;
    }

    @Override
    public int getStrokeColor() {
        return Constants.IdValues.slotOneStrokeColor;
    }

    @Override
    public int getRippleColor() {
        return Constants.IdValues.slotOneRippleColor;
    }

    @Override
    public int getTextColor() {
        return Constants.IdValues.slotOneTextColor;
    }

    @Override
    public int getTextSize() {
        return Constants.IdValues.slotOneTextSize;
    }

    /**
     * The icon size, padding, tint and gravity are four independent reads. Gravity is returned as
     * a raw int, with no check that it forms a combination the caller accepts.
     */
    @Override
    public int getIconSize() {
        return Constants.IdValues.slotOneIconSize;
    }

    @Override
    public int getIconPadding() {
        return Constants.IdValues.slotOneIconPadding;
    }

    @Override
    public int getIconTint() {
        return Constants.IdValues.slotOneIconTint;
    }

    @Override
    public int getIconGravity() {
        return Constants.IdValues.slotOneIconGravity;
    }

    @Override
    public int getBorderColor() {
        return Constants.IdValues.slotOneBorderColor;
    }

    @Override
    public int getGradientEndColor() {
        return Constants.IdValues.slotOneGradientEndColor;
    }

    @Override
    public int getGradientAngle() {
        return Constants.IdValues.slotOneGradientAngle;
    }

    /**
     * The three state colours are exposed together. Picking which applies is left to the caller.
     */
    @Override
    public int getSelectedColor() {
        return Constants.IdValues.slotOneSelectedColor;
    }

    @Override
    public int getPressedColor() {
        return Constants.IdValues.slotOnePressedColor;
    }

    @Override
    public int getDisabledColor() {
        return Constants.IdValues.slotOneDisabledColor;
    }

    @Override
    public int getAlpha() {
        return Constants.IdValues.slotOneAlpha;
    }

    @Override
    public int getLetterSpacing() {
        return Constants.IdValues.slotOneLetterSpacing;
    }

    @Override
    public int getLineHeight() {
        return Constants.IdValues.slotOneLineHeight;
    }

    @Override
    public int getMaxLines() {
        return Constants.IdValues.slotOneMaxLines;
    }

    /**
     * The radius, horizontal offset, vertical offset and colour of the shadow each come from a
     * distinct field. Zero or negative offsets pass through unchanged.
     */
    @Override
    public int getShadowRadius() {
        return Constants.IdValues.slotOneShadowRadius;
    }

    @Override
    public int getShadowDx() {
        return Constants.IdValues.slotOneShadowDx;
    }

    @Override
    public int getShadowDy() {
        return Constants.IdValues.slotOneShadowDy;
    }

    @Override
    public int getShadowColor() {
        return Constants.IdValues.slotOneShadowColor;
    }

    @Override
    public int getRotation() {
        return Constants.IdValues.slotOneRotation;
    }

    @Override
    public int getScaleX() {
        return Constants.IdValues.slotOneScaleX;
    }

    @Override
    public int getScaleY() {
        return Constants.IdValues.slotOneScaleY;
    }

    @Override
    public int getTranslationX() {
        return Constants.IdValues.slotOneTranslationX;
    }

    @Override
    public int getTranslationY() {
        return Constants.IdValues.slotOneTranslationY;
    }

    @Override
    public int getMarginStart() {
        return Constants.IdValues.slotOneMarginStart;
    }

    @Override
    public int getMarginEnd() {
        return Constants.IdValues.slotOneMarginEnd;
    }

    @Override
    public int getMarginTop() {
        return Constants.IdValues.slotOneMarginTop;
    }

    @Override
    public int getMarginBottom() {
        return Constants.IdValues.slotOneMarginBottom;
    }

    /**
     * No relation between minimum and maximum is checked. A minimum larger than its maximum is
     * returned exactly as the fields hold it.
     */
    @Override
    public int getMinHeightValue() {
        return Constants.IdValues.slotOneMinHeightValue;
    }

    @Override
    public int getMaxHeightValue() {
        return Constants.IdValues.slotOneMaxHeightValue;
    }

    @Override
    public int getMinWidthValue() {
        return Constants.IdValues.slotOneMinWidthValue;
    }

    @Override
    public int getMaxWidthValue() {
        return Constants.IdValues.slotOneMaxWidthValue;
    }

    @Override
    public int getElevationValue() {
        return Constants.IdValues.slotOneElevationValue;
    }

    @Override
    public int getZIndex() {
        return Constants.IdValues.slotOneZIndex;
    }

    /**
     * The three clip values are the final getters, each forwarding its slotOne field.
     */
    @Override
    public int getClipRadius() {
        return Constants.IdValues.slotOneClipRadius;
    }

    @Override
    public int getClipPadding() {
        return Constants.IdValues.slotOneClipPadding;
    }

    @Override
    public int getClipColor() {
        return Constants.IdValues.slotOneClipColor;
    }
}
