/*
 * Supplies one fixed set of style values through ViewStyleAttributes, with every getter returning
 * the matching slotFive field of Constants.IdValues. The class has no fields and keeps no state,
 * so all instances behave the same and the getters can be called in any order and as often as
 * needed. Each value is read from its field when the getter is called. It is handed back as a
 * plain int with no conversion, defaulting or range check. The other palette slot classes follow
 * the same pattern under their own field prefix.
 */
package app.ids;

import app.res.Constants;
import app.ui.drawable.ViewStyleAttributes;

/**
 * Declared final, so no subclass can change which field a getter reads. To change what this slot
 * reports, change the slotFive field in Constants.IdValues.
 */
public final class PaletteSlotFive implements ViewStyleAttributes {
    @Override
    public int getBorderWidth() {
        return Constants.IdValues.slotFiveBorderWidth;
    }

    /**
     * The four corner radii come from four separate fields, so each corner can differ. No corner
     * is derived from another, and nothing checks that they agree or are non-negative.
     */
    @Override
    public int getCornerRadiusTopLeft() {
        return Constants.IdValues.slotFiveCornerRadiusTopLeft;
    }

    @Override
    public int getCornerRadiusTopRight() {
        return Constants.IdValues.slotFiveCornerRadiusTopRight;
    }

    @Override
    public int getCornerRadiusBottomLeft() {
        return Constants.IdValues.slotFiveCornerRadiusBottomLeft;
    }

    @Override
    public int getCornerRadiusBottomRight() {
        return Constants.IdValues.slotFiveCornerRadiusBottomRight;
    }

    @Override
    public int getSolidColor() {
        return Constants.IdValues.slotFiveSolidColor;
    }

    @Override
    public int getStrokeColor() {
        return Constants.IdValues.slotFiveStrokeColor;
    }

    @Override
    public int getRippleColor() {
        return Constants.IdValues.slotFiveRippleColor;
    }

    @Override
    public int getTextColor() {
        return Constants.IdValues.slotFiveTextColor;
    }

    @Override
    public int getTextSize() {
        return Constants.IdValues.slotFiveTextSize;
    }

    @Override
    public int getIconSize() {
        return Constants.IdValues.slotFiveIconSize;
    }

    @Override
    public int getIconPadding() {
        return Constants.IdValues.slotFiveIconPadding;
    }

    @Override
    public int getIconTint() {
        return Constants.IdValues.slotFiveIconTint;
    }

    @Override
    public int getIconGravity() {
        return Constants.IdValues.slotFiveIconGravity;
    }

    @Override
    public int getBorderColor() {
        return Constants.IdValues.slotFiveBorderColor;
    }

    @Override
    public int getGradientEndColor() {
        return Constants.IdValues.slotFiveGradientEndColor;
    }

    @Override
    public int getGradientAngle() {
        return Constants.IdValues.slotFiveGradientAngle;
    }

    /**
     * The selected, pressed and disabled colours are returned side by side without any choice
     * between them. The caller decides which state applies and which getter to use.
     */
    @Override
    public int getSelectedColor() {
        return Constants.IdValues.slotFiveSelectedColor;
    }

    @Override
    public int getPressedColor() {
        return Constants.IdValues.slotFivePressedColor;
    }

    @Override
    public int getDisabledColor() {
        return Constants.IdValues.slotFiveDisabledColor;
    }

    /**
     * The alpha field is passed through as stored, with no scaling or clamping. A value outside
     * whatever range the caller expects reaches it unchanged.
     */
    @Override
    public int getAlpha() {
        return Constants.IdValues.slotFiveAlpha;
    }

    @Override
    public int getLetterSpacing() {
        return Constants.IdValues.slotFiveLetterSpacing;
    }

    @Override
    public int getLineHeight() {
        return Constants.IdValues.slotFiveLineHeight;
    }

    @Override
    public int getMaxLines() {
        return Constants.IdValues.slotFiveMaxLines;
    }

    @Override
    public int getShadowRadius() {
        return Constants.IdValues.slotFiveShadowRadius;
    }

    @Override
    public int getShadowDx() {
        return Constants.IdValues.slotFiveShadowDx;
    }

    @Override
    public int getShadowDy() {
        return Constants.IdValues.slotFiveShadowDy;
    }

    @Override
    public int getShadowColor() {
        return Constants.IdValues.slotFiveShadowColor;
    }

    /**
     * Rotation, scale and translation are all typed int here. Whatever the fields hold reaches the
     * caller without conversion to a fractional type.
     */
    @Override
    public int getRotation() {
        return Constants.IdValues.slotFiveRotation;
    }

    @Override
    public int getScaleX() {
        return Constants.IdValues.slotFiveScaleX;
    }

    @Override
    public int getScaleY() {
        return Constants.IdValues.slotFiveScaleY;
    }

    @Override
    public int getTranslationX() {
        return Constants.IdValues.slotFiveTranslationX;
    }

    @Override
    public int getTranslationY() {
        return Constants.IdValues.slotFiveTranslationY;
    }

    @Override
    public int getMarginStart() {
        return Constants.IdValues.slotFiveMarginStart;
    }

    @Override
    public int getMarginEnd() {
        return Constants.IdValues.slotFiveMarginEnd;
    }

    @Override
    public int getMarginTop() {
        return Constants.IdValues.slotFiveMarginTop;
    }

    @Override
    public int getMarginBottom() {
        return Constants.IdValues.slotFiveMarginBottom;
    }

    /**
     * No getter checks that a minimum is at most its maximum. If the min-height field held 100 and
     * the max-height field 50, both would be returned exactly as stored.
     */
    @Override
    public int getMinHeightValue() {
        return Constants.IdValues.slotFiveMinHeightValue;
    }

    @Override
    public int getMaxHeightValue() {
        return Constants.IdValues.slotFiveMaxHeightValue;
    }

    @Override
    public int getMinWidthValue() {
        return Constants.IdValues.slotFiveMinWidthValue;
    }

    @Override
    public int getMaxWidthValue() {
        return Constants.IdValues.slotFiveMaxWidthValue;
    }

    @Override
    public int getElevationValue() {
        return Constants.IdValues.slotFiveElevationValue;
    }

    @Override
    public int getZIndex() {
        return Constants.IdValues.slotFiveZIndex;
    }

    /**
     * The clip radius, padding and colour close the set, each read from its own slotFive field.
     */
    @Override
    public int getClipRadius() {
        return Constants.IdValues.slotFiveClipRadius;
    }

    @Override
    public int getClipPadding() {
        return Constants.IdValues.slotFiveClipPadding;
    }

    @Override
    public int getClipColor() {
        return Constants.IdValues.slotFiveClipColor;
    }
}
