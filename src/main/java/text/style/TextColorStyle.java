/*
 * Holds the text colors of a TextView and applies them: a default color, optional colors for the
 * pressed, checked, disabled, focused and selected states, an optional gradient and an optional
 * shadow. The constructor reads initial values from a TypedArray at indices given by
 * ShapeStateAttributes, and the fluent setters change them. apply pushes them to the view as a
 * ColorStateList and, when a shadow is set, as a ShadowSpan over the whole text. apply does not
 * draw the gradient: applyGradient must be called while drawing, with the text paint, and it sets
 * or clears a LinearGradient shader on that paint.
 */
package text.style;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import app.ui.drawable.LayoutAttributes;
import app.ui.drawable.ShapeStateAttributes;

import paint.TextPaintHelper;

import span.ShadowSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TextColorStyle {

    /**
     * These are the values of gradientOrientation; createGradient treats any value other than
     * ORIENTATION_VERTICAL as horizontal.
     */
    public static final int ORIENTATION_HORIZONTAL = 0;
    public static final int ORIENTATION_VERTICAL = 1;

    public final TextView view;
    public final LayoutAttributes spanHelper;
    public int color;
    /**
     * A null state color means that state gets no entry in the built ColorStateList and shows the
     * default color.
     */
    public Integer pressedColor;
    public Integer checkedColor;
    public Integer disabledColor;
    public Integer focusedColor;
    public Integer selectedColor;
    public int[] gradientColors;
    public int gradientOrientation;
    public int shadowColor;
    public int shadowRadius;

    public TextColorStyle(TextView view, TypedArray a, ShapeStateAttributes attrs) {
        this.view = view;
        // When the attribute is absent, the default color is the view's current default text
        // color, and the state colors below fall back to it.
        this.color = a.getColor(attrs.getStateDuration(), view.getTextColors().getDefaultColor());

        if (a.hasValue(attrs.getUncheckedStateColor()))
            pressedColor = a.getColor(attrs.getUncheckedStateColor(), color);

        // The checked color is read only when its index is positive, and that test comes before
        // the hasValue check.
        if (attrs.getDefaultStateAlpha() > 0)
            if (a.hasValue(attrs.getDefaultStateAlpha()))
                checkedColor = a.getColor(attrs.getDefaultStateAlpha(), color);

        if (a.hasValue(attrs.getHoverStateColor()))
            disabledColor = a.getColor(attrs.getHoverStateColor(), color);

        if (a.hasValue(attrs.getNormalStateColor()))
            focusedColor = a.getColor(attrs.getNormalStateColor(), color);

        if (a.hasValue(attrs.getDisabledStateAlpha()))
            selectedColor = a.getColor(attrs.getDisabledStateAlpha(), color);

        // A gradient needs both the getSelectedStateAlpha and getStateDelay values, which become
        // its first and last colors; getCheckedStateColor, when present, becomes the middle color.
        if (a.hasValue(attrs.getSelectedStateAlpha()))
            if (a.hasValue(attrs.getStateDelay())) {
                if (a.hasValue(attrs.getCheckedStateColor()))
                    gradientColors = new int[]{
                            a.getColor(attrs.getSelectedStateAlpha(), color),
                            a.getColor(attrs.getCheckedStateColor(), color),
                            a.getColor(attrs.getStateDelay(), color)};
                else
                    gradientColors = new int[]{
                            a.getColor(attrs.getSelectedStateAlpha(), color),
                            a.getColor(attrs.getStateDelay(), color)};
            }

        // When the attribute is absent this defaults to 0, which is ORIENTATION_HORIZONTAL.
        this.gradientOrientation = a.getColor(attrs.getFocusStateColor(), 0);

        if (a.hasValue(attrs.getActiveStateColor()))
            this.shadowColor = a.getColor(attrs.getActiveStateColor(), 0);

        if (a.hasValue(attrs.getInactiveStateColor()))
            this.shadowRadius = a.getDimensionPixelSize(attrs.getInactiveStateColor(), 0);

        spanHelper = new TextPaintHelper(view);
    }

    /**
     * Returns 0, the left-to-right value, when the context, resources or configuration is null.
     */
    public static int layoutDirection(@Nullable Context context) {
        Resources r = context != null ? context.getResources() : null;
        Configuration config = r != null ? r.getConfiguration() : null;
        return config != null ? config.getLayoutDirection() : 0;
    }

    /**
     * A vertical gradient runs from the top padding down to height minus the bottom padding. A
     * horizontal one runs along the top padding line, from the left padding to width minus the end
     * padding. Null positions spread the colors evenly, and CLAMP repeats the end colors beyond
     * the line.
     */
    public static LinearGradient createGradient(@NonNull View view, @NonNull Canvas canvas, int orientation, @Nullable int[] gradientColors) {
        return orientation == ORIENTATION_VERTICAL
                ? new LinearGradient(view.getPaddingLeft(), view.getPaddingTop(), 0, canvas.getHeight() - view.getPaddingBottom(), gradientColors, null, Shader.TileMode.CLAMP)
                : new LinearGradient(view.getPaddingLeft(), view.getPaddingTop(), canvas.getWidth() - view.getPaddingEnd(), view.getPaddingTop(), gradientColors, null, Shader.TileMode.CLAMP);
    }

    /**
     * Returns a new array, so the stored gradient colors stay unchanged: {A, B, C} becomes {C, B,
     * A}, and an empty array stays empty.
     */
    public static int[] reverseColors(@NonNull int[] colors) {
        int i = 0, len = colors.length;
        int[] reversed = new int[len];
        while (i < len) {
            reversed[i] = colors[(len) - 1 - i];
            i++;
        }
        return reversed;
    }

    public TextColorStyle setThreeGradientColors(int startColor, int centerColor, int endColor) {
        return setGradientColors(new int[]{startColor, centerColor, endColor});
    }

    public TextColorStyle setTwoGradientColors(int startColor, int endColor) {
        return setGradientColors(new int[]{startColor, endColor});
    }

    public TextColorStyle setGradientColors(int[] gradientColors) {
        this.gradientColors = gradientColors;
        return this;
    }

    public TextColorStyle setGradientOrientation(int gradientOrientation) {
        this.gradientOrientation = gradientOrientation;
        return this;
    }

    public TextColorStyle setCheckedColor(Integer checkedColor) {
        this.checkedColor = checkedColor;
        return this;
    }

    public TextColorStyle setColor(int color) {
        this.color = color;
        return this;
    }

    /**
     * The name the Shape* views' callers use for {@link #setColor(int)}.
     */
    public TextColorStyle setTextColor(int color) {
        return setColor(color);
    }

    public TextColorStyle setDisabledColor(Integer disabledColor) {
        this.disabledColor = disabledColor;
        return this;
    }

    public TextColorStyle setFocusedColor(Integer focusedColor) {
        this.focusedColor = focusedColor;
        return this;
    }

    public TextColorStyle setPressedColor(Integer pressedColor) {
        this.pressedColor = pressedColor;
        return this;
    }

    public TextColorStyle setSelectedColor(Integer selectedColor) {
        this.selectedColor = selectedColor;
        return this;
    }

    public TextColorStyle setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
        return this;
    }

    public TextColorStyle setShadowRadius(int shadowRadius) {
        this.shadowRadius = shadowRadius;
        return this;
    }

    // used by TextView to colorize a text
    public ColorStateList buildColorStateList() {
        if (pressedColor != null
                || checkedColor != null
                || disabledColor != null
                || focusedColor != null
                || selectedColor != null) {
            // Six slots fit the five optional states plus the default; slots left unused are
            // trimmed further down.
            int[][] states = new int[6][];
            int[] colors = new int[6];
            int i = 0;
            // Order matters because ColorStateList uses the first state set that the view's state
            // matches. A view that is both pressed and checked therefore shows pressedColor, and
            // the same priority holds down to selected.
            if (pressedColor != null) {
                states[i] = new int[]{android.R.attr.state_pressed};
                colors[i] = pressedColor.intValue();
                i++;
            }
            if (checkedColor != null) {
                states[i] = new int[]{android.R.attr.state_checked};
                colors[i] = checkedColor.intValue();
                i++;
            }
            if (disabledColor != null) {
                states[i] = new int[]{-android.R.attr.state_enabled};
                colors[i] = disabledColor.intValue();
                i++;
            }
            if (focusedColor != null) {
                states[i] = new int[]{android.R.attr.state_focused};
                colors[i] = focusedColor.intValue();
                i++;
            }
            if (selectedColor != null) {
                states[i] = new int[]{android.R.attr.state_selected};
                colors[i] = selectedColor.intValue();
                i++;
            }
            // The empty state set matches every state, so it has to come last or it would hide
            // every entry after it.
            states[i] = new int[]{};
            colors[i] = color;
            i++;
            // Example: with only pressed and disabled colors set, i ends at 3, and the arrays
            // shrink to {pressed}, {not enabled} and {} with their three colors.
            if (i != states.length) {
                int[][] nstates = new int[i][];
                int[] ncolors = new int[i];
                System.arraycopy(states, 0, nstates, 0, i);
                System.arraycopy(colors, 0, ncolors, 0, i);
                states = nstates;
                colors = ncolors;
            }
            return new ColorStateList(states, colors);
        } else {
            return ColorStateList.valueOf(color);
        }
    }

    public SpannableStringBuilder createStyledText(CharSequence text) {
        SpannableStringBuilder sb = new SpannableStringBuilder(text);
        ShadowSpan span = null;
        if (hasShadow()) {
            span = new ShadowSpan(spanHelper).setShadowColor(shadowColor).setShadowRadius(shadowRadius);
        }
        if (span != null) {
            span.setTextColor(color);
            // The span covers the whole text, and its exclusive bounds mean text inserted at
            // either end is not covered.
            sb.setSpan(span, 0, sb.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return sb;
    }

    public void resetGradient() {
        // Without a gradient, the plain color is set right away. With one, clearing gradientColors
        // makes the next applyGradient call remove the LinearGradient shader.
        if (!hasGradient()) view.setTextColor(color);
        gradientColors = null;
        // postInvalidate schedules a redraw and may be called from any thread.
        view.postInvalidate();
    }

    public void clearShadow() {
        this.shadowColor = 0;
        // Setting the text as a plain String drops every span, the ShadowSpan included, and a zero
        // shadowColor stops later apply calls from adding it back.
        view.setText(view.getText().toString(), TextView.BufferType.NORMAL);
    }

    public @Nullable Integer getCheckedColor() {
        return checkedColor;
    }

    public int getColor() {
        return color;
    }

    public @Nullable Integer getDisabledColor() {
        return disabledColor;
    }

    public @Nullable Integer getFocusedColor() {
        return focusedColor;
    }

    public @Nullable int[] getGradientColors() {
        return gradientColors;
    }

    public int getGradientOrientation() {
        return gradientOrientation;
    }

    public @Nullable Integer getPressedColor() {
        return pressedColor;
    }

    public @Nullable Integer getSelectedColor() {
        return selectedColor;
    }

    public int getShadowColor() {
        return shadowColor;
    }

    public int getShadowRadius() {
        return shadowRadius;
    }

    public void apply() {
        // With a gradient, the color's alpha byte is forced to 0xff, so 0x00336699 becomes
        // 0xFF336699, because the paint's alpha still applies to what its shader draws.
        if (hasGradient()) color |= 0xff000000;
        view.setTextColor(buildColorStateList());
        // The text is rebuilt from its plain String, so repeated apply calls replace the old span
        // instead of stacking another one.
        if (hasShadow())
            view.setText(createStyledText(view.getText().toString()), TextView.BufferType.SPANNABLE);
        view.postInvalidate();
    }

    /**
     * The name the Shape* views' callers use for {@link #apply()}.
     */
    public void intoTextColor() {
        apply();
    }

    public boolean hasGradient() {
        return gradientColors != null && gradientColors.length > 0;
    }

    public boolean hasShadow() {
        // A zero color or a radius that is not positive both mean no shadow.
        return shadowColor != 0 && shadowRadius > 0;
    }

    public void applyGradient(@NonNull View view, @NonNull Canvas canvas, Paint paint) {
        if (hasGradient()) {
            // The reversed copy is used only for drawing, so in RTL the first stored color sits at
            // the right; vertical gradients are not reversed.
            int[] gradientColors = this.gradientColors;
            // HORIZONTAL
            if (gradientOrientation == ORIENTATION_HORIZONTAL
                    && layoutDirection(view.getContext()) == View.LAYOUT_DIRECTION_RTL) // reverse gradientColors if in RTL
                gradientColors = reverseColors(gradientColors);
            paint.setShader(createGradient(view, canvas, gradientOrientation, gradientColors));
        } else if (paint.getShader() instanceof LinearGradient) {
            paint.setShader(null);
        }
    }
}
