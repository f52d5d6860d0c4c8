/*
 * Draws a three-band (low, mid, high) equalizer control: three arcs whose circles all touch at one
 * shared leftmost point, each with a draggable knob, over a gradient shape whose outline bends
 * with the three gains, plus the gain labels. onLayout fixes the geometry that onDraw and the
 * touch code read, and setEqData averages ten incoming bands into the three gains. A drag moves
 * each active knob along its arc and maps its angle to currentValue in -10..10. On release, the
 * band's gain animates from its whole-dB value to that value plus currentValue, clamped to
 * -10..10, while the knob animates back to angle zero. When a gain animation ends, the listener
 * gets the three gains spread back over ten bands.
 */
package com.selviro.pisen.ui.customview;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.selviro.pisen.AppResources;

import app.helpers.ThemeUtils;
import app.utils.DisplayUtils;
import app.utils.LogUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Geometry fields hold plain pixels and are filled by onLayout, so drawing or touch handling
 * before the first layout works with zeros.
 */
public class SimpleEqAdjustView extends View {

    public static final String TAG = "SimpleEqAdjustView";

    /**
     * Selects which gain field animateEqValue reads as its start and writes on each frame.
     */
    public enum EqValueType {
        LOW, MID, HIGH
    }

    // --- 属性 ---
    public float strokeWidth;
    public int strokeColor;
    public float knobDiameter;
    public int knobColor;

    //中心点直径
    public float centerDotSize;
    public int centerDotColor;

    public int valueTextColor, labelTextColor;
    public float valueTextSize, labelTextSize;
    public String lowLabel, midLabel, highLabel;

    /**
     * Vertical distance of the cubic control points from the middle line, before midGain pushes
     * them further out.
     */
    public float curveOffset;
    /**
     * Knob angles are limited to 180 minus this; with 45 a knob travels at most 135 degrees above
     * or below its rest point, and 135 maps to a value of 10.
     */
    public double angleThreshold;
    /**
     * Pixels per dB for the curve ends: with 20, a gain of +3 lifts an end 60 px.
     */
    public float curveFactor;

    /**
     * Set only in initDefaults; onDraw uses it to pick the gradient colour set.
     */
    public boolean isDarkMode;

    // --- 绘制相关 ---
    public final Paint paint = new Paint();
    public final Path curvePath = new Path();

    public int[] lightGradientColors = {Color.parseColor("#efefef"), Color.parseColor("#ededed"), Color.parseColor("#c3c3c3")};
    public int[] darkGradientColors = {Color.parseColor("#111111"), Color.parseColor("#131313"), Color.parseColor("#535353")};
    public float[] gradientPositions = {0f, 0.5f, 1f};
    public int viewWidth, viewHeight;
    /**
     * Diameter of the outer (high) circle; the mid and low circles use 0.75 and 0.5 of it.
     */
    public int circleDiameter;

    /**
     * Signed step from -10 to 10 derived from the dragged knob's angle; one field shared by all
     * three knobs.
     */
    public int currentValue;

    //高中低音对应的dB数
    public float lowGain;
    public float midGain;
    public float highGain;

    /**
     * Set on ACTION_DOWN and cleared on UP or CANCEL; more than one can be true at the same time.
     */
    public boolean highActive, midActive, lowActive;
    /**
     * Knob positions, reset by onLayout to the rightmost point of each circle and moved by
     * updateKnobPosition.
     */
    public PointF lowKnobPoint = new PointF();
    public PointF midKnobPoint = new PointF();
    public PointF highKnobPoint = new PointF();
    /**
     * Centres of the three circles, all on the horizontal middle line.
     */
    public PointF lowCenterPoint = new PointF();
    public PointF midCenterPoint = new PointF();
    public PointF highCenterPoint = new PointF();

    public EqValueListener valueListener;

    /**
     * Receives ten gains, in the same low/mid/high grouping that setEqData reads.
     */
    public interface EqValueListener {
        void onEqValuesChanged(float[] values);
    }

    public SimpleEqAdjustView(Context context) {
        this(context, null);
    }

    public SimpleEqAdjustView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleEqAdjustView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Every constructor chains here, so initDefaults runs exactly once per instance.
     */
    public SimpleEqAdjustView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initDefaults();
    }

    /**
     * Converts dp sizes to pixels and resolves colours and strings from the context; the dark-mode
     * flag is read here and not refreshed in the code shown.
     */
    public final void initDefaults() {
        // 设置默认值
        strokeWidth = DisplayUtils.dpToPx(getContext(), 1.f);
        strokeColor = getContext().getColor(AppResources.ColorRes.eq_stroke);
        knobDiameter = DisplayUtils.dpToPx(getContext(), 18.f);
        knobColor = getContext().getColor(AppResources.ColorRes.eq_stroke);
        centerDotSize = DisplayUtils.dpToPx(getContext(), 36f);
        centerDotColor = getContext().getColor(AppResources.ColorRes.eq_center_dot);

        valueTextColor = getContext().getColor(AppResources.ColorRes.eq_value_text);
        labelTextColor = getContext().getColor(AppResources.ColorRes.eq_label_text);
        valueTextSize = DisplayUtils.dpToPx(getContext(), 18.f);
        labelTextSize = DisplayUtils.dpToPx(getContext(), 11.f);
        lowLabel = getContext().getString(AppResources.StringRes.eq_low);
        midLabel = getContext().getString(AppResources.StringRes.eq_mid);
        highLabel = getContext().getString(AppResources.StringRes.eq_high);

        curveOffset = DisplayUtils.dpToPx(getContext(), 90);
        angleThreshold = 45;
        curveFactor = 20;
        isDarkMode = ThemeUtils.isDarkMode(getContext());
        paint.setAntiAlias(true);
    }

    /**
     * 设置耳机传过来的EQ数据
     */
    public void setEqData(float[] _10bandEqs) {
        // Arrays shorter than ten are ignored; elements past the tenth are never read.
        if (_10bandEqs.length < 10) return;

        // Bands 0-3 feed low, 4-6 mid and 7-9 high; Math.round yields whole dB, e.g. mid bands 1,
        // 2, 2 give 5/3 = 1.67, which rounds to 2.
        lowGain = Math.round((_10bandEqs[0] + _10bandEqs[1] + _10bandEqs[2] + _10bandEqs[3]) / 4);
        midGain = Math.round((_10bandEqs[4] + _10bandEqs[5] + _10bandEqs[6]) / 3);
        highGain = Math.round((_10bandEqs[7] + _10bandEqs[8] + _10bandEqs[9]) / 3);

        // postInvalidate rather than invalidate, so this can be called off the UI thread.
        postInvalidate();
    }

    public void setEqValueListener(EqValueListener valueListener) {
        this.valueListener = valueListener;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //绘制渐变圆--在最底层
        RadialGradient gradient = new RadialGradient(viewWidth / 2f + circleDiameter * 0.25f, (float) circleDiameter / 2f, circleDiameter / 4f,
                isDarkMode ? darkGradientColors : lightGradientColors, gradientPositions, Shader.TileMode.CLAMP);
        // The gradient is centred d/4 right of the view centre at y = d/2 with radius d/4; CLAMP
        // repeats the last colour outside that radius. A new shader is built on every draw.
        paint.setShader(gradient);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(strokeWidth);
        // With FILL style, each open path is filled as if closed back to its start point.
        curvePath.reset();
        //绘制 被低音分割的 高音左上半圆弧
        curvePath.moveTo(viewWidth / 2f + circleDiameter * 0.5f, (float) viewHeight / 2f - (highGain * curveFactor));
        curvePath.cubicTo(viewWidth / 2f + circleDiameter * 0.5f, (float) viewHeight / 2f - curveOffset - (midGain * curveFactor * 0.5f),
                viewWidth / 2f, (float) viewHeight / 2f - curveOffset - (midGain * curveFactor * 0.5f),
                viewWidth / 2f, (float) viewHeight / 2f - (lowGain * curveFactor));
        canvas.drawPath(curvePath, paint);
        curvePath.reset();
        //绘制 被低音分割的 高音左下半圆弧
        curvePath.reset();
        // Lower curve shares the same end points, but its control points lie below the middle
        // line, so a positive midGain widens the shape both upward and downward and a negative one
        // narrows it.
        curvePath.moveTo(viewWidth / 2f + circleDiameter * 0.5f, (float) viewHeight / 2f - (highGain * curveFactor));
        curvePath.cubicTo(viewWidth / 2f + circleDiameter * 0.5f, (float) viewHeight / 2f + curveOffset + (midGain * curveFactor * 0.5f),
                viewWidth / 2f, (float) viewHeight / 2f + curveOffset + (midGain * curveFactor * 0.5f),
                viewWidth / 2f, (float) viewHeight / 2f - (lowGain * curveFactor));
        canvas.drawPath(curvePath, paint);
        curvePath.reset();

        //clear shader
        paint.setShader(null);

        //绘制弧度 & 三个圆珠
        //1 高音
        paint.setColor(strokeColor);
        // The shader was cleared just before, or the arcs would paint with the gradient; alpha is
        // set after setColor because setColor replaces the alpha.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setAlpha(0xff);
        // Must match the 12 used in calculateStartAngle: a sweep of 336 leaves a 24-degree gap
        // centred on the knob.
        int outCircleStartAngle = 12;
        // Oval spans the full diameter around the view centre x, starting knobDiameter/2 from the
        // top so the knob fits; its centre y equals viewHeight/2 when the height is the shorter
        // side.
        canvas.drawArc(viewWidth / 2f - circleDiameter / 2f, knobDiameter / 2f,
                viewWidth / 2f + circleDiameter * 0.5f, knobDiameter / 2f + circleDiameter,
                (float) calculateStartAngle(highKnobPoint, circleDiameter), (360 - (outCircleStartAngle * 2)),
                false, paint);
        //绘制highKnob
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(knobColor);
        paint.setAlpha(0xff);
        canvas.drawCircle(highKnobPoint.x, highKnobPoint.y, knobDiameter / 2f, paint);

        //2 中音
        paint.setColor(strokeColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        // Each inner arc is drawn fainter: 0xff for high, 0xbf for mid and 0x7f for low.
        paint.setAlpha(0xbf);
        // Oval 0.75d wide sharing the outer circle's left edge, so its centre x is viewWidth/2 -
        // d/8, which is midCenterPoint.x.
        canvas.drawArc(viewWidth / 2f - circleDiameter / 2f, knobDiameter / 2f + circleDiameter * 0.125f,
                viewWidth / 2f + circleDiameter * 0.25f, knobDiameter / 2f + circleDiameter * (0.75f + 0.125f),
                (float) calculateStartAngle(midKnobPoint, circleDiameter * 0.75f), (360 - (outCircleStartAngle * 2)),
                false, paint);
        //绘制midKnob
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(knobColor);
        paint.setAlpha(0xff);
        canvas.drawCircle(midKnobPoint.x, midKnobPoint.y, knobDiameter / 2f, paint);

        //3 低音
        paint.setColor(strokeColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setAlpha(0x7f);
        // Oval d/2 wide whose right edge is the view centre x, where the low knob rests.
        canvas.drawArc(viewWidth / 2f - circleDiameter / 2f, knobDiameter / 2f + circleDiameter * 0.25f,
                viewWidth / 2f, knobDiameter / 2f + circleDiameter * 0.75f,
                (float) calculateStartAngle(lowKnobPoint, circleDiameter * 0.5f), (360 - (outCircleStartAngle * 2)),
                false, paint);
        //绘制lowKnob
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(knobColor);
        paint.setAlpha(0xff);
        canvas.drawCircle(lowKnobPoint.x, lowKnobPoint.y, knobDiameter / 2f, paint);


        //绘制圆心点
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(centerDotColor);
        // The dot sits on the leftmost point shared by all three circles.
        canvas.drawCircle(viewWidth / 2f - circleDiameter / 2f, (float) viewHeight / 2f, centerDotSize / 2f, paint);

        //绘制文本
        //“当前值”
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(valueTextColor);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(valueTextSize);
        // %+d always shows a sign, e.g. +5, -3 or +0; the text is centred on the dot.
        canvas.drawText(String.format("%+d", currentValue), viewWidth / 2f - circleDiameter / 2f, (float) viewHeight / 2f + valueTextSize / 2f, paint);
        //低音频率“LOW: 0”
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(labelTextColor);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(labelTextSize);
        // Labels share x at the low circle's centre and stack low, mid and high from top to
        // bottom; the gain is truncated, so 3.7 during an animation shows +3.
        canvas.drawText(lowLabel + String.format("%+d", (int) lowGain), viewWidth / 2f - circleDiameter / 2f + circleDiameter * 0.25f, (float) viewHeight / 2f - valueTextSize, paint);
        //中音频率“MID: 0”
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(labelTextColor);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(labelTextSize);
        canvas.drawText(midLabel + String.format("%+d", (int) midGain), viewWidth / 2f - circleDiameter / 2f + circleDiameter * 0.25f, (float) viewHeight / 2f + valueTextSize / 2f, paint);
        //高音频率“HIGH: 0”
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(labelTextColor);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(labelTextSize);
        canvas.drawText(highLabel + String.format("%+d", (int) highGain), viewWidth / 2f - circleDiameter / 2f + circleDiameter * 0.25f, (float) viewHeight / 2f + valueTextSize * 2, paint);
    }

    /**
     * 根据小圆球位置，确定其在圆弧的哪一侧
     * 从而计算出从哪个角度开始绘制
     *
     * @param startPoint   小圆球当前位置
     */
    public final double calculateStartAngle(PointF startPoint, float circleRadius) {
        // The argument named circleRadius is used as a diameter. The knob's angle on that circle
        // is found from its height above or below the middle line, then returned in Canvas arc
        // convention (clockwise from three o'clock) plus 12.
        double degrees = 0;
        //触点的y轴差值位置
        float circleMoveY = startPoint.y - (viewHeight / 2f);
        //触点的x轴位置在圆弧的左侧还是右侧--直径的一半，是分界点
        float circleMoveX = startPoint.x - (viewWidth / 2f) + (circleDiameter / 2f);
        // Measured from the shared left point; each circle's centre lies half its diameter to the
        // right of it, so isLeft means the knob is left of its own centre. High knob at rest:
        // circleMoveX = d, and d < d/2 is false.
        boolean isLeft = circleMoveX < (circleRadius / 2f);

        //求出角度
        degrees = Math.toDegrees(Math.asin(Math.abs(circleMoveY) / (circleRadius / 2f)));
        // asin gives 0..90 degrees; the left half is mirrored into 90..180.
        if (isLeft) degrees = 180 - degrees;

        LogUtil.logInfo(TAG, "calculateStartAngle degrees = " + degrees);

        // Canvas angles grow downward, so a knob below the line gets +degrees and one above gets
        // -degrees. A knob 30 degrees above returns 12 - 30 = -18, and the arc runs from -18 to
        // 318, leaving the gap from -42 to -18 around it.
        if (circleMoveY > 0) {
            return degrees + 12;
        }
        return 12 - degrees;
    }

    /**
     * 根据触摸点还原小圆球在圆周上的位置 & 更新当前调节值
     *
     * @param updatePoint  需要更新位置的 当前点
     * @param circlePoint  所在圆周的中心点
     */
    public final void updateKnobPosition(double degrees, PointF updatePoint, PointF circlePoint, float circleRadius) {
        //角度绝对值不应大于 180-angleThreshold
        if (Math.abs(degrees) > (180 - angleThreshold)) return;

        //大于90度的情况，转换为小于90度的情况计算
        double tempDegrees = Math.abs(degrees) > 90 ? 180 - Math.abs(degrees) : degrees;

        // degrees uses the math convention from calculatePointDegrees (positive above the centre);
        // the radius is half the passed diameter. Angles past 90 are folded, e.g. 120 becomes 60,
        // giving offsetY = sin 60 * r.
        double offsetY = Math.sin(Math.toRadians(Math.abs(tempDegrees))) * circleRadius * 0.5;
        double offsetX = Math.cos(Math.toRadians(Math.abs(tempDegrees))) * circleRadius * 0.5;

        // A positive angle places the knob above the centre; past 90 degrees it goes left. For
        // example, -120 with r = 100 gives y = cy + 86.6 and x = cx - 50.
        float circleMoveY = (float) (degrees > 0 ? circlePoint.y - offsetY : circlePoint.y + offsetY);
        float circleMoveX = (float) (Math.abs(degrees) > 90 ? circlePoint.x - offsetX : circlePoint.x + offsetX);

        //如果纵坐标变化太大
        if (Math.abs(circleMoveY - updatePoint.y) > 50) return;

        // Reached only if the angle is within the limit and the new y is within 50 px of the old
        // one; otherwise the point and currentValue stay unchanged.
        updatePoint.x = circleMoveX;
        updatePoint.y = circleMoveY;

        //更新当前调节值
        // 转换为-10到10的范围: 先映射到0-10，再根据正负号调整
        int value = (int) Math.round((Math.abs(degrees) / (180 - angleThreshold)) * 10.0);
        // The angle is scaled to 0..10 before the sign is applied: 67.5 gives 5, 30 gives 2.22 and
        // rounds to 2, and -135 gives -10.
        currentValue = degrees >= 0 ? value : -value;

        postInvalidate();
    }

    /**
     * 每个小圆球用一个点，表示，通过坐标更新该点在圆弧上的位置
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false while disabled leaves the event unconsumed.
        if (!isEnabled()) return false;

        LogUtil.logInfo(TAG, "onTouchEvent ACTION_MOVE" + event);

        float eventX = event.getX();
        float eventY = event.getY();

        PointF touchPoint = new PointF(eventX, eventY);

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Fires the click for accessibility on each press.
                performClick();
                // The hit box is 80 raw pixels each way, not dp; knobs rest d/4 apart, so when
                // that is under 80 px one press can activate several knobs.
                if (Math.abs(highKnobPoint.x - eventX) < 80.f && Math.abs(highKnobPoint.y - eventY) < 80.f) {
                    highActive = true;
                }
                if (Math.abs(midKnobPoint.x - eventX) < 80.f && Math.abs(midKnobPoint.y - eventY) < 80.f) {
                    midActive = true;
                }
                if (Math.abs(lowKnobPoint.x - eventX) < 80.f && Math.abs(lowKnobPoint.y - eventY) < 80.f) {
                    lowActive = true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Each active knob's angle is taken from its own circle's centre. When several are
                // active, they update in the order high, mid, low, and currentValue keeps the last
                // result.
                if (highActive) {
                    LogUtil.logInfo(TAG, "HighCircleActive");
                    double degrees = calculatePointDegrees(touchPoint, highCenterPoint);
                    updateKnobPosition(degrees, highKnobPoint, highCenterPoint, circleDiameter);
                }
                if (midActive) {
                    LogUtil.logInfo(TAG, "MidCircleActive");
                    double degrees = calculatePointDegrees(touchPoint, midCenterPoint);
                    updateKnobPosition(degrees, midKnobPoint, midCenterPoint, circleDiameter * 0.75f);
                }
                if (lowActive) {
                    LogUtil.logInfo(TAG, "LowCircleActive");
                    double degrees = calculatePointDegrees(touchPoint, lowCenterPoint);
                    updateKnobPosition(degrees, lowKnobPoint, lowCenterPoint, circleDiameter * 0.5f);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // currentValue is passed by value before the knob-return animation drives it back
                // to 0, so the gain target is fixed at release.
                if (highActive) {
                    animateEqValue(EqValueType.HIGH, currentValue);
                    animateKnobReturn(highKnobPoint, highCenterPoint, circleDiameter);
                }
                if (midActive) {
                    animateEqValue(EqValueType.MID, currentValue);
                    animateKnobReturn(midKnobPoint, midCenterPoint, circleDiameter * 0.75f);
                }
                if (lowActive) {
                    animateEqValue(EqValueType.LOW, currentValue);
                    animateKnobReturn(lowKnobPoint, lowCenterPoint, circleDiameter * 0.5f);
                }

                // Flags are cleared only after the animations have started for every active band.
                highActive = false;
                midActive = false;
                lowActive = false;
                break;
        }

        // Every event is consumed while enabled, so MOVE and UP keep arriving even when the press
        // missed all knobs.
        return true;
    }

    public final void animateEqValue(EqValueType type, int finalValue) {
        // The start is the gain truncated to whole dB, and the end is clamped to -10..10: low 3
        // with step +5 goes to 8, and low 7 with step +6 stops at 10.
        float from = 0, to = 0, value = 0;
        switch (type) {
            case LOW:
                value = finalValue + (int) lowGain;
                from = (int) lowGain;
                break;
            case MID:
                value = finalValue + (int) midGain;
                from = (int) midGain;
                break;
            case HIGH:
                value = finalValue + (int) highGain;
                from = (int) highGain;
                break;
        }
        to = value < -10 ? -10 : value;
        to = to > 10 ? 10 : to;

        // 1. 创建动画实例，并定义起始值和结束值
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);

        // 2. 设置动画的持续时间 (根据数值变化大小动态计算)
        long duration = (long) ((Math.abs(to - from) / 10f) * (1000)); // 1000ms for 10 dB
        // One second per 10 dB: 3 to 8 takes 500 ms, and a step of 0 takes no time.
        animator.setDuration(duration);

        // 3. 添加监听器，在动画的每一帧更新数值并重绘View
        animator.addUpdateListener(animation -> {
            // 获取动画的当前值 (当前dB数)
            float animatedValue = (float) animation.getAnimatedValue();
            // Each frame writes the band's gain, which onDraw reads for both the curve and the
            // label.
            switch (type) {
                case LOW:
                    lowGain = animatedValue;
                    break;
                case MID:
                    midGain = animatedValue;
                    break;
                case HIGH:
                    highGain = animatedValue;
                    break;
            }
            // 请求重绘
            postInvalidate();
        });

        // 4. 添加监听器以处理动画状态
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animation) {
            }

            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                // Reported only when the animation ends, spreading each gain over 4, 3 and 3 bands
                // like setEqData, with the other bands as they stand at that moment.
                if (valueListener != null) {
                    valueListener.onEqValuesChanged(new float[]{
                            lowGain, lowGain, lowGain, lowGain,
                            midGain, midGain, midGain,
                            highGain, highGain, highGain});
                }
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animation) {
            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animation) {
            }
        });

        // 5. 启动动画
        animator.start();
    }

    public final void animateKnobReturn(PointF updatePoint, PointF circlePoint, float circleRadius) {
        // The knob's current angle is animated to 0 over one second per 180 degrees, so 90 degrees
        // takes 500 ms.
        double degrees = calculatePointDegrees(updatePoint, circlePoint);

        // 1. 创建动画实例，并定义起始值和结束值
        ValueAnimator animator = ValueAnimator.ofFloat((float) degrees, 0.f);

        // 2. 设置动画的持续时间 (例如，根据角度大小动态计算)
        long duration = (long) ((Math.abs(degrees) / 180.0) * (1000)); // 1000ms for 180 degrees
        animator.setDuration(duration);

        // 3. 添加监听器，在动画的每一帧更新数值并重绘View
        animator.addUpdateListener(animation -> {
            // 获取动画的当前值 (当前角度)
            float animatedValue = (float) animation.getAnimatedValue();
            // Each frame goes through updateKnobPosition, so currentValue also counts back to 0
            // and the 50 px jump check applies per frame.
            updateKnobPosition(animatedValue, updatePoint, circlePoint, circleRadius);
        });

        // 4. 启动动画
        animator.start();
    }

    //计算角度，长半径和中点坐标为边的直角三角形
    public final double calculatePointDegrees(PointF touchPoint, PointF centerPoint) {
        // Float division: a touch straight above or below the centre gives an infinite ratio, and
        // atan returns 90.
        double degrees = Math.toDegrees(Math.atan(Math.abs(touchPoint.y - centerPoint.y) / Math.abs(touchPoint.x - centerPoint.x)));
        // Mirroring the left half and negating below the centre (screen y grows downward) yields
        // -180..180, positive above; a touch 40 px left and 40 px up gives 135.
        degrees = touchPoint.x - centerPoint.x < 0 ? 180 - degrees : degrees;
        degrees = touchPoint.y - centerPoint.y > 0 ? -degrees : degrees;
        LogUtil.logInfo(TAG, "calculatePointDegrees = " + degrees);
        return degrees;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs on every layout and resets all knobs to their rest positions.
        viewWidth = getWidth();
        viewHeight = getHeight();

        //最大圆弧直径 = 视图短边 - 小圆球直径
        circleDiameter = (int) (Math.min(viewWidth, viewHeight) - knobDiameter);
        //分别获取到小圆球对应的xy坐标
        highKnobPoint.x = viewWidth / 2f + circleDiameter * 0.5f;
        // Example: a 300x400 view with a 54 px knob gives d = 246; high, mid and low knobs rest at
        // x = 273, 211.5 and 150.
        highKnobPoint.y = (float) viewHeight / 2f;
        midKnobPoint.x = viewWidth / 2f + circleDiameter * 0.25f;
        midKnobPoint.y = (float) viewHeight / 2f;
        lowKnobPoint.x = viewWidth / 2f;
        lowKnobPoint.y = (float) viewHeight / 2f;

        //各圆弧的圆心
        highCenterPoint.x = viewWidth / 2f;
        highCenterPoint.y = (float) viewHeight / 2f;
        // Each centre is its knob's rest x minus its radius: mid 211.5 - 92.25 = 119.25, low 150 -
        // 61.5 = 88.5.
        midCenterPoint.x = viewWidth * 0.50f - circleDiameter * 0.125f;
        midCenterPoint.y = (float) viewHeight / 2f;
        lowCenterPoint.x = viewWidth * 0.50f - circleDiameter * 0.25f;
        lowCenterPoint.y = (float) viewHeight / 2f;
    }

    /**
     * Delegates to View so the performClick call in onTouchEvent runs the standard click handling.
     */
    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
