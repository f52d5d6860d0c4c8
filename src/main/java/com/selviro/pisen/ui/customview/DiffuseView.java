package com.selviro.pisen.ui.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Scanning ripple: a solid core circle with rings that spread out from it and fade as they grow.
 * start() sets the rings moving; stop() clears them and leaves only the core.
 */
public class DiffuseView extends View {

    public static final String TAG = "DiffuseView";

    /** New ring every this many frames. */
    public static final int RING_SPACING = 40;
    /** Milliseconds between frames. */
    public static final long FRAME_DELAY = 16L;

    public int coreColor = Color.parseColor("#1285DE");
    public int diffuseColor = Color.parseColor("#74C7FF");
    /** Core radius as a share of the largest radius. */
    public float coreScale = 0.3f;

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Age of each ring in frames; a ring is dropped when it reaches the edge. */
    public final List<Integer> ringAges = new ArrayList<>();
    public int frameCount;
    public boolean diffusing;

    public final Runnable frame = new Runnable() {
        @Override
        public void run() {
            advance();
            invalidate();
            if (diffusing) {
                postDelayed(this, FRAME_DELAY);
            }
        }
    };

    public DiffuseView(Context context) {
        this(context, null);
    }

    public DiffuseView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiffuseView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * Starts spreading rings; a second call while running does nothing.
     */
    public void start() {
        if (diffusing) {
            return;
        }
        diffusing = true;
        frameCount = 0;
        ringAges.clear();
        post(frame);
    }

    /**
     * Stops the rings and redraws the core alone.
     */
    public void stop() {
        diffusing = false;
        removeCallbacks(frame);
        ringAges.clear();
        invalidate();
    }

    /**
     * Ages every ring by one frame, drops the ones past the edge and adds one every RING_SPACING
     * frames.
     */
    public final void advance() {
        int lifetime = RING_SPACING * 3;
        for (int i = ringAges.size() - 1; i >= 0; i--) {
            int age = ringAges.get(i) + 1;
            if (age >= lifetime) {
                ringAges.remove(i);
            } else {
                ringAges.set(i, age);
            }
        }
        if (frameCount % RING_SPACING == 0) {
            ringAges.add(0);
        }
        frameCount++;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (diffusing) {
            removeCallbacks(frame);
            post(frame);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(frame);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float maxRadius = Math.min(cx, cy);
        float coreRadius = maxRadius * coreScale;
        int lifetime = RING_SPACING * 3;

        for (int age : ringAges) {
            float progress = age / (float) lifetime;
            float radius = coreRadius + (maxRadius - coreRadius) * progress;
            int alpha = (int) (255 * (1f - progress));
            paint.setColor(diffuseColor);
            paint.setAlpha(alpha);
            canvas.drawCircle(cx, cy, radius, paint);
        }
        paint.setColor(coreColor);
        paint.setAlpha(255);
        canvas.drawCircle(cx, cy, coreRadius, paint);
    }
}
