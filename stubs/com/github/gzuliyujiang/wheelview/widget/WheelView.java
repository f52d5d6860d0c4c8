/*
 * Stand-in for AndroidPicker's WheelView (com.github.gzuliyujiang, not served here): a vertical
 * wheel of items; the item in the middle row is the current one. Dragging turns the wheel, and
 * on release it settles on the nearest item.
 */
package com.github.gzuliyujiang.wheelview.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.contract.TextProvider;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<?> data = new ArrayList<>();
    private int currentPosition;
    private int defaultPosition;
    /**
     * How far the finger has dragged the wheel since it went down, in pixels (down is positive).
     */
    private float dragOffset;
    private float downY;
    private OnWheelChangedListener onWheelChangedListener;

    private int textColor = 0xFF888888;
    private int selectedTextColor = Color.BLACK;
    private float textSize;
    private float selectedTextSize;
    private boolean selectedTextBold;
    private int visibleItemCount = 5;
    private boolean indicatorEnabled = true;
    private int indicatorColor = 0xFFC9C9C9;
    private boolean curtainEnabled;
    private int curtainColor = 0x88FFFFFF;
    private int curtainCorner;
    private float curtainRadius;
    private boolean atmosphericEnabled;

    /**
     * This stub has only this constructor, so the view cannot be inflated from layout XML, unlike
     * the library's WheelView, which also has a constructor that takes an AttributeSet.
     */
    public WheelView(Context context) {
        super(context);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics());
        selectedTextSize = textSize;
    }

    /**
     * Shows the items and selects the default position, clamped to the list.
     */
    public void setData(List<?> data) {
        this.data = data == null ? new ArrayList<>() : data;
        currentPosition = clamp(defaultPosition);
        requestLayout();
        invalidate();
    }

    /**
     * Selects the position now, and again whenever new data is set.
     */
    public void setDefaultPosition(int position) {
        defaultPosition = Math.max(position, 0);
        currentPosition = clamp(defaultPosition);
        invalidate();
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * The item in the middle row, or null when the wheel is empty.
     */
    @SuppressWarnings("unchecked")
    public <T> T getCurrentItem() {
        if (data.isEmpty()) {
            return null;
        }
        return (T) data.get(currentPosition);
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        onWheelChangedListener = listener;
    }

    public void setTextColor(int color) {
        textColor = color;
        invalidate();
    }

    public void setSelectedTextColor(int color) {
        selectedTextColor = color;
        invalidate();
    }

    public void setTextSize(float size) {
        textSize = size;
        requestLayout();
        invalidate();
    }

    public void setSelectedTextSize(float size) {
        selectedTextSize = size;
        requestLayout();
        invalidate();
    }

    public void setSelectedTextBold(boolean bold) {
        selectedTextBold = bold;
        invalidate();
    }

    public void setVisibleItemCount(int count) {
        visibleItemCount = Math.max(count, 1);
        requestLayout();
        invalidate();
    }

    /**
     * Lines above and below the middle row.
     */
    public void setIndicatorEnabled(boolean enabled) {
        indicatorEnabled = enabled;
        invalidate();
    }

    /**
     * A filled band behind the middle row.
     */
    public void setCurtainEnabled(boolean enabled) {
        curtainEnabled = enabled;
        invalidate();
    }

    public void setCurtainColor(int color) {
        curtainColor = color;
        invalidate();
    }

    /**
     * 0 keeps the band's corners square; any other value rounds all four by the curtain radius.
     */
    public void setCurtainCorner(int corner) {
        curtainCorner = corner;
        invalidate();
    }

    public void setCurtainRadius(float radius) {
        curtainRadius = radius;
        invalidate();
    }

    /**
     * Fades items the further they are from the middle row.
     */
    public void setAtmosphericEnabled(boolean enabled) {
        atmosphericEnabled = enabled;
        invalidate();
    }

    /**
     * A TextProvider item shows its text, any other item its toString().
     */
    private static String formatItem(Object item) {
        if (item instanceof TextProvider) {
            return ((TextProvider) item).provideText();
        }
        return item == null ? "" : item.toString();
    }

    private int itemHeight() {
        return (int) (Math.max(textSize, selectedTextSize) * 2);
    }

    private int clamp(int position) {
        if (data.isEmpty()) {
            return 0;
        }
        return Math.min(Math.max(position, 0), data.size() - 1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        paint.setTextSize(Math.max(textSize, selectedTextSize));
        float widest = 0;
        for (Object item : data) {
            widest = Math.max(widest, paint.measureText(formatItem(item)));
        }
        int width = (int) widest + getPaddingLeft() + getPaddingRight();
        int height = itemHeight() * visibleItemCount + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int itemHeight = itemHeight();
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        float rowTop = centerY - itemHeight / 2f;
        float rowBottom = centerY + itemHeight / 2f;
        if (curtainEnabled) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(curtainColor);
            float radius = curtainCorner == 0 ? 0 : curtainRadius;
            canvas.drawRoundRect(new RectF(0, rowTop, getWidth(), rowBottom), radius, radius, paint);
        }
        if (indicatorEnabled) {
            paint.setColor(indicatorColor);
            canvas.drawLine(0, rowTop, getWidth(), rowTop, paint);
            canvas.drawLine(0, rowBottom, getWidth(), rowBottom, paint);
        }
        paint.setTextAlign(Paint.Align.CENTER);
        int nearest = clamp(Math.round(currentPosition - dragOffset / itemHeight));
        int half = visibleItemCount / 2 + 1;
        for (int i = nearest - half; i <= nearest + half; i++) {
            if (i < 0 || i >= data.size()) {
                continue;
            }
            float y = centerY + (i - currentPosition) * itemHeight + dragOffset;
            boolean selected = i == nearest;
            paint.setTextSize(selected ? selectedTextSize : textSize);
            paint.setColor(selected ? selectedTextColor : textColor);
            paint.setTypeface(selected && selectedTextBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            if (atmosphericEnabled) {
                float distance = Math.min(Math.abs(y - centerY) / centerY, 1f);
                paint.setAlpha((int) (255 * (1f - distance * 0.8f)));
            }
            Paint.FontMetrics metrics = paint.getFontMetrics();
            canvas.drawText(formatItem(data.get(i)), centerX, y - (metrics.ascent + metrics.descent) / 2, paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                downY = event.getY();
                dragOffset = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset = event.getY() - downY;
                invalidate();
                return true;
            // On release the wheel jumps straight to the nearest item, with no fling or settling
            // animation, unlike the library's WheelView, which keeps scrolling with the finger's
            // speed before it settles.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int position = clamp(Math.round(currentPosition - dragOffset / itemHeight()));
                dragOffset = 0;
                boolean changed = position != currentPosition;
                currentPosition = position;
                invalidate();
                if (changed && onWheelChangedListener != null) {
                    onWheelChangedListener.onWheelSelected(this, position);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
