package span;

import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import app.ui.drawable.LayoutAttributes;

/**
 * Draws the spanned text in one colour with a shadow around the glyphs. The shadow is centred on
 * the glyphs (no offset), so it spreads evenly whatever the layout direction.
 */
public final class ShadowSpan extends CharacterStyle implements UpdateAppearance {

    public int shadowColor;
    public int shadowRadius;
    public int textColor;

    /**
     * layout gives the insets and direction of the text view the span is made for; a centred
     * shadow needs neither.
     */
    public ShadowSpan(LayoutAttributes layout) {
    }

    public ShadowSpan setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
        return this;
    }

    /**
     * The blur radius in pixels; 0 draws no shadow.
     */
    public ShadowSpan setShadowRadius(int shadowRadius) {
        this.shadowRadius = shadowRadius;
        return this;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        tp.setColor(textColor);
        if (shadowRadius > 0) {
            tp.setShadowLayer(shadowRadius, 0, 0, shadowColor);
        }
    }
}
