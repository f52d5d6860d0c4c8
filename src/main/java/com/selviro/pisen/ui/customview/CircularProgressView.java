/*
 * Square progress ring with a track arc and a gradient-filled arc, over a 270 degree sweep
 * starting at 135 degrees by default. The whole-number percentage and a smaller percent sign are
 * centered inside. onSizeChanged computes the center, radius and arc bounds and applies sizes and
 * colors to the paints through updatePaints; onDraw reads these cached values. setProgress clamps
 * to 0 to 100 and setDarkMode switches the text color, and each one redraws the view.
 */
package com.selviro.pisen.ui.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.JvmOverloads;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import utils.DisplayUtil;

import kotlin.ranges.RangesKt;
public final class CircularProgressView extends View {

    /**
     * Percent from 0 to 100 whenever it is set through setProgress.
     */
    public float progress;
    public float startAngle = 135f;
    public float sweepAngle = 270f;
    public float strokeWidth;

    public int startColor = 0xFFD1E1FF;
    public int endColor = 0xFF1285DE;
    public int trackColor = 0xFFE0E7F0;

    public float valueTextSize;
    public int textColor = 0xFF333333;

    public float symbolTextSize;

    @NotNull
    public final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    @NotNull
    public final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    @NotNull
    public final Paint symbolPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    @NotNull
    public final RectF arcBounds = new RectF();

    public float centerX;
    public float centerY;
    public float radius;

    @JvmOverloads
    public CircularProgressView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");

        // Round caps extend each arc end by half the stroke width.
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);

        valuePaint.setTextAlign(Paint.Align.CENTER);
        symbolPaint.setTextAlign(Paint.Align.CENTER);

        // Sizes are converted to pixels once here; updatePaints later copies them into the paints.
        this.strokeWidth = DisplayUtil.dp2px(context, 12.0f);
        this.valueTextSize = DisplayUtil.sp2px(context, 18.0f);
        this.symbolTextSize = DisplayUtil.dp2px(context, 10.0f);

        setProgress(0.0f);
    }

    // Default-argument bridge used by the shorter constructors
    public CircularProgressView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Mask bit 2 replaces attrs with null and bit 4 replaces defStyleAttr with 0. Mask 6 drops
        // both, and mask 4 drops only the style.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    @JvmOverloads
    public CircularProgressView(@NotNull Context context) {
        this(context, null, 0, 6, null);
    }

    @JvmOverloads
    public CircularProgressView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    /**
     * Called from onSizeChanged and setDarkMode. Changes to the public size and color fields reach
     * the paints only on the next such call.
     */
    public final void updatePaints() {
        this.arcPaint.setStrokeWidth(this.strokeWidth);
        this.valuePaint.setColor(this.textColor);
        this.valuePaint.setTextSize(this.valueTextSize);
        this.valuePaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        this.valuePaint.setFakeBoldText(false);
        this.symbolPaint.setColor(this.textColor);
        this.symbolPaint.setTextSize(this.symbolTextSize);
    }

    public final float getProgress() {
        return this.progress;
    }

    @Override
    public void onDraw(@NotNull Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);

        this.arcPaint.setColor(this.trackColor);
        float sweep = this.sweepAngle;
        // This is the filled sweep. Progress 40 gives 108 degrees, so the track starts at 243
        // degrees and covers the remaining 162.
        float unfilled = (sweep * this.progress) / 100.0f;
        float unfilledStart = this.startAngle + unfilled;
        float unfilledSweep = sweep - unfilled;
        // At 100 percent the track sweep is 0, so the track is not drawn.
        if (unfilledSweep > 0.0f) {
            canvas.drawArc(this.arcBounds, unfilledStart, unfilledSweep, false, this.arcPaint);
        }

        if (this.progress > 0.0f) {
            // The gradient runs horizontally across the ring's diameter, so a point's color
            // depends on its x position, not its angle. The shader is cleared afterwards so the
            // next track draw is a solid color.
            LinearGradient gradient = new LinearGradient(this.centerX - this.radius, this.centerY, this.centerX + this.radius, this.centerY, new int[]{this.startColor, this.endColor}, null, Shader.TileMode.CLAMP);
            this.arcPaint.setShader(gradient);
            canvas.drawArc(this.arcBounds, this.startAngle, unfilled, false, this.arcPaint);
            this.arcPaint.setShader(null);
        }

        // The cast truncates: 42.7 shows "42".
        String percentValue = String.valueOf((int) this.progress);
        float textSpacing = DisplayUtil.dp2px(getContext(), 2.0f);
        float spacing = DisplayUtil.dp2px(getContext(), 0.0f);

        Paint.FontMetrics valueFont = this.valuePaint.getFontMetrics();
        Paint.FontMetrics symbolFont = this.symbolPaint.getFontMetrics();

        // Ascent is negative, so this baseline centers the digits' ascent-to-descent box on
        // centerY.
        float valueBaseline = this.centerY - (valueFont.ascent + valueFont.descent) / 2.0f;
        // Places the percent sign's descent on the digits' descent line, then raises it by 2 dp.
        float symbolBaseline = valueBaseline + valueFont.descent - symbolFont.descent - textSpacing;

        float valueWidth = this.valuePaint.measureText(percentValue);
        float symbolWidth = this.symbolPaint.measureText("%");
        // Spacing is 0 dp, so the digits and the sign touch and are centered together as one
        // block.
        float totalWidth = valueWidth + spacing + symbolWidth;

        float startX = this.centerX - totalWidth / 2.0f;
        float endX = this.centerX + totalWidth / 2.0f;

        canvas.drawText(percentValue, startX + valueWidth / 2.0f, valueBaseline, this.valuePaint);
        canvas.drawText("%", endX - symbolWidth / 2.0f, symbolBaseline, this.symbolPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the measure modes and uses the smaller of the two sizes to make a square.
        int minSize = Math.min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        setMeasuredDimension(minSize, minSize);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.centerX = (float) w / 2.0f;
        this.centerY = (float) h / 2.0f;

        // Leaves a 10 dp margin plus half the stroke, so the stroke lies wholly inside the view.
        // Example: a 200 px square at density 2 with a 24 px stroke gives padding 32 and radius
        // 68.
        float padding = DisplayUtil.dp2px(getContext(), 10.0f) + (this.strokeWidth / 2.0f);
        this.radius = (Math.min(w, h) / 2.0f) - padding;

        this.arcBounds.set(this.centerX - this.radius, this.centerY - this.radius, this.centerX + this.radius, this.centerY + this.radius);
        updatePaints();
    }

    public boolean darkMode;

    public final void setDarkMode(boolean enabled) {
        // Returns early when the mode is unchanged, which avoids a repaint.
        if (darkMode == enabled) return;
        darkMode = enabled;
        if (darkMode) {
            textColor = 0xFFFFFFFF;
        } else {
            textColor = 0xFF333333;
        }
        updatePaints();
        invalidate();
    }

    public final void setProgress(float value) {
        // For example, 120 becomes 100 and -3 becomes 0.
        this.progress = RangesKt.coerceIn(value, 0.0f, 100.0f);
        invalidate();
    }
}
