/*
 * Supplies the quaternary style's identifiers through ViewStyleAttributes and
 * ShapeStateAttributes, with the same getters as PrimaryIdTable. The differences are the
 * QUATERNARY_ prefix on every constant read from Constants.IdValues and the order in which the
 * methods appear. Each getter returns its constant directly, with no fields, caching or branching,
 * so any instance can be shared freely and calls may come in any order. Selecting a style
 * therefore comes down to choosing which table instance is handed to code that reads through these
 * interfaces.
 */
package app.ids;

import constants.Constants;
import app.ui.drawable.ShapeStateAttributes;
import app.ui.drawable.ViewStyleAttributes;

/**
 * ID mapping table for the quaternary style.
 * Maps each style property to its ID constant from IdValues.
 */
public final class QuaternaryIdTable implements ViewStyleAttributes, ShapeStateAttributes {

    /**
     * The prefix is what ties each value to this style. A getter copied in from another table and
     * left with a different prefix still compiles, because every constant is an int, but it would
     * silently return the other style's identifier.
     */
    @Override
    public int getAlpha() {
        return Constants.IdValues.QUATERNARY_ALPHA;
    }

    @Override
    public int getBorderWidth() {
        return Constants.IdValues.QUATERNARY_BORDER_WIDTH;
    }

    /**
     * The clip color, padding and radius are grouped near the top here, whereas PrimaryIdTable
     * places them after the z-index getter. Callers see no difference, since they reach values by
     * method name.
     */
    @Override
    public int getClipColor() {
        return Constants.IdValues.QUATERNARY_CLIP_COLOR;
    }

    @Override
    public int getClipPadding() {
        return Constants.IdValues.QUATERNARY_CLIP_PADDING;
    }

    @Override
    public int getClipRadius() {
        return Constants.IdValues.QUATERNARY_CLIP_RADIUS;
    }

    /**
     * Each corner has its own QUATERNARY_CORNER_RADIUS_ constant with no shared fallback. Changing
     * one corner's constant in IdValues leaves the other three as they were.
     */
    @Override
    public int getCornerRadiusBottomLeft() {
        return Constants.IdValues.QUATERNARY_CORNER_RADIUS_BOTTOM_LEFT;
    }

    @Override
    public int getCornerRadiusBottomRight() {
        return Constants.IdValues.QUATERNARY_CORNER_RADIUS_BOTTOM_RIGHT;
    }

    @Override
    public int getCornerRadiusTopLeft() {
        return Constants.IdValues.QUATERNARY_CORNER_RADIUS_TOP_LEFT;
    }

    @Override
    public int getCornerRadiusTopRight() {
        return Constants.IdValues.QUATERNARY_CORNER_RADIUS_TOP_RIGHT;
    }

    /**
     * This is the only elevation getter in this class. SecondaryIdTable adds a separate
     * getDefaultElevation backed by a different constant, so the two are not interchangeable.
     */
    @Override
    public int getElevationValue() {
        return Constants.IdValues.QUATERNARY_ELEVATION_VALUE;
    }

    @Override
    public int getIconGravity() {
        return Constants.IdValues.QUATERNARY_ICON_GRAVITY;
    }

    @Override
    public int getIconPadding() {
        return Constants.IdValues.QUATERNARY_ICON_PADDING;
    }

    @Override
    public int getIconSize() {
        return Constants.IdValues.QUATERNARY_ICON_SIZE;
    }

    @Override
    public int getIconTint() {
        return Constants.IdValues.QUATERNARY_ICON_TINT;
    }

    @Override
    public int getLetterSpacing() {
        return Constants.IdValues.QUATERNARY_LETTER_SPACING;
    }

    @Override
    public int getLineHeight() {
        return Constants.IdValues.QUATERNARY_LINE_HEIGHT;
    }

    /**
     * Bottom, end, start and top margins are four independent constants. The start and end naming
     * follows the interface, not left and right.
     */
    @Override
    public int getMarginBottom() {
        return Constants.IdValues.QUATERNARY_MARGIN_BOTTOM;
    }

    @Override
    public int getMarginEnd() {
        return Constants.IdValues.QUATERNARY_MARGIN_END;
    }

    @Override
    public int getMarginStart() {
        return Constants.IdValues.QUATERNARY_MARGIN_START;
    }

    @Override
    public int getMarginTop() {
        return Constants.IdValues.QUATERNARY_MARGIN_TOP;
    }

    @Override
    public int getMaxHeightValue() {
        return Constants.IdValues.QUATERNARY_MAX_HEIGHT_VALUE;
    }

    @Override
    public int getMaxLines() {
        return Constants.IdValues.QUATERNARY_MAX_LINES;
    }

    @Override
    public int getMaxWidthValue() {
        return Constants.IdValues.QUATERNARY_MAX_WIDTH_VALUE;
    }

    @Override
    public int getMinHeightValue() {
        return Constants.IdValues.QUATERNARY_MIN_HEIGHT_VALUE;
    }

    @Override
    public int getMinWidthValue() {
        return Constants.IdValues.QUATERNARY_MIN_WIDTH_VALUE;
    }

    @Override
    public int getRotation() {
        return Constants.IdValues.QUATERNARY_ROTATION;
    }

    @Override
    public int getScaleX() {
        return Constants.IdValues.QUATERNARY_SCALE_X;
    }

    @Override
    public int getScaleY() {
        return Constants.IdValues.QUATERNARY_SCALE_Y;
    }

    /**
     * Color, horizontal offset, vertical offset and radius are read from four constants. A value
     * meant for one of them will not be noticed by the compiler if it is placed in another,
     * because all four getters return int.
     */
    @Override
    public int getShadowColor() {
        return Constants.IdValues.QUATERNARY_SHADOW_COLOR;
    }

    @Override
    public int getShadowDx() {
        return Constants.IdValues.QUATERNARY_SHADOW_DX;
    }

    @Override
    public int getShadowDy() {
        return Constants.IdValues.QUATERNARY_SHADOW_DY;
    }

    @Override
    public int getShadowRadius() {
        return Constants.IdValues.QUATERNARY_SHADOW_RADIUS;
    }

    @Override
    public int getTextColor() {
        return Constants.IdValues.QUATERNARY_TEXT_COLOR;
    }

    @Override
    public int getTextSize() {
        return Constants.IdValues.QUATERNARY_TEXT_SIZE;
    }

    @Override
    public int getTranslationX() {
        return Constants.IdValues.QUATERNARY_TRANSLATION_X;
    }

    @Override
    public int getTranslationY() {
        return Constants.IdValues.QUATERNARY_TRANSLATION_Y;
    }

    @Override
    public int getZIndex() {
        return Constants.IdValues.QUATERNARY_Z_INDEX;
    }

    /**
     * The state getters start here. Each one reads exactly one QUATERNARY_ state constant and
     * never derives one state's value from another's, for example pressed from normal.
     */
    @Override
    public int getActiveStateColor() {
        return Constants.IdValues.QUATERNARY_ACTIVE_STATE_COLOR;
    }

    @Override
    public int getDisabledColor() {
        return Constants.IdValues.QUATERNARY_DISABLED_COLOR;
    }

    @Override
    public int getDisabledStateAlpha() {
        return Constants.IdValues.QUATERNARY_DISABLED_STATE_ALPHA;
    }

    @Override
    public int getFocusStateColor() {
        return Constants.IdValues.QUATERNARY_FOCUS_STATE_COLOR;
    }

    @Override
    public int getGradientAngle() {
        return Constants.IdValues.QUATERNARY_GRADIENT_ANGLE;
    }

    @Override
    public int getGradientEndColor() {
        return Constants.IdValues.QUATERNARY_GRADIENT_END_COLOR;
    }

    @Override
    public int getHoverStateColor() {
        return Constants.IdValues.QUATERNARY_HOVER_STATE_COLOR;
    }

    @Override
    public int getInactiveStateColor() {
        return Constants.IdValues.QUATERNARY_INACTIVE_STATE_COLOR;
    }

    @Override
    public int getNormalStateColor() {
        return Constants.IdValues.QUATERNARY_NORMAL_STATE_COLOR;
    }

    @Override
    public int getPressedColor() {
        return Constants.IdValues.QUATERNARY_PRESSED_COLOR;
    }

    @Override
    public int getRippleColor() {
        return Constants.IdValues.QUATERNARY_RIPPLE_COLOR;
    }

    @Override
    public int getSelectedColor() {
        return Constants.IdValues.QUATERNARY_SELECTED_COLOR;
    }

    /**
     * The selected alpha is kept apart from getSelectedColor. A caller that needs both has to make
     * two calls, because no single getter combines them.
     */
    @Override
    public int getSelectedStateAlpha() {
        return Constants.IdValues.QUATERNARY_SELECTED_STATE_ALPHA;
    }

    @Override
    public int getSolidColor() {
        return Constants.IdValues.QUATERNARY_SOLID_COLOR;
    }

    /**
     * Delay and duration are returned as stored, with no check that either is non-negative and no
     * conversion of units.
     */
    @Override
    public int getStateDelay() {
        return Constants.IdValues.QUATERNARY_STATE_DELAY;
    }

    @Override
    public int getStateDuration() {
        return Constants.IdValues.QUATERNARY_STATE_DURATION;
    }

    @Override
    public int getStrokeColor() {
        return Constants.IdValues.QUATERNARY_STROKE_COLOR;
    }

    /**
     * Unchecked is listed before checked here, the reverse of PrimaryIdTable. Each still reads its
     * own matching constant, so swapping the method bodies would swap the two colors.
     */
    @Override
    public int getUncheckedStateColor() {
        return Constants.IdValues.QUATERNARY_UNCHECKED_STATE_COLOR;
    }

    @Override
    public int getCheckedStateColor() {
        return Constants.IdValues.QUATERNARY_CHECKED_STATE_COLOR;
    }

    /**
     * Text appearance is last in this class but earlier in the other tables. The getter is
     * identical in form to the rest and returns QUATERNARY_TEXT_APPEARANCE unchanged.
     */
    @Override
    public int getTextAppearance() {
        return Constants.IdValues.QUATERNARY_TEXT_APPEARANCE;
    }
}
