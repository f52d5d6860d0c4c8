/*
 * A horizontal day picker that shows one date between a previous and a next arrow and moves a day
 * at a time inside an optional minDate to maxDate window. The selected day lives in calendar, and
 * bounds are stored truncated to midnight. Each bound setter runs updateMinDate, clampSelectedDate
 * and then updateDisplay in that order, so the window, the selection, the text and the arrow
 * states stay consistent. By default maxDate is today, and minDate is raised so that at most
 * maxPastDays days (7) ending at maxDate can be chosen. XML attributes can override icons,
 * background, text colour and size, display pattern, bounds and window length.
 */
package com.selviro.pisen.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import com.selviro.pisen.AppResources;
import org.jetbrains.annotations.Nullable;
import androidx.core.content.ContextCompat;

public class DateSwitcherView extends LinearLayout {

    public static final String TAG = "DateSwitcherView";
    public static final String DATE_PATTERN = "yyyy-MM-dd";
    public static final int DEFAULT_MAX_PAST_DAYS = 7;
    public static final int NO_LIMIT = -1;

    /**
     * This holds the selected day. It starts at the current time of day, and initView's clamp to
     * today's midnight maxDate moves it onto today at 00:00.
     */
    public final Calendar calendar = Calendar.getInstance();
    /**
     * This is the default display pattern. The dateFormat attribute or setDateFormat can replace
     * it.
     */
    public final SimpleDateFormat displayFormat = new SimpleDateFormat("M月d", Locale.getDefault());
    /**
     * This parses only the minDate and maxDate XML attributes, which must use yyyy-MM-dd.
     */
    public final SimpleDateFormat parseFormat = new SimpleDateFormat(DATE_PATTERN, Locale.getDefault());

    public ImageView prevButton;
    public ImageView nextButton;
    public TextView dateText;

    /**
     * Bounds are midnight-truncated, and null means that side is unbounded.
     */
    public Date minDate;
    public Date maxDate;
    /**
     * NO_LIMIT turns the window off, so updateMinDate leaves minDate alone.
     */
    public int maxPastDays = DEFAULT_MAX_PAST_DAYS;

    public OnDateChangeListener listener;

    public interface OnDateChangeListener {
        void onDateChanged(Date newDate);
    }

    public DateSwitcherView(Context context) {
        this(context, null);
    }

    public DateSwitcherView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DateSwitcherView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    public final void initView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        setOrientation(HORIZONTAL);

        LayoutInflater.from(context).inflate(AppResources.Layout.view_date_switcher, this, true);

        prevButton = findViewById(AppResources.Id.prev_button);
        nextButton = findViewById(AppResources.Id.next_button);
        dateText = findViewById(AppResources.Id.date_text);

        Drawable defaultBackground = ContextCompat.getDrawable(context, AppResources.DrawableRes.date_switcher_button_bg);
        Drawable defaultPrevIcon = ContextCompat.getDrawable(context, AppResources.DrawableRes.ic_date_prev);
        Drawable defaultNextIcon = ContextCompat.getDrawable(context, AppResources.DrawableRes.ic_date_next);

        // The colour and size from the inflated layout are the fallbacks when the attributes are
        // absent.
        int textColor = dateText.getCurrentTextColor();
        float textSize = dateText.getTextSize();
        boolean minApplied = false;
        boolean maxApplied = false;
        int resolvedMaxPastDays = DEFAULT_MAX_PAST_DAYS;
        if (null != attrs) {
            TypedArray a = context.obtainStyledAttributes(attrs, AppResources.Styleable.DateSwitcherView, defStyleAttr, 0);
            try {
                int prevIconResId = a.getResourceId(AppResources.Styleable.DateSwitcherView_prevIcon, 0);
                int nextIconResId = a.getResourceId(AppResources.Styleable.DateSwitcherView_nextIcon, 0);
                int buttonBackgroundResId = a.getResourceId(AppResources.Styleable.DateSwitcherView_buttonBackground, 0);
                textColor = a.getColor(AppResources.Styleable.DateSwitcherView_dateTextColor, textColor);
                textSize = a.getDimensionPixelSize(AppResources.Styleable.DateSwitcherView_dateTextSize, (int) textSize);
                String dateFormatPattern = a.getString(AppResources.Styleable.DateSwitcherView_dateFormat);
                String minDateText = a.getString(AppResources.Styleable.DateSwitcherView_minDate);
                String maxDateText = a.getString(AppResources.Styleable.DateSwitcherView_maxDate);
                // A missing maxPastDays attribute falls back to 7.
                resolvedMaxPastDays = a.getInt(AppResources.Styleable.DateSwitcherView_maxPastDays, DEFAULT_MAX_PAST_DAYS);

                if (prevIconResId != 0) {
                    defaultPrevIcon = ContextCompat.getDrawable(context, prevIconResId);
                }
                if (nextIconResId != 0) {
                    defaultNextIcon = ContextCompat.getDrawable(context, nextIconResId);
                }
                if (buttonBackgroundResId != 0) {
                    defaultBackground = ContextCompat.getDrawable(context, buttonBackgroundResId);
                }
                // A rejected pattern is logged and not rethrown, so inflation continues.
                if (!TextUtils.isEmpty(dateFormatPattern)) {
                    try {
                        displayFormat.applyPattern(dateFormatPattern);
                    } catch (IllegalArgumentException e) {
                        Log.w(TAG, "Unsupported date format pattern: " + dateFormatPattern, e);
                    }
                }

                // The window length is set before the bounds are parsed, because setMaxDate's call
                // to updateMinDate uses it. With maxPastDays 7 and an XML maxDate of day D,
                // minDate becomes at least D−6 even if the XML minDate is earlier.
                setMaxPastDays(resolvedMaxPastDays);
                minApplied = parseBoundary(minDateText, true);
                maxApplied = parseBoundary(maxDateText, false);
            } finally {
                a.recycle();
            }
        }

        // This is repeated outside the attrs block so the default window of 7 also applies to
        // code-created views, where attrs is null.
        setMaxPastDays(resolvedMaxPastDays);
        // Without an XML maxDate, today at midnight becomes the upper bound, which stops selection
        // of future days.
        if (!maxApplied) {
            setMaxDate(new Date());
        }
        if (!minApplied) {
            updateMinDate();
        }
        // This moves the initial selection, for example the current moment, into the window before
        // the first display.
        clampSelectedDate();

        prevButton.setImageDrawable(defaultPrevIcon);
        nextButton.setImageDrawable(defaultNextIcon);

        // The next button gets a new Drawable from ConstantState, because one Drawable instance
        // tracks only one view as its callback. The shared instance is used only when no
        // ConstantState exists.
        if (null != defaultBackground) {
            prevButton.setBackground(defaultBackground);
            Drawable nextBackground = defaultBackground;
            if (null != defaultBackground.getConstantState()) {
                nextBackground = defaultBackground.getConstantState().newDrawable();
            }
            nextButton.setBackground(nextBackground);
        }
        dateText.setTextColor(textColor);
        dateText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        // Each arrow moves exactly one day, and shiftDate ignores steps that would leave the
        // window.
        prevButton.setOnClickListener(v -> shiftDate(-1));
        nextButton.setOnClickListener(v -> shiftDate(1));

        updateDisplay();
    }

    /**
     * A null drawable is ignored, so both buttons keep their current backgrounds.
     */
    public void setButtonBackground(Drawable drawable) {
        if (null == drawable) {
            return;
        }
        prevButton.setBackground(drawable);
        Drawable nextDrawable = drawable;
        if (null != drawable.getConstantState()) {
            nextDrawable = drawable.getConstantState().newDrawable();
        }
        nextButton.setBackground(nextDrawable);
    }

    public void setDate(Date date) {
        // The time of day is dropped before clamping, so setting any moment today selects today at
        // 00:00. The listener fires only if the clamp then moves the date.
        calendar.setTime(truncateToDay(date));
        clampSelectedDate();
        updateDisplay();
    }

    public void setDate(long timestamp) {
        setDate(new Date(timestamp));
    }

    public Date getDate() {
        // Calendar.getTime builds a new Date, so callers cannot change the selection through the
        // returned object.
        return calendar.getTime();
    }

    /**
     * An empty pattern is ignored, and a rejected one is logged without refreshing the text.
     */
    public void setDateFormat(String pattern) {
        if (TextUtils.isEmpty(pattern)) {
            return;
        }
        try {
            displayFormat.applyPattern(pattern);
            updateDisplay();
        } catch (IllegalArgumentException e) {
            Log.w(TAG, "Unsupported date format pattern: " + pattern, e);
        }
    }

    /**
     * Only the text colour changes; the bounds and the display are not recomputed.
     */
    public void setDateTextColor(@ColorInt int color) {
        dateText.setTextColor(color);
    }

    /**
     * Setting null removes the upper bound, but updateMinDate then returns early, so the minDate
     * derived earlier stays in place.
     */
    public void setMaxDate(@Nullable Date date) {
        if (date == null) {
            maxDate = null;
        } else {
            maxDate = truncateToDay(date);
        }
        updateMinDate();
        clampSelectedDate();
        updateDisplay();
    }

    public void setMaxPastDays(int days) {
        // Zero or negative values mean no limit, so 0 becomes −1. A value of 1 makes minDate equal
        // maxDate, which leaves a single selectable day.
        maxPastDays = days <= 0 ? NO_LIMIT : days;
        updateMinDate();
        clampSelectedDate();
        updateDisplay();
    }

    /**
     * updateMinDate can raise this value again. With maxDate D and a window of 7, setMinDate(D−30)
     * ends up as D−6.
     */
    public void setMinDate(@Nullable Date date) {
        if (date == null) {
            minDate = null;
        } else {
            minDate = truncateToDay(date);
        }
        updateMinDate();
        clampSelectedDate();
        updateDisplay();
    }

    public void setOnDateChangeListener(@Nullable OnDateChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Returns true only when the text parsed and the matching setter ran. An empty or unparseable
     * value returns false, so initView falls back to its defaults.
     */
    public final boolean parseBoundary(@Nullable String value, boolean isMin) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        try {
            Date parsed = parseFormat.parse(value);
            if (null != parsed) {
                if (isMin) {
                    setMinDate(parsed);
                } else {
                    setMaxDate(parsed);
                }
                return true;
            }
        } catch (ParseException e) {
            Log.w(TAG, "Failed to parse boundary date: " + value, e);
        }
        return false;
    }

    // Raises the minimum date so that at most maxPastDays days up to maxDate can be selected.
    public final void updateMinDate() {
        if (null == maxDate || maxPastDays == NO_LIMIT) {
            return;
        }
        if (maxPastDays <= 1) {
            // minDate gets a copy, not the same Date object as maxDate.
            minDate = new Date(maxDate.getTime());
            return;
        }
        Calendar tempCalendar = Calendar.getInstance();
        tempCalendar.setTime(maxDate);
        // Going back maxPastDays−1 days makes the window inclusive at both ends, so 7 gives D−6
        // through D, which is seven days.
        tempCalendar.add(Calendar.DAY_OF_MONTH, -(maxPastDays - 1));
        // Truncating again keeps the computed bound at midnight after the calendar arithmetic.
        Date calculatedMin = truncateToDay(tempCalendar.getTime());
        if (minDate == null || minDate.before(calculatedMin)) {
            minDate = calculatedMin;
        }
    }

    // Keeps the selected date within the bounds and notifies the listener if it moved.
    public final void clampSelectedDate() {
        boolean changed = false;
        // The upper bound is checked first. If minDate lies after maxDate, the second check wins
        // and the selection ends on minDate.
        if (null != maxDate && calendar.getTime().after(maxDate)) {
            calendar.setTime(maxDate);
            changed = true;
        }
        if (null != minDate && calendar.getTime().before(minDate)) {
            calendar.setTime(minDate);
            changed = true;
        }
        // The listener hears about a clamp only when the date actually moved, so a date already in
        // range causes no callback.
        if (changed && listener != null) {
            listener.onDateChanged(getDate());
        }
    }

    /**
     * This uses the default time zone and returns a new Date. The argument is not modified.
     */
    public final Date truncateToDay(Date date) {
        Calendar tempCalendar = Calendar.getInstance();
        tempCalendar.setTime(date);
        tempCalendar.set(Calendar.HOUR_OF_DAY, 0);
        tempCalendar.set(Calendar.MINUTE, 0);
        tempCalendar.set(Calendar.SECOND, 0);
        tempCalendar.set(Calendar.MILLISECOND, 0);
        return tempCalendar.getTime();
    }

    public final void shiftDate(int offset) {
        // Working on a clone leaves the selection untouched when the step is rejected.
        Calendar candidateCalendar = (Calendar) calendar.clone();
        candidateCalendar.add(Calendar.DAY_OF_MONTH, offset);
        Date candidateDate = candidateCalendar.getTime();

        // Out-of-window steps are dropped silently, without a display update or a callback.
        if (null != minDate && candidateDate.before(minDate)) {
            return;
        }
        if (null != maxDate && candidateDate.after(maxDate)) {
            return;
        }
        calendar.setTime(candidateDate);
        updateDisplay();
        // The text and arrows are refreshed before the listener runs, so the listener sees the
        // view already showing the new date.
        if (null != listener) {
            listener.onDateChanged(getDate());
        }
    }

    public final void updateDisplay() {
        dateText.setText(displayFormat.format(calendar.getTime()));
        updateButtonStates();
    }

    public final void updateButtonStates() {
        // The comparisons are strict, so when the selection equals a bound, the arrow toward that
        // bound is disabled.
        boolean canGoPrev = (null == minDate) || calendar.getTime().after(minDate);
        boolean canGoNext = (null == maxDate) || calendar.getTime().before(maxDate);
        setButtonEnabled(prevButton, canGoPrev);
        setButtonEnabled(nextButton, canGoNext);
    }

    public final void setButtonEnabled(View button, boolean enabled) {
        button.setEnabled(enabled);
        // Disabled arrows are drawn at 35% opacity, and enabled ones at full opacity.
        button.setAlpha(enabled ? 1f : 0.35f);
    }
}
