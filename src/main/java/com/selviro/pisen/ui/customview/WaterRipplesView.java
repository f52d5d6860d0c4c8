/*
 * Animates bubble particles over a transparent background inside a view whose size defaults to
 * 93×175 dp. Seven drawables are turned into bitmaps first, and then an infinitely repeating
 * ValueAnimator starts. On each frame the animator measures the real time since the previous
 * frame, moves the bubbles through updateBubbles, and invalidates, so onDraw only paints the
 * positions already stored in the shared bubbles list. Mode, bubbleCount and the bottom arc height
 * decide where bubbles spawn, how they move and how many exist. Attaching to a window resumes
 * animation only for CHARGING or DISCHARGING, and detaching always stops it.
 */
package com.selviro.pisen.ui.customview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.selviro.pisen.AppResources;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 电量杯水面视图
 * 功能：
 * 1) progress：0~1 水位
 * 2) mode：电池状态，充电/放电时开启气泡
 * 3) 气泡：数量可调；放电时自底部中心上浮并向两侧扩散，其余状态上浮并水平漂移
 */
public class WaterRipplesView extends View {

    /** 电池状态 */
    public enum BatteryState {
        CHARGING,
        DISCHARGING,
        OFFLINE,
        STANDBY
    }


    // -------------------- 配色 --------------------
    @ColorInt public int fullTopColor = Color.parseColor("#1DA11F");
    @ColorInt public int fullBottomColor = Color.parseColor("#5EE819");
    @ColorInt public int dischargingTopColor = Color.parseColor("#1DA11F");
    @ColorInt public int dischargingBottomColor = Color.parseColor("#5EE819");
    @ColorInt public int chargingTopColor = Color.parseColor("#006FE1");
    @ColorInt public int chargingBottomColor = Color.parseColor("#74C7FF");
    @ColorInt public int offlineTopColor = Color.parseColor("#5C5D61");
    @ColorInt public int offlineBottomColor = Color.parseColor("#CCCCCC");

    // -------------------- 液面参数 --------------------
    public BatteryState mode = BatteryState.DISCHARGING;

    /**
     * Kept within 0..1 by setProgress; set directly, it is not clamped.
     */
    public float progress = 0.50f;         // 0~1
    public float amplitude;           // 波幅（px）
    public float wavelength;          // 波长（px）
    public float headerHeight;        // 杯顶扣除高度（px）
    /**
     * Any value <= 0, including one set through setBottomArcHeightDp(0), makes the draw and update
     * code use width × DEFAULT_ARC_RATIO instead.
     */
    public float bottomArcHeight = -1f;   // 下弧高度（px），<=0 则自动为宽度的 10%

    // -------------------- 画笔/路径 --------------------
    public final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path wavePath = new Path();
    public final Path clipPath = new Path();
    public final RectF clipRect = new RectF();

    // -------------------- 动画 --------------------
    @Nullable public ValueAnimator animator;
    /**
     * Added to x inside sineWave and reset to 0 by refreshAnimation when the mode stops animating.
     */
    public float wavePhase = 0f;       // 控制波浪相位
    /**
     * A value of 0 means no frame has been seen yet, so the next update uses a time step of zero.
     */
    public long lastFrameTime = 0L;


    // -------------------- 气泡（粒子） --------------------
    public static final int DEFAULT_WIDTH_DP = 93;
    public static final int DEFAULT_HEIGHT_DP = 175;
    /**
     * Only checked by updateBubbles and onDraw; when false, existing particles stay frozen in the
     * list and are not drawn.
     */
    public boolean bubblesEnabled = true;      // 是否绘制气泡（充电/放电建议开启）
    public int bubbleCount = 8;                // 气泡数量
    public final Random random = new Random();

    /**
     * With a width of 186 px this gives an automatic arc height of 18.6 px, before it is capped at
     * half the height.
     */
    public static final float DEFAULT_ARC_RATIO = 0.10f;

    /**
     * One bubble's position, speeds, size and opacity, all changed in place by resetBubble and
     * updateBubbles, so particles are reused rather than reallocated.
     */
    public static class BubbleParticle {
        public float x;           // View 坐标 X
        public float y;           // View 坐标 Y
        public float riseSpeed;   // 上浮速度 (px/s)
        public float driftSpeed;  // 水平漂移 (px/s)
        public float scale;       // 当前缩放
        public float alpha;       // 0~1
        @Nullable
        public Bitmap image;      // 气泡图之一
    }

    /**
     * Its size is kept equal to bubbleCount by ensureBubbles, which both updateBubbles and
     * drawBubbles call.
     */
    public final List<BubbleParticle> bubbles = new ArrayList<>();
    /**
     * Has one slot per drawable, and a slot may be null when a drawable is missing.
     */
    public Bitmap[] bubbleBitmaps;   // 气泡素材
    public final Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);



    public WaterRipplesView(Context ctx) { this(ctx, null); }

    public WaterRipplesView(Context ctx, @Nullable AttributeSet attrs) { this(ctx, attrs, 0); }

    public WaterRipplesView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    /**
     * Bitmaps must be loaded before startAnimation, because the first update can already create
     * particles that pick from bubbleBitmaps.
     */
    public final void initialize() {
        setBackground(null);


        amplitude = dpToPx(4f);
        wavelength = dpToPx(36f);
        headerHeight = dpToPx(45f);

        wavePaint.setStyle(Paint.Style.FILL);
        bubblePaint.setStyle(Paint.Style.FILL);


        // 加载素材图（7个）
        loadBubbleBitmaps();


        // 启动动画
        startAnimation();
    }

    public BatteryState getMode() {
        return mode;
    }

    /** 设置当前模式（这会决定是否显示波浪/气泡） */
    public void setMode(@Nullable BatteryState newMode) {
        // A null mode falls back to DISCHARGING, and an unchanged mode returns early so the
        // animation is not restarted.
        if (newMode == null) newMode = BatteryState.DISCHARGING;
        if (mode == newMode) return;
        mode = newMode;

        // 充电/放电开启气泡；其余关闭
        setBubblesEnabled(newMode == BatteryState.CHARGING || newMode == BatteryState.DISCHARGING);

        refreshAnimation();
        invalidate();
    }
    public void setProgress(float value) {
        // Clamps before comparing, so 1.4 and 1.0 both end up at 1.0, and the second call does not
        // trigger a redraw.
        if (value < 0f) value = 0f;
        if (value > 1f) value = 1f;
        if (progress == value) return;
        progress = value;
        invalidate();
    }

    /**
     * Takes a percentage, so 75 becomes a progress of 0.75.
     */
    public void setPercent(float percent) { setProgress(percent / 100f); }

    /** 设置配色 */
    public void setFullColors(@ColorInt int top, @ColorInt int bottom) { fullTopColor = top; fullBottomColor = bottom; invalidate(); }
    /**
     * Only redraws when the changed pair belongs to the current mode; the charging pair also
     * redraws in STANDBY.
     */
    public void setDischargingColors(@ColorInt int top, @ColorInt int bottom) { dischargingTopColor = top; dischargingBottomColor = bottom; if (mode==BatteryState.DISCHARGING) invalidate(); }
    public void setChargingColors(@ColorInt int top, @ColorInt int bottom) { chargingTopColor = top; chargingBottomColor = bottom; if (mode==BatteryState.CHARGING || mode==BatteryState.STANDBY) invalidate(); }
    public void setOfflineColors(@ColorInt int top, @ColorInt int bottom) { offlineTopColor = top; offlineBottomColor = bottom; if (mode==BatteryState.OFFLINE) invalidate(); }

    /** 波浪尺寸（dp） */
    public void setWaveSize(float amplitudeDp, float wavelengthDp) {
        amplitude = dpToPx(amplitudeDp);
        wavelength = dpToPx(wavelengthDp);
        invalidate();
    }

    /** 下弧高度（底部 U 弧），<=0 则自动为宽度的 10% */
    public void setBottomArcHeightDp(float heightDp) {
        bottomArcHeight = dpToPx(heightDp);
        invalidate();
    }

    /** 气泡开关/数量 */
    public void setBubblesEnabled(boolean enabled) {
        if (bubblesEnabled == enabled) return;
        bubblesEnabled = enabled;
        invalidate();
    }
    /**
     * The list is cleared, and ensureBubbles refills it on the next update or draw with freshly
     * spread particles.
     */
    public void setBubbleCount(int count) {
        bubbleCount = Math.max(0, count);
        bubbles.clear(); // 统一重建
        invalidate();
    }

    /** 生命周期 */
    @Override public void onAttachedToWindow() { super.onAttachedToWindow(); refreshAnimation(); }

    /**
     * Stopping here also clears lastFrameTime, so the time step after reattaching starts from zero
     * instead of covering the whole detached period.
     */
    @Override public void onDetachedFromWindow() { super.onDetachedFromWindow(); stopAnimation(); }

    @Override public void onMeasure(int wSpec, int hSpec) {
        int desiredW = (int) dpToPx(DEFAULT_WIDTH_DP);
        int desiredH = (int) dpToPx(DEFAULT_HEIGHT_DP);
        int wMode = MeasureSpec.getMode(wSpec), wSize = MeasureSpec.getSize(wSpec);
        int hMode = MeasureSpec.getMode(hSpec), hSize = MeasureSpec.getSize(hSpec);
        // Uses EXACTLY as given, takes the smaller value under AT_MOST, and otherwise uses the
        // default; at density 2 with AT_MOST 150 the width is min(186, 150) = 150 px.
        int w = wMode == MeasureSpec.EXACTLY ? wSize : wMode == MeasureSpec.AT_MOST ? Math.min(desiredW, wSize) : desiredW;
        int h = hMode == MeasureSpec.EXACTLY ? hSize : hMode == MeasureSpec.AT_MOST ? Math.min(desiredH, hSize) : desiredH;
        setMeasuredDimension(w, h);
    }



    public final void startAnimation() {
        // Cancels any running animator first, so repeated calls never leave two listeners
        // advancing the bubbles.
        stopAnimation();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.addUpdateListener(animation -> {
            long now = SystemClock.uptimeMillis();
            if (lastFrameTime == 0L) lastFrameTime = now;

            // 以实际帧间隔（秒）推进气泡
            float dt = Math.max(0f, (now - lastFrameTime) / 1000f);

            // The step comes from uptime rather than the animated fraction, so the speeds stay in
            // px per second whatever the frame rate; a 16 ms gap gives dt = 0.016.
            lastFrameTime = now;

            if (bubblesEnabled) updateBubbles(dt);
            invalidate();
        });

        animator.start();
    }

    public final void stopAnimation() {
        if (animator != null) { animator.cancel(); animator = null; }
        lastFrameTime = 0L;
    }

    // 确保切换模式不会残留上一种相位/状态
    public final void refreshAnimation() {
        // Before attachment nothing is started here; onAttachedToWindow calls this again later.
        if (!isAttachedToWindow()) return;

        // OFFLINE and STANDBY stop the animator, so bubbles stop moving and no new frames are
        // requested.
        if (!isAnimatedMode(mode)) {
            stopAnimation();
            wavePhase = 0f;   // ✅清零
            // lastFrameTime 已在 stopAnimation() 清零
            return;
        }

        // Keeps a running animator as it is when switching between the two animated modes.
        if (animator == null) {
            startAnimation();
        }
    }


    public final boolean isAnimatedMode(BatteryState m) {
        return m == BatteryState.CHARGING || m == BatteryState.DISCHARGING;
    }

    // -------------------- 绘制 --------------------
    @Override public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth(), h = getHeight();
        // Skips drawing before layout has given the view a size.
        if (w <= 0f || h <= 0f) return;


        // 气泡（位置由 update 阶段维护）
        if( bubblesEnabled && bubbleBitmaps != null && bubbleBitmaps.length > 0 && bubbleCount > 0 ) {
            float arcH = (bottomArcHeight > 0f) ? bottomArcHeight : w * DEFAULT_ARC_RATIO;
            // The arc is capped at half the height, so with w = 186 and h = 30 the arc height 18.6
            // becomes 15.
            arcH = Math.min(arcH, h / 2f);
            drawBubbles(canvas, h, arcH);
        }

    }

    /** 充电/放电时叠加正弦波，其余模式返回原高度 */
    public final float applyWave(float x, float yBase) {
        if (!isAnimatedMode(mode)) return yBase; // 离线/待机时不要波
        return sineWave(x, yBase);
    }



    public final float sineWave(float x, float yBase) {
        // The wavelength is floored at 1 px so k never divides by zero; at a 72 px wavelength, k =
        // 2π/72.
        double k = 2.0 * Math.PI / Math.max(1f, wavelength);


        // With x = 18, a phase of 0 and a wavelength of 72, the sine is 1, so the result is yBase
        // + amplitude × 0.7, which is 5.6 px for an 8 px amplitude.
        double wave = Math.sin((x + wavePhase) * k);

        // 波幅按 0.7 缩放
        return (float) (yBase + amplitude * wave * 0.7f);
    }

    // -------------------- 气泡：更新与绘制 --------------------

    /** 读取气泡素材 drawable，转成 Bitmap 备用 */
    public final void loadBubbleBitmaps() {
        int[] resIds = new int[]{
                AppResources.DrawableRes.bubble1,
                AppResources.DrawableRes.bubble2,
                AppResources.DrawableRes.bubble3,
                AppResources.DrawableRes.bubble4,
                AppResources.DrawableRes.bubble5,
                AppResources.DrawableRes.bubble6,
                AppResources.DrawableRes.bubble7
        };

        bubbleBitmaps = new Bitmap[resIds.length];

        for (int i = 0; i < resIds.length; i++) {
            // A null drawable gives a null slot through toBitmap, and resetBubble can still pick
            // it; drawBubbles then skips that particle.
            Drawable d = ContextCompat.getDrawable (getContext(),resIds[i]);
            Bitmap b = toBitmap(d);
            bubbleBitmaps[i] = b;
        }
    }


    @Nullable
    public final Bitmap toBitmap(@Nullable Drawable drawable) {
        if (drawable == null) return null;
        // Drawables without an intrinsic size report −1, so the size is floored at 1×1 to keep
        // createBitmap valid.
        int w = Math.max(1, drawable.getIntrinsicWidth());
        int h = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(c);
        return bmp;
    }

    public final void ensureBubbles(float w, float h, float arcH) {
        // ✅跟随 bubbleCount 动态增减
        if (bubbleCount <= 0) {
            // A count of zero or less empties the list.
            bubbles.clear();
            return;
        }

        // 补齐
        while (bubbles.size() < bubbleCount) {
            // New particles are reset with spread = true, so in non-discharging modes they start
            // scattered through the water instead of all at the bottom.
            BubbleParticle p = new BubbleParticle();
            resetBubble(p, w, h, arcH, true);
            bubbles.add(p);
        }

        // 裁剪
        while (bubbles.size() > bubbleCount) {
            // Trims from the end, so the surviving particles keep their current positions.
            bubbles.remove(bubbles.size() - 1);
        }
    }



    public final void resetBubble(BubbleParticle p, float w, float h, float arcH, boolean spread) {
        // When no bitmaps exist the particle is left untouched; a new one then keeps a null image
        // and zero alpha, and drawing skips it.
        if (bubbleBitmaps == null || bubbleBitmaps.length == 0) return;

        p.image = bubbleBitmaps[random.nextInt(bubbleBitmaps.length)];

        // ✅统一兜底边距（避免出生点把气泡丢到 View 外）
        final float margin = dpToPx(6f);

        if (mode == BatteryState.DISCHARGING) {
            // 出生在底部附近
            p.x = w / 2f + (random.nextFloat() - 0.5f) * dpToPx(15f);

            // Spawns just above the bottom arc; with h = 350 and arcH = 18.6 the base is 344.42,
            // plus up to 8 dp lower.
            float baseY = h - arcH * 0.3f + random.nextFloat() * dpToPx(8f);
            p.y = baseY;


            // 上浮 25~60 dp/s
            p.riseSpeed = dpToPx(25f + random.nextFloat() * 35f);
            // Discharging bubbles start small, with a scale of 0.2 to 0.5, because updateBubbles
            // grows them.
            p.scale = 0.2f + random.nextFloat() * 0.3f;
            p.alpha = 0.6f + random.nextFloat() * 0.4f;
            p.driftSpeed = 0f;
        } else {
            // 其余状态：限制在 [margin, w-margin]
            float maxX = Math.max(1f, w - 2f * margin);
            // With a 12 px margin and w = 186, x falls in [12, 174).
            p.x = margin + random.nextFloat() * maxX;

            // 初始可在水中散开
            float baseY = h - arcH * 0.3f;
            if (spread) {
                // Spread spawns rise up to 90 dp above the base line; respawns start up to 12 dp
                // below it.
                p.y = baseY - random.nextFloat() * dpToPx(90f);
            } else {
                p.y = baseY + random.nextFloat() * dpToPx(12f);
            }

            // Rise speed is 18 to 48 dp per second, converted to px.
            p.riseSpeed = dpToPx(18f + random.nextFloat() * 30f);
            p.scale = 0.35f + random.nextFloat() * 0.55f;
            p.alpha = 0.55f + random.nextFloat() * 0.45f;

            // 水平轻漂移
            p.driftSpeed = dpToPx(-6f + random.nextFloat() * 12f);
        }
    }





    public final void updateBubbles(float dt) {
        float w = getWidth();
        float h = getHeight();
        if (w <= 0f || h <= 0f) return;

        // Repeats the arc calculation from onDraw, so spawn points match what is drawn.
        float arcH = (bottomArcHeight > 0f) ? bottomArcHeight : w * DEFAULT_ARC_RATIO;
        arcH = Math.min(arcH, h / 2f);

        // Runs before moving, so a count change takes effect even on the first frame.
        ensureBubbles(w, h, arcH);

        boolean isDischarging = (mode == BatteryState.DISCHARGING);

        for (int i = 0; i < bubbles.size(); i++) {
            BubbleParticle p = bubbles.get(i);

            if (isDischarging) {
                // ✅放电：匀速上浮 + 向两侧轻微扩散（长大），到顶/扩散到足够远消失
                p.y -= p.riseSpeed * dt;

                float centerX = w / 2f;
                float dx = p.x - centerX;
                // A bubble exactly at the center (dx = 0) is sent to the right.
                float side = (dx < 0f) ? -1f : 1f;

                // 离中心越远，向两侧扩散越快
                float horizontalSpeed = dpToPx(8f) + Math.abs(dx) * 0.15f;
                // At density 2, a bubble 20 px from the center moves outward at 16 + 3 = 19 px/s,
                // so it speeds up as it spreads.
                p.x += side * horizontalSpeed * dt;

                // 长大（放电才长大）
                p.scale += 0.3f * dt;
                // Grows by 0.3 per second up to 1.2, so a bubble starting at 0.2 reaches the cap
                // after about 3.3 s.
                if (p.scale > 1.2f) p.scale = 1.2f;

                // 扩散到屏幕外就重置
                if (p.x < -dpToPx(20f) || p.x > (w + dpToPx(20f))) {
                    // This reset can be followed by the vertical check below in the same frame;
                    // the new position is inside the view, so it is not reset twice.
                    resetBubble(p, w, h, arcH, false);
                }

            } else {
                // 其余状态：向上 + 水平漂移（不长大）
                p.y -= p.riseSpeed * dt;
                p.x += p.driftSpeed * dt;

                // Wraps around horizontally, so a drifting bubble leaves one side and reappears 10
                // dp beyond the other.
                if (p.x < -dpToPx(10f)) p.x = w + dpToPx(10f);
                if (p.x > w + dpToPx(10f)) p.x = -dpToPx(10f);
            }

            // 超出 View 范围重置
            if (p.y <= -dpToPx(20f) || p.y >= (h + dpToPx(20f))) {
                // Applies in every mode, and respawns use spread = false so bubbles come back from
                // near the bottom.
                resetBubble(p, w, h, arcH, false);
            }
        }
    }

    public final void drawBubbles(Canvas canvas, float h, float arcH) {
        float w = getWidth();
        // Called here too, so a draw before the first update still has a list matching
        // bubbleCount.
        ensureBubbles(w, h, arcH);

        for (int i = 0; i < bubbles.size(); i++) {
            BubbleParticle p = bubbles.get(i);
            Bitmap bmp = p.image;
            if (bmp == null) continue;

            // A particle alpha of 0.6 gives a paint alpha of 153; particles that were never reset
            // have alpha 0 and are skipped.
            int alpha = (int) (p.alpha * 255f);
            if (alpha <= 0) continue;

            bubblePaint.setAlpha(alpha);

            // Save and restore keep each bubble's translate and scale from piling onto the next
            // one.
            canvas.save();
            canvas.translate(p.x, p.y);
            canvas.scale(p.scale, p.scale);

            // Drawing at minus half the size centers the bitmap on (x, y), so scaling grows the
            // bubble around its center.
            float left = -bmp.getWidth() / 2f;
            float top = -bmp.getHeight() / 2f;

            canvas.drawBitmap(bmp, left, top, bubblePaint);
            canvas.restore();
        }
    }


    // -------------------- 工具 --------------------
    public final float dpToPx(float dp) {
        // Depends on the display density, so at density 2 a value of 6 dp becomes 12 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }



    /**
     * Reports the view as not opaque, so views behind it are drawn; the background is null and
     * only the bubbles are painted.
     */
    @Override
    public boolean isOpaque() { return false; }
}
