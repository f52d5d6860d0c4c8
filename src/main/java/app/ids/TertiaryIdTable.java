/*
 * Supplies the tertiary style's identifiers through ViewStyleAttributes only. Each getter returns
 * one TERTIARY_ constant from Constants.IdValues unchanged. It has the same getters as
 * QuinaryIdTable, and none of the state, timing, padding or default getters found in the primary,
 * secondary and quaternary tables. The class holds no fields, so every instance returns identical
 * values and calls need no particular order.
 */
package app.ids;

import constants.Constants;
import app.ui.drawable.ViewStyleAttributes;

/**
 * ID mapping table for the tertiary style.
 * Maps each style property to its ID constant from IdValues.
 */
public final class TertiaryIdTable implements ViewStyleAttributes {

    /**
     * The constant is read on each call and never cached. If IdValues defines it as a compile-time
     * constant, Java inlines it here, so this class must be recompiled whenever that constant
     * changes.
     */
    @Override
    public int getAlpha() {
        return Constants.IdValues.TERTIARY_ALPHA;
    }

    @Override
    public int getBorderWidth() {
        return Constants.IdValues.TERTIARY_BORDER_WIDTH;
    }

    @Override
    public int getClipColor() {
        return Constants.IdValues.TERTIARY_CLIP_COLOR;
    }

    @Override
    public int getClipPadding() {
        return Constants.IdValues.TERTIARY_CLIP_PADDING;
    }

    @Override
    public int getClipRadius() {
        return Constants.IdValues.TERTIARY_CLIP_RADIUS;
    }

    /**
     * Each of the four corners reads its own TERTIARY_CORNER_RADIUS_ constant. No getter combines
     * them or substitutes one corner for another.
     */
    @Override
    public int getCornerRadiusBottomLeft() {
        return Constants.IdValues.TERTIARY_CORNER_RADIUS_BOTTOM_LEFT;
    }

    @Override
    public int getCornerRadiusBottomRight() {
        return Constants.IdValues.TERTIARY_CORNER_RADIUS_BOTTOM_RIGHT;
    }

    @Override
    public int getCornerRadiusTopLeft() {
        return Constants.IdValues.TERTIARY_CORNER_RADIUS_TOP_LEFT;
    }

    @Override
    public int getCornerRadiusTopRight() {
        return Constants.IdValues.TERTIARY_CORNER_RADIUS_TOP_RIGHT;
    }

    @Override
    public int getElevationValue() {
        return Constants.IdValues.TERTIARY_ELEVATION_VALUE;
    }

    /**
     * The gradient angle and end color are separate constants, placed right after elevation, the
     * same position they hold in QuinaryIdTable.
     */
    @Override
    public int getGradientAngle() {
        return Constants.IdValues.TERTIARY_GRADIENT_ANGLE;
    }

    @Override
    public int getGradientEndColor() {
        return Constants.IdValues.TERTIARY_GRADIENT_END_COLOR;
    }

    @Override
    public int getIconGravity() {
        return Constants.IdValues.TERTIARY_ICON_GRAVITY;
    }

    @Override
    public int getIconPadding() {
        return Constants.IdValues.TERTIARY_ICON_PADDING;
    }

    @Override
    public int getIconSize() {
        return Constants.IdValues.TERTIARY_ICON_SIZE;
    }

    @Override
    public int getIconTint() {
        return Constants.IdValues.TERTIARY_ICON_TINT;
    }

    @Override
    public int getLetterSpacing() {
        return Constants.IdValues.TERTIARY_LETTER_SPACING;
    }

    @Override
    public int getLineHeight() {
        return Constants.IdValues.TERTIARY_LINE_HEIGHT;
    }

    /**
     * The margins are keyed by start and end, following the overridden interface methods. This
     * table has no padding getters, so these four are its only per-side spacing values.
     */
    @Override
    public int getMarginBottom() {
        return Constants.IdValues.TERTIARY_MARGIN_BOTTOM;
    }

    @Override
    public int getMarginEnd() {
        return Constants.IdValues.TERTIARY_MARGIN_END;
    }

    @Override
    public int getMarginStart() {
        return Constants.IdValues.TERTIARY_MARGIN_START;
    }

    @Override
    public int getMarginTop() {
        return Constants.IdValues.TERTIARY_MARGIN_TOP;
    }

    @Override
    public int getMaxHeightValue() {
        return Constants.IdValues.TERTIARY_MAX_HEIGHT_VALUE;
    }

    @Override
    public int getMaxLines() {
        return Constants.IdValues.TERTIARY_MAX_LINES;
    }

    @Override
    public int getMaxWidthValue() {
        return Constants.IdValues.TERTIARY_MAX_WIDTH_VALUE;
    }

    @Override
    public int getMinHeightValue() {
        return Constants.IdValues.TERTIARY_MIN_HEIGHT_VALUE;
    }

    @Override
    public int getMinWidthValue() {
        return Constants.IdValues.TERTIARY_MIN_WIDTH_VALUE;
    }

    /**
     * Pressed, ripple and selected colors sit in alphabetical order among the geometry getters
     * here, while QuinaryIdTable lists them after z-index. The order makes no difference to
     * callers.
     */
    @Override
    public int getPressedColor() {
        return Constants.IdValues.TERTIARY_PRESSED_COLOR;
    }

    @Override
    public int getRippleColor() {
        return Constants.IdValues.TERTIARY_RIPPLE_COLOR;
    }

    @Override
    public int getRotation() {
        return Constants.IdValues.TERTIARY_ROTATION;
    }

    @Override
    public int getScaleX() {
        return Constants.IdValues.TERTIARY_SCALE_X;
    }

    @Override
    public int getScaleY() {
        return Constants.IdValues.TERTIARY_SCALE_Y;
    }

    @Override
    public int getSelectedColor() {
        return Constants.IdValues.TERTIARY_SELECTED_COLOR;
    }

    /**
     * Shadow color, offsets and radius all return int. A constant swapped between two of them
     * would compile unnoticed, so match each suffix to its getter.
     */
    @Override
    public int getShadowColor() {
        return Constants.IdValues.TERTIARY_SHADOW_COLOR;
    }

    @Override
    public int getShadowDx() {
        return Constants.IdValues.TERTIARY_SHADOW_DX;
    }

    @Override
    public int getShadowDy() {
        return Constants.IdValues.TERTIARY_SHADOW_DY;
    }

    @Override
    public int getShadowRadius() {
        return Constants.IdValues.TERTIARY_SHADOW_RADIUS;
    }

    @Override
    public int getSolidColor() {
        return Constants.IdValues.TERTIARY_SOLID_COLOR;
    }

    @Override
    public int getStrokeColor() {
        return Constants.IdValues.TERTIARY_STROKE_COLOR;
    }

    @Override
    public int getTextColor() {
        return Constants.IdValues.TERTIARY_TEXT_COLOR;
    }

    @Override
    public int getTextSize() {
        return Constants.IdValues.TERTIARY_TEXT_SIZE;
    }

    @Override
    public int getTranslationX() {
        return Constants.IdValues.TERTIARY_TRANSLATION_X;
    }

    @Override
    public int getTranslationY() {
        return Constants.IdValues.TERTIARY_TRANSLATION_Y;
    }

    @Override
    public int getZIndex() {
        return Constants.IdValues.TERTIARY_Z_INDEX;
    }

    /**
     * Only a disabled color exists in this table, with no separate disabled alpha. It reads
     * TERTIARY_DISABLED_COLOR directly.
     */
    @Override
    public int getDisabledColor() {
        return Constants.IdValues.TERTIARY_DISABLED_COLOR;
    }

    /**
     * The last getter follows the same pattern as every other method here: it returns
     * TERTIARY_TEXT_APPEARANCE unchanged, with no branching or state.
     */
    @Override
    public int getTextAppearance() {
        return Constants.IdValues.TERTIARY_TEXT_APPEARANCE;
    }
}
