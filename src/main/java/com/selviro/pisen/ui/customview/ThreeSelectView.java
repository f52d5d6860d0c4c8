/*
 * Keeps the selected stop of each column in positions, index 0 for left, 1 for middle and 2 for
 * right; setSelectedPositions writes it from code and the touch handler from drags. columnX and
 * stopY derive coordinates from the current size and padding at each call, so drawing and hit
 * testing agree after a resize. A touch picks one column on ACTION_DOWN and keeps it in
 * touchColumn until the gesture ends; moveKnob snaps that column's knob and sets
 * changedDuringTouch, which decides whether the listener is told on ACTION_UP or ACTION_CANCEL.
 */
package com.selviro.pisen.ui.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Three vertical sliders side by side (left, middle, right), each with three stops. Stop 1 is at
 * the top, 2 in the middle and 3 at the bottom; 0 means no stop is selected and draws no knob. A
 * drag on a column snaps its knob to the nearest stop, and the listener hears all three positions
 * when the finger lifts after a change.
 */
public class ThreeSelectView extends View {

    public static final String TAG = "ThreeSelectView";

    public static final int COLUMN_COUNT = 3;
    public static final int STOP_COUNT = 3;

    public static final int DEFAULT_TRACK_COLOR = Color.parseColor("#E0E7F0");
    public static final int DEFAULT_KNOB_COLOR = Color.parseColor("#1285DE");
    public static final int PINK_TRACK_COLOR = Color.parseColor("#FFE3EE");
    public static final int PINK_KNOB_COLOR = Color.parseColor("#FF6FA5");

    public interface PositionChangeListener {
        void onPositionChanged(int leftPosition, int middlePosition, int rightPosition);
    }

    /**
     * Each value is 0 for no selection or a stop from 1 to 3; writes go through validPosition or
     * moveKnob, which keep to that range.
     */
    public final int[] positions = {0, 0, 0};
    public final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint stopPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint knobPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public int trackColor = DEFAULT_TRACK_COLOR;
    public int knobColor = DEFAULT_KNOB_COLOR;
    public boolean slideEnabled = true;
    public float trackWidth;
    public float knobRadius;
    public float stopRadius;

    /** Column being dragged, or -1. */
    public int touchColumn = -1;
    /**
     * Reset on ACTION_DOWN and set when a knob moves; it stays set if the finger returns to the
     * starting stop, so moving 2 to 1 and back to 2 still calls the listener with 2.
     */
    public boolean changedDuringTouch;
    public PositionChangeListener positionChangeListener;

    public ThreeSelectView(Context context) {
        this(context, null);
    }

    public ThreeSelectView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThreeSelectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        trackWidth = 6f * density;
        knobRadius = 11f * density;
        stopRadius = 4f * density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        stopPaint.setStyle(Paint.Style.FILL);
        knobPaint.setStyle(Paint.Style.FILL);
    }

    public void setPinkTheme(boolean pink) {
        trackColor = pink ? PINK_TRACK_COLOR : DEFAULT_TRACK_COLOR;
        knobColor = pink ? PINK_KNOB_COLOR : DEFAULT_KNOB_COLOR;
        invalidate();
    }

    /**
     * When disabled the knobs are drawn faded and touches are ignored.
     */
    public void setSlideEnabled(boolean enabled) {
        slideEnabled = enabled;
        if (!enabled) {
            // Dropping the dragged column makes further moveKnob calls do nothing, and since
            // onTouchEvent then returns false before ACTION_UP, a change made earlier in that drag
            // is never reported.
            touchColumn = -1;
        }
        invalidate();
    }

    /**
     * Shows the given stops without calling the listener. A value outside 0..3 is shown as 0.
     */
    public void setSelectedPositions(int left, int middle, int right) {
        positions[0] = validPosition(left);
        positions[1] = validPosition(middle);
        positions[2] = validPosition(right);
        invalidate();
    }

    public void setOnPositionChangeListener(PositionChangeListener listener) {
        positionChangeListener = listener;
    }

    public static int validPosition(int position) {
        // For example 4 and -1 both become 0.
        return position >= 1 && position <= STOP_COUNT ? position : 0;
    }

    public final float columnX(int column) {
        float contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        // Each column sits at the centre of one of three equal slots, (2c+1)/6 of the content
        // width: a 300 px width without padding gives 50, 150 and 250.
        return getPaddingLeft() + contentWidth * (column * 2 + 1) / (COLUMN_COUNT * 2f);
    }

    public final float stopY(int stop) {
        // Top and bottom are inset by the knob radius so a knob on stop 1 or 3 is not cut off by
        // the view edge.
        float top = getPaddingTop() + knobRadius;
        float bottom = getHeight() - getPaddingBottom() - knobRadius;
        return top + (bottom - top) * (stop - 1) / (STOP_COUNT - 1f);
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        trackPaint.setStrokeWidth(trackWidth);
        trackPaint.setColor(trackColor);
        stopPaint.setColor(knobColor);
        // Paint.setColor also replaces the alpha, so each alpha is set after its colour.
        stopPaint.setAlpha(120);
        knobPaint.setColor(knobColor);
        knobPaint.setAlpha(slideEnabled ? 255 : 110);
        for (int column = 0; column < COLUMN_COUNT; column++) {
            float x = columnX(column);
            canvas.drawLine(x, stopY(1), x, stopY(STOP_COUNT), trackPaint);
            for (int stop = 1; stop <= STOP_COUNT; stop++) {
                canvas.drawCircle(x, stopY(stop), stopRadius, stopPaint);
            }
            // Knobs are drawn after the stop dots so they cover them; a position of 0 leaves only
            // the dots.
            if (positions[column] != 0) {
                canvas.drawCircle(x, stopY(positions[column]), knobRadius, knobPaint);
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!slideEnabled) {
            // Returning false while disabled leaves the whole gesture to the parent views.
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Any x picks a column, even one beside all three, so a touch down can move a knob
                // at once.
                touchColumn = nearestColumn(event.getX());
                changedDuringTouch = false;
                moveKnob(event.getY());
                // Keeps a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveKnob(event.getY());
                return true;
            case MotionEvent.ACTION_UP:
                moveKnob(event.getY());
                if (changedDuringTouch && positionChangeListener != null) {
                    positionChangeListener.onPositionChanged(positions[0], positions[1], positions[2]);
                }
                touchColumn = -1;
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture does not move the knob again but still reports a change
                // already made.
                if (changedDuringTouch && positionChangeListener != null) {
                    positionChangeListener.onPositionChanged(positions[0], positions[1], positions[2]);
                }
                touchColumn = -1;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public final int nearestColumn(float x) {
        int nearest = 0;
        for (int column = 1; column < COLUMN_COUNT; column++) {
            // The strict comparison keeps a tie on the lower column.
            if (Math.abs(columnX(column) - x) < Math.abs(columnX(nearest) - x)) {
                nearest = column;
            }
        }
        return nearest;
    }

    public final void moveKnob(float y) {
        if (touchColumn < 0) {
            return;
        }
        int nearest = 1;
        for (int stop = 2; stop <= STOP_COUNT; stop++) {
            // A y exactly between two stops keeps the lower stop number, since only a strictly
            // nearer stop replaces it.
            if (Math.abs(stopY(stop) - y) < Math.abs(stopY(nearest) - y)) {
                nearest = stop;
            }
        }
        // Only a real change marks the gesture and redraws, so a drag that stays nearest the
        // current stop leaves changedDuringTouch as it is.
        if (positions[touchColumn] != nearest) {
            positions[touchColumn] = nearest;
            changedDuringTouch = true;
            invalidate();
        }
    }
}
