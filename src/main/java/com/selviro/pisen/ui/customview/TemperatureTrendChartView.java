/*
 * Keeps one day's readings in records and the scale derived from them in dayStart, minTemperature
 * and maxTemperature; setRecords fills these and invalidates, and onDraw only reads them. onDraw
 * first works out the plot area inside the padding and label margins, then draws five grid lines
 * with temperature labels and five hour labels, and last the readings in list order. The
 * constructor runs setRecords on an empty list so the scale is set before the first draw.
 */
package com.selviro.pisen.ui.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selviro.pisen.data.TemperatureHistoryStorage;
import com.selviro.pisen.data.TemperatureRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Line chart of one day's temperature readings. The x axis runs over the 24 hours of the day of
 * the first record, the y axis over the readings' range with a margin of two degrees, and each
 * reading is a dot joined to the next by a line. Without records only the grid is drawn.
 */
public class TemperatureTrendChartView extends View {

    public static final String TAG = "TemperatureTrendChartView";

    public static final long DAY_MILLIS = TimeUnit.DAYS.toMillis(1);
    public static final int GRID_ROWS = 4;
    public static final int HOUR_STEP = 6;

    public final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path linePath = new Path();

    public final List<TemperatureRecord> records = new ArrayList<>();
    public long dayStart;
    public int minTemperature;
    public int maxTemperature;
    public float density;

    public TemperatureTrendChartView(Context context) {
        this(context, null);
    }

    public TemperatureTrendChartView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TemperatureTrendChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = getResources().getDisplayMetrics().density;
        gridPaint.setColor(Color.parseColor("#E0E7F0"));
        gridPaint.setStrokeWidth(1f * density);
        labelPaint.setColor(Color.parseColor("#999999"));
        labelPaint.setTextSize(10f * density);
        linePaint.setColor(Color.parseColor("#FF8A3D"));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2f * density);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        dotPaint.setColor(Color.parseColor("#FF8A3D"));
        dotPaint.setStyle(Paint.Style.FILL);
        // Empty input gives today's day start and a 0 to 40 °C scale, so the grid is labelled
        // before any reading arrives.
        setRecords(new ArrayList<>());
    }

    /**
     * Shows the given readings, which should all belong to one day (see
     * TemperatureHistoryStorage.getRecordsForDay).
     */
    public void setRecords(@NonNull List<TemperatureRecord> newRecords) {
        records.clear();
        records.addAll(newRecords);
        if (records.isEmpty()) {
            dayStart = TemperatureHistoryStorage.INSTANCE.normalizeToDayStart(System.currentTimeMillis());
            minTemperature = 0;
            maxTemperature = 40;
        } else {
            // Only the first record sets the day, and the list is neither sorted nor filtered
            // here: a record from another day gets an x outside left..right, and the path joins
            // points in the given order.
            dayStart = TemperatureHistoryStorage.INSTANCE.normalizeToDayStart(records.get(0).getTimestamp());
            int min = Integer.MAX_VALUE;
            int max = Integer.MIN_VALUE;
            for (TemperatureRecord record : records) {
                min = Math.min(min, record.getTemperature());
                max = Math.max(max, record.getTemperature());
            }
            // The two-degree margin keeps the range above zero even for one reading or equal
            // readings, so the y division in onDraw never divides by zero: 30 °C alone gives
            // 28..32, and readings 25 and 31 give 23..33.
            minTemperature = min - 2;
            maxTemperature = max + 2;
        }
        invalidate();
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        float labelHeight = labelPaint.getTextSize();
        // The left margin is the width of a "-00°C" label plus 4 dp.
        float left = getPaddingLeft() + labelPaint.measureText("-00°C") + 4f * density;
        float right = getWidth() - getPaddingRight() - 8f * density;
        float top = getPaddingTop() + labelHeight;
        float bottom = getHeight() - getPaddingBottom() - labelHeight - 6f * density;
        // A view too small for the plot draws nothing at all, not even the grid.
        if (right <= left || bottom <= top) {
            return;
        }

        // Horizontal grid lines with the temperature at each.
        labelPaint.setTextAlign(Paint.Align.RIGHT);
        for (int row = 0; row <= GRID_ROWS; row++) {
            float y = top + (bottom - top) * row / GRID_ROWS;
            // Row 0 is the top, at maxTemperature. With 23..33 the five labels read 33, 31, 28, 26
            // and 23, since Math.round rounds 30.5 and 25.5 up.
            float value = maxTemperature - (maxTemperature - minTemperature) * row / (float) GRID_ROWS;
            canvas.drawLine(left, y, right, y, gridPaint);
            // drawText places the baseline at y, so adding a third of the text size lines the
            // label up roughly with the grid line.
            canvas.drawText(Math.round(value) + "°C", left - 4f * density, y + labelHeight / 3f, labelPaint);
        }

        // Hour labels under the chart.
        labelPaint.setTextAlign(Paint.Align.CENTER);
        for (int hour = 0; hour <= 24; hour += HOUR_STEP) {
            float x = left + (right - left) * hour / 24f;
            canvas.drawText(String.format(Locale.US, "%02d:00", hour), x, bottom + labelHeight + 4f * density, labelPaint);
        }

        if (records.isEmpty()) {
            return;
        }
        linePath.reset();
        float dotRadius = 3f * density;
        for (int i = 0; i < records.size(); i++) {
            TemperatureRecord record = records.get(i);
            // A reading at 06:00 is a quarter of a day after dayStart and lands a quarter of the
            // way from left to right.
            float x = left + (right - left) * (record.getTimestamp() - dayStart) / (float) DAY_MILLIS;
            // Temperatures grow upward: with 23..33 a 28 °C reading sits halfway between bottom
            // and top.
            float y = bottom - (bottom - top) * (record.getTemperature() - minTemperature)
                    / (float) (maxTemperature - minTemperature);
            if (i == 0) {
                linePath.moveTo(x, y);
            } else {
                linePath.lineTo(x, y);
            }
            canvas.drawCircle(x, y, dotRadius, dotPaint);
        }
        // Drawn after the loop, the line lies over the dots.
        canvas.drawPath(linePath, linePaint);
    }
}
