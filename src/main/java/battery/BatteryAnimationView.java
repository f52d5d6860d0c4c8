/*
 * The setters store state in public fields and all end in refreshAnimation, which posts or removes
 * the animationStep runnable on this view's handler. Attaching and detaching start and stop that
 * loop too, so no step runs off screen. onDraw only reads the state and recomputes cap, body and
 * fill from the padded bounds on every frame.
 */
package battery;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Upright battery drawn with a canvas: an outlined body with a cap on top and a fill that rises
 * from the bottom with the level. While charging, the fill climbs step by step from the level to
 * full and starts again, one step per animation interval. Offline draws the battery grey with no
 * animation.
 */
public class BatteryAnimationView extends View {

    public static final String TAG = "BatteryAnimationView";

    public static final int COLOR_FILL = Color.parseColor("#5EE819");
    public static final int COLOR_OUTLINE = Color.parseColor("#40444B");
    public static final int COLOR_OFFLINE = Color.parseColor("#C8C8C8");
    /**
     * Milliseconds per step, as passed to postDelayed: from level 20 the fill reaches 100 after 80
     * steps, about four seconds.
     */
    public static final long DEFAULT_INTERVAL = 50L;

    public final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF bodyRect = new RectF();
    public final RectF capRect = new RectF();
    public final RectF fillRect = new RectF();

    public int batteryLevel;
    public boolean charging;
    public boolean offline;
    public long animationInterval = DEFAULT_INTERVAL;
    /**
     * Level drawn while charging; it runs from batteryLevel up to 100.
     */
    public int animatedLevel;
    /**
     * True only while animationStep is posted; onDraw uses it to choose animatedLevel over
     * batteryLevel.
     */
    public boolean animating;

    public final Runnable animationStep = new Runnable() {
        @Override
        public void run() {
            // At level 97 the drawn level goes 97, 98, 99, 100 and then back to 97.
            animatedLevel = animatedLevel >= 100 ? batteryLevel : animatedLevel + 1;
            invalidate();
            // The step reposts itself, so the loop only ends through removeCallbacks here in
            // refreshAnimation or in onDetachedFromWindow.
            postDelayed(this, animationInterval);
        }
    };

    public BatteryAnimationView(Context context) {
        this(context, null);
    }

    public BatteryAnimationView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BatteryAnimationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        outlinePaint.setStyle(Paint.Style.STROKE);
        // Two density-independent pixels; at density 3 the outline is 6 px wide.
        outlinePaint.setStrokeWidth(2f * density);
        fillPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Sets level, charging and offline at once and redraws.
     */
    public void updateState(int level, boolean isCharging, boolean isOffline) {
        batteryLevel = clamp(level);
        charging = isCharging;
        offline = isOffline;
        refreshAnimation();
    }

    public void setAnimationInterval(long interval) {
        // Zero or negative falls back to 50 ms; a running loop picks up the new value at its next
        // post.
        animationInterval = interval > 0 ? interval : DEFAULT_INTERVAL;
    }

    public void setBatteryLevel(int level) {
        batteryLevel = clamp(level);
        refreshAnimation();
    }

    public void setCharging(boolean isCharging) {
        charging = isCharging;
        refreshAnimation();
    }

    public void setOffline(boolean isOffline) {
        offline = isOffline;
        refreshAnimation();
    }

    /**
     * Starts the charging animation when it should run and stops it otherwise.
     */
    public final void refreshAnimation() {
        // The attach check means setters called before attach post nothing; onAttachedToWindow
        // calls this again to start the loop.
        boolean shouldAnimate = charging && !offline && batteryLevel < 100 && isAttachedToWindow();
        // The animating guard keeps a second runnable from being posted, which would double the
        // climbing speed.
        if (shouldAnimate && !animating) {
            animating = true;
            animatedLevel = batteryLevel;
            postDelayed(animationStep, animationInterval);
        } else if (!shouldAnimate && animating) {
            animating = false;
            removeCallbacks(animationStep);
        }
        // If the level rises mid-animation, say drawn 60 and new level 70, the drawn level jumps
        // to 70 so the fill never shows less than the level.
        if (animatedLevel < batteryLevel) {
            animatedLevel = batteryLevel;
        }
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        refreshAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cleared so the next attach passes the guard in refreshAnimation and restarts from
        // batteryLevel.
        animating = false;
        removeCallbacks(animationStep);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        float stroke = outlinePaint.getStrokeWidth();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        // The stroke is centred on the path, so a half-stroke inset keeps the outline inside the
        // padded area.
        float left = getPaddingLeft() + stroke / 2f;
        float top = getPaddingTop() + stroke / 2f;
        float right = left + width - stroke;
        float bottom = top + height - stroke;

        // The cap takes the top tenth of the height and the middle third of the width.
        float capHeight = (bottom - top) / 10f;
        float capInset = (right - left) / 3f;
        capRect.set(left + capInset, top, right - capInset, top + capHeight);
        bodyRect.set(left, top + capHeight, right, bottom);
        float corner = (right - left) / 8f;

        int color = offline ? COLOR_OFFLINE : COLOR_FILL;
        outlinePaint.setColor(offline ? COLOR_OFFLINE : COLOR_OUTLINE);
        // fillPaint first paints the cap in the outline colour and is recoloured for the level
        // fill further down, so that order must hold.
        fillPaint.setColor(offline ? COLOR_OFFLINE : COLOR_OUTLINE);
        canvas.drawRoundRect(capRect, corner / 2f, corner / 2f, fillPaint);
        canvas.drawRoundRect(bodyRect, corner, corner, outlinePaint);

        int shownLevel = animating ? animatedLevel : batteryLevel;
        if (shownLevel <= 0) {
            return;
        }
        float gap = stroke * 1.5f;
        float innerTop = bodyRect.top + gap;
        float innerBottom = bodyRect.bottom - gap;
        // With an inner span of 200 px and level 40, the fill top sits 80 px above innerBottom.
        float fillTop = innerBottom - (innerBottom - innerTop) * shownLevel / 100f;
        fillRect.set(bodyRect.left + gap, fillTop, bodyRect.right - gap, innerBottom);
        fillPaint.setColor(color);
        canvas.drawRoundRect(fillRect, corner / 2f, corner / 2f, fillPaint);
    }

    /**
     * Brings any input into 0 to 100: -5 gives 0, 150 gives 100.
     */
    public static int clamp(int level) {
        return Math.max(0, Math.min(100, level));
    }
}
