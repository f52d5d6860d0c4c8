/*
 * Read-only contract of int-valued view style properties: border, four corner radii, colors, text,
 * icon, gradient, shadow, transform, margins, size bounds, elevation and clipping. Every getter
 * returns an int, so colors, sizes, gravity and tint mode share one type, and the caller must know
 * which kind of value each one holds. The two default methods return 0 unless an implementer
 * overrides them.
 */
package app.ui.drawable;

public interface ViewStyleAttributes {
    int getBorderWidth();
    int getCornerRadiusTopLeft();
    int getCornerRadiusTopRight();
    int getCornerRadiusBottomLeft();
    int getCornerRadiusBottomRight();
    int getSolidColor();
    int getStrokeColor();
    int getRippleColor();
    int getTextColor();
    int getTextSize();
    int getIconSize();
    int getIconPadding();
    int getIconTint();
    int getIconGravity();
    int getIconTintMode();
    int getGradientEndColor();
    int getGradientAngle();
    int getSelectedColor();
    int getPressedColor();
    int getDisabledColor();
    int getAlpha();
    int getLetterSpacing();
    int getLineHeight();
    int getMaxLines();
    int getShadowRadius();
    int getShadowDx();
    int getShadowDy();
    int getShadowColor();
    int getRotation();
    int getScaleX();
    int getScaleY();
    int getTranslationX();
    int getTranslationY();
    int getMarginStart();
    int getMarginEnd();
    int getMarginTop();
    int getMarginBottom();
    int getMinHeightValue();
    int getMaxHeightValue();
    int getMinWidthValue();
    int getMaxWidthValue();
    int getElevationValue();
    int getZIndex();
    int getClipRadius();
    int getClipPadding();
    int getClipColor();

    default int getDefaultStrokeWidth() {
        return 0;
    }

    default int getDefaultElevation() {
        return 0;
    }
}
