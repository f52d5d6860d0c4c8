/*
 * Supplies the quinary style's identifiers through ViewStyleAttributes only. Each getter returns
 * one QUINARY_ constant from Constants.IdValues, with no fields or computation. It overrides the
 * same getters as TertiaryIdTable, in a different order, and has none of the active, focus, hover,
 * checked, state-alpha or timing getters of the primary, secondary and quaternary tables.
 * Instances carry no state, so they can be created or reused at will.
 */
package app.ids;

import constants.Constants;
import app.ui.drawable.ViewStyleAttributes;

/**
 * ID mapping table for the quinary style.
 * Maps each style property to its ID constant from IdValues.
 */
public final class QuinaryIdTable implements ViewStyleAttributes {

    /**
     * Reads the constant on every call. Any change to the quinary alpha identifier belongs in
     * IdValues, not here, and this getter reflects it once the class is recompiled against the new
     * constant.
     */
    @Override
    public int getAlpha() {
        return Constants.IdValues.QUINARY_ALPHA;
    }

    @Override
    public int getBorderWidth() {
        return Constants.IdValues.QUINARY_BORDER_WIDTH;
    }

    /**
     * The clip color, padding and radius sit near the top here, as in QuaternaryIdTable. Method
     * order has no effect on callers.
     */
    @Override
    public int getClipColor() {
        return Constants.IdValues.QUINARY_CLIP_COLOR;
    }

    @Override
    public int getClipPadding() {
        return Constants.IdValues.QUINARY_CLIP_PADDING;
    }

    @Override
    public int getClipRadius() {
        return Constants.IdValues.QUINARY_CLIP_RADIUS;
    }

    /**
     * The four corner getters each map to their own QUINARY_CORNER_RADIUS_ constant, so one corner
     * can differ from the others without any change here.
     */
    @Override
    public int getCornerRadiusBottomLeft() {
        return Constants.IdValues.QUINARY_CORNER_RADIUS_BOTTOM_LEFT;
    }

    @Override
    public int getCornerRadiusBottomRight() {
        return Constants.IdValues.QUINARY_CORNER_RADIUS_BOTTOM_RIGHT;
    }

    @Override
    public int getCornerRadiusTopLeft() {
        return Constants.IdValues.QUINARY_CORNER_RADIUS_TOP_LEFT;
    }

    @Override
    public int getCornerRadiusTopRight() {
        return Constants.IdValues.QUINARY_CORNER_RADIUS_TOP_RIGHT;
    }

    @Override
    public int getElevationValue() {
        return Constants.IdValues.QUINARY_ELEVATION_VALUE;
    }

    /**
     * The gradient angle and end color are separate constants, placed right after elevation in
     * this table. Solid and stroke colors appear further down as their own getters.
     */
    @Override
    public int getGradientAngle() {
        return Constants.IdValues.QUINARY_GRADIENT_ANGLE;
    }

    @Override
    public int getGradientEndColor() {
        return Constants.IdValues.QUINARY_GRADIENT_END_COLOR;
    }

    @Override
    public int getIconGravity() {
        return Constants.IdValues.QUINARY_ICON_GRAVITY;
    }

    @Override
    public int getIconPadding() {
        return Constants.IdValues.QUINARY_ICON_PADDING;
    }

    @Override
    public int getIconSize() {
        return Constants.IdValues.QUINARY_ICON_SIZE;
    }

    @Override
    public int getIconTint() {
        return Constants.IdValues.QUINARY_ICON_TINT;
    }

    @Override
    public int getLetterSpacing() {
        return Constants.IdValues.QUINARY_LETTER_SPACING;
    }

    @Override
    public int getLineHeight() {
        return Constants.IdValues.QUINARY_LINE_HEIGHT;
    }

    /**
     * The margins use start and end rather than left and right, matching the interface methods
     * they override. Each side reads its own constant.
     */
    @Override
    public int getMarginBottom() {
        return Constants.IdValues.QUINARY_MARGIN_BOTTOM;
    }

    @Override
    public int getMarginEnd() {
        return Constants.IdValues.QUINARY_MARGIN_END;
    }

    @Override
    public int getMarginStart() {
        return Constants.IdValues.QUINARY_MARGIN_START;
    }

    @Override
    public int getMarginTop() {
        return Constants.IdValues.QUINARY_MARGIN_TOP;
    }

    @Override
    public int getMaxHeightValue() {
        return Constants.IdValues.QUINARY_MAX_HEIGHT_VALUE;
    }

    @Override
    public int getMaxLines() {
        return Constants.IdValues.QUINARY_MAX_LINES;
    }

    @Override
    public int getMaxWidthValue() {
        return Constants.IdValues.QUINARY_MAX_WIDTH_VALUE;
    }

    @Override
    public int getMinHeightValue() {
        return Constants.IdValues.QUINARY_MIN_HEIGHT_VALUE;
    }

    @Override
    public int getMinWidthValue() {
        return Constants.IdValues.QUINARY_MIN_WIDTH_VALUE;
    }

    @Override
    public int getRotation() {
        return Constants.IdValues.QUINARY_ROTATION;
    }

    @Override
    public int getScaleX() {
        return Constants.IdValues.QUINARY_SCALE_X;
    }

    @Override
    public int getScaleY() {
        return Constants.IdValues.QUINARY_SCALE_Y;
    }

    /**
     * Shadow color, offsets and radius are four plain int constants. Because the return types
     * match, a mismatched constant would compile without complaint, so check each suffix against
     * the method name.
     */
    @Override
    public int getShadowColor() {
        return Constants.IdValues.QUINARY_SHADOW_COLOR;
    }

    @Override
    public int getShadowDx() {
        return Constants.IdValues.QUINARY_SHADOW_DX;
    }

    @Override
    public int getShadowDy() {
        return Constants.IdValues.QUINARY_SHADOW_DY;
    }

    @Override
    public int getShadowRadius() {
        return Constants.IdValues.QUINARY_SHADOW_RADIUS;
    }

    @Override
    public int getTextColor() {
        return Constants.IdValues.QUINARY_TEXT_COLOR;
    }

    @Override
    public int getTextSize() {
        return Constants.IdValues.QUINARY_TEXT_SIZE;
    }

    @Override
    public int getTranslationX() {
        return Constants.IdValues.QUINARY_TRANSLATION_X;
    }

    @Override
    public int getTranslationY() {
        return Constants.IdValues.QUINARY_TRANSLATION_Y;
    }

    @Override
    public int getZIndex() {
        return Constants.IdValues.QUINARY_Z_INDEX;
    }

    /**
     * From here to the end, the getters come after the z-index getter rather than in alphabetical
     * order. This includes the disabled, pressed, ripple, selected, solid and stroke colors and
     * the text appearance.
     */
    @Override
    public int getDisabledColor() {
        return Constants.IdValues.QUINARY_DISABLED_COLOR;
    }

    @Override
    public int getTextAppearance() {
        return Constants.IdValues.QUINARY_TEXT_APPEARANCE;
    }

    @Override
    public int getPressedColor() {
        return Constants.IdValues.QUINARY_PRESSED_COLOR;
    }

    @Override
    public int getRippleColor() {
        return Constants.IdValues.QUINARY_RIPPLE_COLOR;
    }

    @Override
    public int getSelectedColor() {
        return Constants.IdValues.QUINARY_SELECTED_COLOR;
    }

    @Override
    public int getSolidColor() {
        return Constants.IdValues.QUINARY_SOLID_COLOR;
    }

    /**
     * As the last getter, stroke color reads QUINARY_STROKE_COLOR directly, like every other
     * method here. Adding a method to ViewStyleAttributes without a default would require a new
     * override in this class before it compiles.
     */
    @Override
    public int getStrokeColor() {
        return Constants.IdValues.QUINARY_STROKE_COLOR;
    }
}
