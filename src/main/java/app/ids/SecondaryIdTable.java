/*
 * Supplies the secondary style's identifiers through ViewStyleAttributes, ShapeStateAttributes and
 * PaddingAttributes. It is the only table here that implements the third interface. Each getter
 * returns one SECONDARY_ constant from Constants.IdValues unchanged, and the class keeps no
 * fields, so its instances are interchangeable and share nothing. Beyond the getters found in
 * PrimaryIdTable, it adds default state alpha, default elevation, default stroke width, plain min
 * width and height, and four padding sides. Several of these sit next to similarly named getters
 * that read different constants.
 */
package app.ids;

import constants.Constants;
import app.ui.drawable.PaddingAttributes;
import app.ui.drawable.ShapeStateAttributes;
import app.ui.drawable.ViewStyleAttributes;

/**
 * ID mapping table for the secondary style.
 * Maps each style property to its ID constant from IdValues.
 */
public final class SecondaryIdTable implements ViewStyleAttributes, ShapeStateAttributes, PaddingAttributes {

    /**
     * Distinct from getDefaultStateAlpha, getDisabledStateAlpha and getSelectedStateAlpha. Each of
     * the four reads its own constant, so editing SECONDARY_ALPHA affects only this getter.
     */
    @Override
    public int getAlpha() {
        return Constants.IdValues.SECONDARY_ALPHA;
    }

    /**
     * The border width here and getDefaultStrokeWidth further down read two separate constants,
     * SECONDARY_BORDER_WIDTH and SECONDARY_DEFAULT_STROKE_WIDTH. A change to one does not carry
     * over to the other.
     */
    @Override
    public int getBorderWidth() {
        return Constants.IdValues.SECONDARY_BORDER_WIDTH;
    }

    @Override
    public int getCornerRadiusBottomLeft() {
        return Constants.IdValues.SECONDARY_CORNER_RADIUS_BOTTOM_LEFT;
    }

    @Override
    public int getCornerRadiusBottomRight() {
        return Constants.IdValues.SECONDARY_CORNER_RADIUS_BOTTOM_RIGHT;
    }

    @Override
    public int getCornerRadiusTopLeft() {
        return Constants.IdValues.SECONDARY_CORNER_RADIUS_TOP_LEFT;
    }

    @Override
    public int getCornerRadiusTopRight() {
        return Constants.IdValues.SECONDARY_CORNER_RADIUS_TOP_RIGHT;
    }

    /**
     * Separate from getDefaultElevation, which reads SECONDARY_DEFAULT_ELEVATION. Both override
     * interface methods, so neither can be removed without breaking compilation.
     */
    @Override
    public int getElevationValue() {
        return Constants.IdValues.SECONDARY_ELEVATION_VALUE;
    }

    @Override
    public int getIconGravity() {
        return Constants.IdValues.SECONDARY_ICON_GRAVITY;
    }

    @Override
    public int getIconPadding() {
        return Constants.IdValues.SECONDARY_ICON_PADDING;
    }

    @Override
    public int getIconSize() {
        return Constants.IdValues.SECONDARY_ICON_SIZE;
    }

    @Override
    public int getIconTint() {
        return Constants.IdValues.SECONDARY_ICON_TINT;
    }

    @Override
    public int getLetterSpacing() {
        return Constants.IdValues.SECONDARY_LETTER_SPACING;
    }

    @Override
    public int getLineHeight() {
        return Constants.IdValues.SECONDARY_LINE_HEIGHT;
    }

    /**
     * The margins here are independent of the padding getters at the end of the class. The two
     * sets use different constants even though both use bottom, end, start and top sides.
     */
    @Override
    public int getMarginBottom() {
        return Constants.IdValues.SECONDARY_MARGIN_BOTTOM;
    }

    @Override
    public int getMarginEnd() {
        return Constants.IdValues.SECONDARY_MARGIN_END;
    }

    @Override
    public int getMarginStart() {
        return Constants.IdValues.SECONDARY_MARGIN_START;
    }

    @Override
    public int getMarginTop() {
        return Constants.IdValues.SECONDARY_MARGIN_TOP;
    }

    @Override
    public int getMaxHeightValue() {
        return Constants.IdValues.SECONDARY_MAX_HEIGHT_VALUE;
    }

    @Override
    public int getMaxLines() {
        return Constants.IdValues.SECONDARY_MAX_LINES;
    }

    @Override
    public int getMaxWidthValue() {
        return Constants.IdValues.SECONDARY_MAX_WIDTH_VALUE;
    }

    /**
     * Reads SECONDARY_MIN_HEIGHT_VALUE, while getMinHeight reads SECONDARY_MIN_HEIGHT. The two
     * names differ only by the Value suffix, so take care not to swap them when editing.
     */
    @Override
    public int getMinHeightValue() {
        return Constants.IdValues.SECONDARY_MIN_HEIGHT_VALUE;
    }

    /**
     * Pairs with getMinWidth in the same way: the Value suffix selects SECONDARY_MIN_WIDTH_VALUE,
     * and the plain name selects SECONDARY_MIN_WIDTH.
     */
    @Override
    public int getMinWidthValue() {
        return Constants.IdValues.SECONDARY_MIN_WIDTH_VALUE;
    }

    @Override
    public int getRotation() {
        return Constants.IdValues.SECONDARY_ROTATION;
    }

    @Override
    public int getScaleX() {
        return Constants.IdValues.SECONDARY_SCALE_X;
    }

    @Override
    public int getScaleY() {
        return Constants.IdValues.SECONDARY_SCALE_Y;
    }

    @Override
    public int getShadowColor() {
        return Constants.IdValues.SECONDARY_SHADOW_COLOR;
    }

    @Override
    public int getShadowDx() {
        return Constants.IdValues.SECONDARY_SHADOW_DX;
    }

    @Override
    public int getShadowDy() {
        return Constants.IdValues.SECONDARY_SHADOW_DY;
    }

    @Override
    public int getShadowRadius() {
        return Constants.IdValues.SECONDARY_SHADOW_RADIUS;
    }

    @Override
    public int getTextColor() {
        return Constants.IdValues.SECONDARY_TEXT_COLOR;
    }

    @Override
    public int getTextSize() {
        return Constants.IdValues.SECONDARY_TEXT_SIZE;
    }

    @Override
    public int getTranslationX() {
        return Constants.IdValues.SECONDARY_TRANSLATION_X;
    }

    @Override
    public int getTranslationY() {
        return Constants.IdValues.SECONDARY_TRANSLATION_Y;
    }

    @Override
    public int getZIndex() {
        return Constants.IdValues.SECONDARY_Z_INDEX;
    }

    /**
     * Placed among the view getters rather than with the other state alphas. It reads
     * SECONDARY_DEFAULT_STATE_ALPHA, a constant none of the other alpha getters use.
     */
    @Override
    public int getDefaultStateAlpha() {
        return Constants.IdValues.SECONDARY_DEFAULT_STATE_ALPHA;
    }

    @Override
    public int getClipColor() {
        return Constants.IdValues.SECONDARY_CLIP_COLOR;
    }

    @Override
    public int getClipPadding() {
        return Constants.IdValues.SECONDARY_CLIP_PADDING;
    }

    @Override
    public int getClipRadius() {
        return Constants.IdValues.SECONDARY_CLIP_RADIUS;
    }

    @Override
    public int getTextAppearance() {
        return Constants.IdValues.SECONDARY_TEXT_APPEARANCE;
    }

    /**
     * The interaction-state getters start here and match PrimaryIdTable's set one for one. The
     * only difference is the SECONDARY_ prefix on each constant.
     */
    @Override
    public int getActiveStateColor() {
        return Constants.IdValues.SECONDARY_ACTIVE_STATE_COLOR;
    }

    @Override
    public int getDisabledColor() {
        return Constants.IdValues.SECONDARY_DISABLED_COLOR;
    }

    @Override
    public int getDisabledStateAlpha() {
        return Constants.IdValues.SECONDARY_DISABLED_STATE_ALPHA;
    }

    @Override
    public int getFocusStateColor() {
        return Constants.IdValues.SECONDARY_FOCUS_STATE_COLOR;
    }

    @Override
    public int getGradientAngle() {
        return Constants.IdValues.SECONDARY_GRADIENT_ANGLE;
    }

    @Override
    public int getGradientEndColor() {
        return Constants.IdValues.SECONDARY_GRADIENT_END_COLOR;
    }

    @Override
    public int getHoverStateColor() {
        return Constants.IdValues.SECONDARY_HOVER_STATE_COLOR;
    }

    @Override
    public int getInactiveStateColor() {
        return Constants.IdValues.SECONDARY_INACTIVE_STATE_COLOR;
    }

    @Override
    public int getNormalStateColor() {
        return Constants.IdValues.SECONDARY_NORMAL_STATE_COLOR;
    }

    @Override
    public int getPressedColor() {
        return Constants.IdValues.SECONDARY_PRESSED_COLOR;
    }

    @Override
    public int getRippleColor() {
        return Constants.IdValues.SECONDARY_RIPPLE_COLOR;
    }

    @Override
    public int getSelectedColor() {
        return Constants.IdValues.SECONDARY_SELECTED_COLOR;
    }

    @Override
    public int getSelectedStateAlpha() {
        return Constants.IdValues.SECONDARY_SELECTED_STATE_ALPHA;
    }

    @Override
    public int getSolidColor() {
        return Constants.IdValues.SECONDARY_SOLID_COLOR;
    }

    /**
     * Delay and duration are returned as stored, without validation or unit conversion. A negative
     * or oversized value in IdValues passes straight through to the caller.
     */
    @Override
    public int getStateDelay() {
        return Constants.IdValues.SECONDARY_STATE_DELAY;
    }

    @Override
    public int getStateDuration() {
        return Constants.IdValues.SECONDARY_STATE_DURATION;
    }

    @Override
    public int getStrokeColor() {
        return Constants.IdValues.SECONDARY_STROKE_COLOR;
    }

    @Override
    public int getCheckedStateColor() {
        return Constants.IdValues.SECONDARY_CHECKED_STATE_COLOR;
    }

    @Override
    public int getUncheckedStateColor() {
        return Constants.IdValues.SECONDARY_UNCHECKED_STATE_COLOR;
    }

    /**
     * The default-prefixed getters and the padding and plain min-size getters that follow exist
     * only in this table. Code holding another table has no such getters to call.
     */
    @Override
    public int getDefaultElevation() {
        return Constants.IdValues.SECONDARY_DEFAULT_ELEVATION;
    }

    /**
     * This default stroke width is separate from getBorderWidth, even though both describe an edge
     * thickness by name.
     */
    @Override
    public int getDefaultStrokeWidth() {
        return Constants.IdValues.SECONDARY_DEFAULT_STROKE_WIDTH;
    }

    /**
     * The plain min height, without the Value suffix, is returned from its own constant and never
     * derived from SECONDARY_MIN_HEIGHT_VALUE.
     */
    @Override
    public int getMinHeight() {
        return Constants.IdValues.SECONDARY_MIN_HEIGHT;
    }

    @Override
    public int getMinWidth() {
        return Constants.IdValues.SECONDARY_MIN_WIDTH;
    }

    /**
     * The four padding getters are the overrides that justify implementing PaddingAttributes. Each
     * side reads its own SECONDARY_PADDING_ constant, and removing any one would stop the class
     * from compiling against that interface.
     */
    @Override
    public int getPaddingBottom() {
        return Constants.IdValues.SECONDARY_PADDING_BOTTOM;
    }

    @Override
    public int getPaddingEnd() {
        return Constants.IdValues.SECONDARY_PADDING_END;
    }

    @Override
    public int getPaddingStart() {
        return Constants.IdValues.SECONDARY_PADDING_START;
    }

    @Override
    public int getPaddingTop() {
        return Constants.IdValues.SECONDARY_PADDING_TOP;
    }
}
