/*
 * Supplies the richest palette slot: one final, stateless class answering three interfaces
 * (ViewStyleAttributes, ShapeStateAttributes and PaddingAttributes). Every getter forwards the
 * slotThree field of Constants.IdValues whose suffix matches its name. Beyond the style getters
 * the other slots share, it adds padding, per-state colours and alphas, state timing, default
 * stroke width and elevation, and separate minimum sizes. These extra getters are interleaved with
 * the shared ones rather than grouped, so edits must be checked across the whole class. No value
 * is converted, defaulted or validated.
 */
package app.ids;

import app.res.Constants;
import app.ui.drawable.PaddingAttributes;
import app.ui.drawable.ShapeStateAttributes;
import app.ui.drawable.ViewStyleAttributes;

/**
 * Because this class implements three interfaces, adding a method to any of them requires a new
 * getter here. The other slot classes need one only when ViewStyleAttributes changes.
 */
public final class PaletteSlotThree implements ViewStyleAttributes, ShapeStateAttributes, PaddingAttributes {
    @Override
    public int getBorderWidth() {
        return Constants.IdValues.slotThreeBorderWidth;
    }

    /**
     * The four padding getters (top, bottom, start, end) are scattered through the class. Check
     * all four when changing padding.
     */
    @Override
    public int getPaddingTop() {
        return Constants.IdValues.slotThreePaddingTop;
    }

    @Override
    public int getCornerRadiusTopLeft() {
        return Constants.IdValues.slotThreeCornerRadiusTopLeft;
    }

    @Override
    public int getCornerRadiusTopRight() {
        return Constants.IdValues.slotThreeCornerRadiusTopRight;
    }

    @Override
    public int getCornerRadiusBottomLeft() {
        return Constants.IdValues.slotThreeCornerRadiusBottomLeft;
    }

    @Override
    public int getCornerRadiusBottomRight() {
        return Constants.IdValues.slotThreeCornerRadiusBottomRight;
    }

    @Override
    public int getSolidColor() {
        return Constants.IdValues.slotThreeSolidColor;
    }

    @Override
    public int getStrokeColor() {
        return Constants.IdValues.slotThreeStrokeColor;
    }

    @Override
    public int getRippleColor() {
        return Constants.IdValues.slotThreeRippleColor;
    }

    /**
     * The normal, hover, focus, active, inactive, checked and unchecked state colours each read
     * their own field. No state falls back to another, and choosing which state applies is left to
     * the caller.
     */
    @Override
    public int getNormalStateColor() {
        return Constants.IdValues.slotThreeNormalStateColor;
    }

    @Override
    public int getTextColor() {
        return Constants.IdValues.slotThreeTextColor;
    }

    @Override
    public int getPaddingBottom() {
        return Constants.IdValues.slotThreePaddingBottom;
    }

    @Override
    public int getTextSize() {
        return Constants.IdValues.slotThreeTextSize;
    }

    @Override
    public int getIconSize() {
        return Constants.IdValues.slotThreeIconSize;
    }

    @Override
    public int getIconPadding() {
        return Constants.IdValues.slotThreeIconPadding;
    }

    @Override
    public int getIconTint() {
        return Constants.IdValues.slotThreeIconTint;
    }

    @Override
    public int getIconGravity() {
        return Constants.IdValues.slotThreeIconGravity;
    }

    @Override
    public int getBorderColor() {
        return Constants.IdValues.slotThreeBorderColor;
    }

    @Override
    public int getHoverStateColor() {
        return Constants.IdValues.slotThreeHoverStateColor;
    }

    @Override
    public int getGradientEndColor() {
        return Constants.IdValues.slotThreeGradientEndColor;
    }

    @Override
    public int getGradientAngle() {
        return Constants.IdValues.slotThreeGradientAngle;
    }

    /**
     * The default, selected and disabled state alphas are three fields distinct from the one read
     * by getAlpha. Changing slotThreeAlpha does not change any state alpha.
     */
    @Override
    public int getDefaultStateAlpha() {
        return Constants.IdValues.slotThreeDefaultStateAlpha;
    }

    @Override
    public int getSelectedColor() {
        return Constants.IdValues.slotThreeSelectedColor;
    }

    @Override
    public int getPressedColor() {
        return Constants.IdValues.slotThreePressedColor;
    }

    @Override
    public int getDisabledColor() {
        return Constants.IdValues.slotThreeDisabledColor;
    }

    @Override
    public int getFocusStateColor() {
        return Constants.IdValues.slotThreeFocusStateColor;
    }

    @Override
    public int getAlpha() {
        return Constants.IdValues.slotThreeAlpha;
    }

    @Override
    public int getLetterSpacing() {
        return Constants.IdValues.slotThreeLetterSpacing;
    }

    @Override
    public int getLineHeight() {
        return Constants.IdValues.slotThreeLineHeight;
    }

    /**
     * The default stroke width reads a different field from getBorderWidth, so the two values can
     * differ.
     */
    @Override
    public int getDefaultStrokeWidth() {
        return Constants.IdValues.slotThreeDefaultStrokeWidth;
    }

    @Override
    public int getMaxLines() {
        return Constants.IdValues.slotThreeMaxLines;
    }

    @Override
    public int getShadowRadius() {
        return Constants.IdValues.slotThreeShadowRadius;
    }

    @Override
    public int getShadowDx() {
        return Constants.IdValues.slotThreeShadowDx;
    }

    @Override
    public int getShadowDy() {
        return Constants.IdValues.slotThreeShadowDy;
    }

    @Override
    public int getShadowColor() {
        return Constants.IdValues.slotThreeShadowColor;
    }

    @Override
    public int getPaddingStart() {
        return Constants.IdValues.slotThreePaddingStart;
    }

    @Override
    public int getRotation() {
        return Constants.IdValues.slotThreeRotation;
    }

    @Override
    public int getScaleX() {
        return Constants.IdValues.slotThreeScaleX;
    }

    @Override
    public int getActiveStateColor() {
        return Constants.IdValues.slotThreeActiveStateColor;
    }

    @Override
    public int getInactiveStateColor() {
        return Constants.IdValues.slotThreeInactiveStateColor;
    }

    @Override
    public int getScaleY() {
        return Constants.IdValues.slotThreeScaleY;
    }

    @Override
    public int getCheckedStateColor() {
        return Constants.IdValues.slotThreeCheckedStateColor;
    }

    @Override
    public int getUncheckedStateColor() {
        return Constants.IdValues.slotThreeUncheckedStateColor;
    }

    @Override
    public int getSelectedStateAlpha() {
        return Constants.IdValues.slotThreeSelectedStateAlpha;
    }

    @Override
    public int getTranslationX() {
        return Constants.IdValues.slotThreeTranslationX;
    }

    @Override
    public int getTranslationY() {
        return Constants.IdValues.slotThreeTranslationY;
    }

    /**
     * The default elevation is separate from the value returned by getElevationValue. Each reads
     * its own field.
     */
    @Override
    public int getDefaultElevation() {
        return Constants.IdValues.slotThreeDefaultElevation;
    }

    @Override
    public int getMarginStart() {
        return Constants.IdValues.slotThreeMarginStart;
    }

    @Override
    public int getMarginEnd() {
        return Constants.IdValues.slotThreeMarginEnd;
    }

    @Override
    public int getDisabledStateAlpha() {
        return Constants.IdValues.slotThreeDisabledStateAlpha;
    }

    @Override
    public int getMarginTop() {
        return Constants.IdValues.slotThreeMarginTop;
    }

    @Override
    public int getMarginBottom() {
        return Constants.IdValues.slotThreeMarginBottom;
    }

    /**
     * The state duration and state delay are returned as raw ints, with no check that they are
     * non-negative.
     */
    @Override
    public int getStateDuration() {
        return Constants.IdValues.slotThreeStateDuration;
    }

    @Override
    public int getPaddingEnd() {
        return Constants.IdValues.slotThreePaddingEnd;
    }

    @Override
    public int getMinHeightValue() {
        return Constants.IdValues.slotThreeMinHeightValue;
    }

    @Override
    public int getMaxHeightValue() {
        return Constants.IdValues.slotThreeMaxHeightValue;
    }

    @Override
    public int getMinWidthValue() {
        return Constants.IdValues.slotThreeMinWidthValue;
    }

    @Override
    public int getMaxWidthValue() {
        return Constants.IdValues.slotThreeMaxWidthValue;
    }

    @Override
    public int getElevationValue() {
        return Constants.IdValues.slotThreeElevationValue;
    }

    @Override
    public int getZIndex() {
        return Constants.IdValues.slotThreeZIndex;
    }

    /**
     * getMinWidth and getMinHeight read different fields from getMinWidthValue and
     * getMinHeightValue. Updating one field of a pair leaves the other getter's result unchanged.
     */
    @Override
    public int getMinWidth() {
        return Constants.IdValues.slotThreeMinWidth;
    }

    @Override
    public int getStateDelay() {
        return Constants.IdValues.slotThreeStateDelay;
    }

    @Override
    public int getMinHeight() {
        return Constants.IdValues.slotThreeMinHeight;
    }

    /**
     * The clip radius, padding and colour close the class, as in the other slots.
     */
    @Override
    public int getClipRadius() {
        return Constants.IdValues.slotThreeClipRadius;
    }

    @Override
    public int getClipPadding() {
        return Constants.IdValues.slotThreeClipPadding;
    }

    @Override
    public int getClipColor() {
        return Constants.IdValues.slotThreeClipColor;
    }
}
