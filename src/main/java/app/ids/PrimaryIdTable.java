/*
 * Supplies the primary style's identifiers through the ViewStyleAttributes and
 * ShapeStateAttributes interfaces, so code written against either interface can read primary
 * values without naming this class. Every getter reads one PRIMARY_ constant from
 * Constants.IdValues and returns it unchanged. The class has no fields and no explicit
 * constructor, so each instance behaves the same, holds no state and needs no setup or call order.
 * QuaternaryIdTable overrides the same getters with QUATERNARY_ constants, so the two tables can
 * stand in for each other wherever these interfaces are expected.
 */
package app.ids;

import constants.Constants;
import app.ui.drawable.ShapeStateAttributes;
import app.ui.drawable.ViewStyleAttributes;

/**
 * ID mapping table for the primary style.
 * Maps each style property to its ID constant from IdValues.
 */
public final class PrimaryIdTable implements ViewStyleAttributes, ShapeStateAttributes {

    /**
     * Nothing is cached or computed: the constant is read on each call. If IdValues declares it as
     * a static final int with a constant initializer, Java inlines the number into this class at
     * compile time, so this class must be recompiled after that constant changes.
     */
    @Override
    public int getAlpha() {
        return Constants.IdValues.PRIMARY_ALPHA;
    }

    @Override
    public int getBorderWidth() {
        return Constants.IdValues.PRIMARY_BORDER_WIDTH;
    }

    /**
     * Each of the four corner getters returns its own PRIMARY_CORNER_RADIUS_ constant, and none
     * falls back to another corner, so a caller that needs a full outline has to call all four.
     */
    @Override
    public int getCornerRadiusBottomLeft() {
        return Constants.IdValues.PRIMARY_CORNER_RADIUS_BOTTOM_LEFT;
    }

    @Override
    public int getCornerRadiusBottomRight() {
        return Constants.IdValues.PRIMARY_CORNER_RADIUS_BOTTOM_RIGHT;
    }

    @Override
    public int getCornerRadiusTopLeft() {
        return Constants.IdValues.PRIMARY_CORNER_RADIUS_TOP_LEFT;
    }

    @Override
    public int getCornerRadiusTopRight() {
        return Constants.IdValues.PRIMARY_CORNER_RADIUS_TOP_RIGHT;
    }

    @Override
    public int getElevationValue() {
        return Constants.IdValues.PRIMARY_ELEVATION_VALUE;
    }

    /**
     * The icon gravity, padding, size and tint getters each map to their own constant. The icon
     * padding here is separate from any view padding, which only SecondaryIdTable exposes.
     */
    @Override
    public int getIconGravity() {
        return Constants.IdValues.PRIMARY_ICON_GRAVITY;
    }

    @Override
    public int getIconPadding() {
        return Constants.IdValues.PRIMARY_ICON_PADDING;
    }

    @Override
    public int getIconSize() {
        return Constants.IdValues.PRIMARY_ICON_SIZE;
    }

    @Override
    public int getIconTint() {
        return Constants.IdValues.PRIMARY_ICON_TINT;
    }

    @Override
    public int getLetterSpacing() {
        return Constants.IdValues.PRIMARY_LETTER_SPACING;
    }

    @Override
    public int getLineHeight() {
        return Constants.IdValues.PRIMARY_LINE_HEIGHT;
    }

    /**
     * Margins are keyed by start and end while the corner radii are keyed by left and right. The
     * names follow the overridden interface methods, so keep each constant paired with the getter
     * for the same side.
     */
    @Override
    public int getMarginBottom() {
        return Constants.IdValues.PRIMARY_MARGIN_BOTTOM;
    }

    @Override
    public int getMarginEnd() {
        return Constants.IdValues.PRIMARY_MARGIN_END;
    }

    @Override
    public int getMarginStart() {
        return Constants.IdValues.PRIMARY_MARGIN_START;
    }

    @Override
    public int getMarginTop() {
        return Constants.IdValues.PRIMARY_MARGIN_TOP;
    }

    @Override
    public int getMaxHeightValue() {
        return Constants.IdValues.PRIMARY_MAX_HEIGHT_VALUE;
    }

    @Override
    public int getMaxLines() {
        return Constants.IdValues.PRIMARY_MAX_LINES;
    }

    @Override
    public int getMaxWidthValue() {
        return Constants.IdValues.PRIMARY_MAX_WIDTH_VALUE;
    }

    @Override
    public int getMinHeightValue() {
        return Constants.IdValues.PRIMARY_MIN_HEIGHT_VALUE;
    }

    @Override
    public int getMinWidthValue() {
        return Constants.IdValues.PRIMARY_MIN_WIDTH_VALUE;
    }

    @Override
    public int getRotation() {
        return Constants.IdValues.PRIMARY_ROTATION;
    }

    @Override
    public int getScaleX() {
        return Constants.IdValues.PRIMARY_SCALE_X;
    }

    @Override
    public int getScaleY() {
        return Constants.IdValues.PRIMARY_SCALE_Y;
    }

    /**
     * Shadow color, both offsets and radius are independent constants. Because every getter
     * returns a plain int, the compiler cannot tell if a color constant is returned from an offset
     * getter, so compare the constant's suffix with the method name when editing.
     */
    @Override
    public int getShadowColor() {
        return Constants.IdValues.PRIMARY_SHADOW_COLOR;
    }

    @Override
    public int getShadowDx() {
        return Constants.IdValues.PRIMARY_SHADOW_DX;
    }

    @Override
    public int getShadowDy() {
        return Constants.IdValues.PRIMARY_SHADOW_DY;
    }

    @Override
    public int getShadowRadius() {
        return Constants.IdValues.PRIMARY_SHADOW_RADIUS;
    }

    @Override
    public int getTextColor() {
        return Constants.IdValues.PRIMARY_TEXT_COLOR;
    }

    @Override
    public int getTextSize() {
        return Constants.IdValues.PRIMARY_TEXT_SIZE;
    }

    @Override
    public int getTranslationX() {
        return Constants.IdValues.PRIMARY_TRANSLATION_X;
    }

    @Override
    public int getTranslationY() {
        return Constants.IdValues.PRIMARY_TRANSLATION_Y;
    }

    @Override
    public int getZIndex() {
        return Constants.IdValues.PRIMARY_Z_INDEX;
    }

    /**
     * The clip and text-appearance getters come after the geometry getters here but earlier in
     * other tables. Their position has no effect, because callers reach each value by method name
     * through the interfaces.
     */
    @Override
    public int getClipColor() {
        return Constants.IdValues.PRIMARY_CLIP_COLOR;
    }

    @Override
    public int getClipPadding() {
        return Constants.IdValues.PRIMARY_CLIP_PADDING;
    }

    @Override
    public int getClipRadius() {
        return Constants.IdValues.PRIMARY_CLIP_RADIUS;
    }

    @Override
    public int getTextAppearance() {
        return Constants.IdValues.PRIMARY_TEXT_APPEARANCE;
    }

    /**
     * The getters from here on cover interaction states. TertiaryIdTable and QuinaryIdTable define
     * none of the active, focus, hover, inactive, normal, checked, unchecked, state-alpha or
     * timing getters.
     */
    @Override
    public int getActiveStateColor() {
        return Constants.IdValues.PRIMARY_ACTIVE_STATE_COLOR;
    }

    @Override
    public int getDisabledColor() {
        return Constants.IdValues.PRIMARY_DISABLED_COLOR;
    }

    /**
     * This alpha comes from a different constant than getDisabledColor, and getSelectedStateAlpha
     * is likewise separate from getSelectedColor. A change to one of these constants does not
     * affect the other.
     */
    @Override
    public int getDisabledStateAlpha() {
        return Constants.IdValues.PRIMARY_DISABLED_STATE_ALPHA;
    }

    @Override
    public int getFocusStateColor() {
        return Constants.IdValues.PRIMARY_FOCUS_STATE_COLOR;
    }

    @Override
    public int getGradientAngle() {
        return Constants.IdValues.PRIMARY_GRADIENT_ANGLE;
    }

    @Override
    public int getGradientEndColor() {
        return Constants.IdValues.PRIMARY_GRADIENT_END_COLOR;
    }

    @Override
    public int getHoverStateColor() {
        return Constants.IdValues.PRIMARY_HOVER_STATE_COLOR;
    }

    @Override
    public int getInactiveStateColor() {
        return Constants.IdValues.PRIMARY_INACTIVE_STATE_COLOR;
    }

    @Override
    public int getNormalStateColor() {
        return Constants.IdValues.PRIMARY_NORMAL_STATE_COLOR;
    }

    @Override
    public int getPressedColor() {
        return Constants.IdValues.PRIMARY_PRESSED_COLOR;
    }

    @Override
    public int getRippleColor() {
        return Constants.IdValues.PRIMARY_RIPPLE_COLOR;
    }

    @Override
    public int getSelectedColor() {
        return Constants.IdValues.PRIMARY_SELECTED_COLOR;
    }

    @Override
    public int getSelectedStateAlpha() {
        return Constants.IdValues.PRIMARY_SELECTED_STATE_ALPHA;
    }

    @Override
    public int getSolidColor() {
        return Constants.IdValues.PRIMARY_SOLID_COLOR;
    }

    /**
     * Delay and duration are separate constants. As with every getter here, the int is passed
     * through with no range check or unit conversion.
     */
    @Override
    public int getStateDelay() {
        return Constants.IdValues.PRIMARY_STATE_DELAY;
    }

    @Override
    public int getStateDuration() {
        return Constants.IdValues.PRIMARY_STATE_DURATION;
    }

    @Override
    public int getStrokeColor() {
        return Constants.IdValues.PRIMARY_STROKE_COLOR;
    }

    /**
     * Checked and unchecked colors come from separate constants. QuaternaryIdTable lists the same
     * pair in the opposite order, which changes nothing for callers.
     */
    @Override
    public int getCheckedStateColor() {
        return Constants.IdValues.PRIMARY_CHECKED_STATE_COLOR;
    }

    @Override
    public int getUncheckedStateColor() {
        return Constants.IdValues.PRIMARY_UNCHECKED_STATE_COLOR;
    }
}
