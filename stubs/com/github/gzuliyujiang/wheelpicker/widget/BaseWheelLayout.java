/*
 * Stand-in for AndroidPicker's BaseWheelLayout (com.github.gzuliyujiang, not served here): a
 * layout of wheels whose style setters apply to every wheel it holds.
 */
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.List;

public abstract class BaseWheelLayout extends LinearLayout {

    /**
     * Here attrs reach only LinearLayout, so no wheel style is read from layout XML; the library's
     * layout also reads its styled attributes and applies them to its wheels.
     */
    public BaseWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected abstract List<WheelView> provideWheelViews();

    public void setIndicatorEnabled(boolean enabled) {
        for (WheelView wheel : provideWheelViews()) {
            wheel.setIndicatorEnabled(enabled);
        }
    }

    public void setCurtainEnabled(boolean enabled) {
        for (WheelView wheel : provideWheelViews()) {
            wheel.setCurtainEnabled(enabled);
        }
    }

    public void setAtmosphericEnabled(boolean enabled) {
        for (WheelView wheel : provideWheelViews()) {
            wheel.setAtmosphericEnabled(enabled);
        }
    }

    public void setCurtainColor(int color) {
        for (WheelView wheel : provideWheelViews()) {
            wheel.setCurtainColor(color);
        }
    }

    public void setCurtainCorner(int corner) {
        for (WheelView wheel : provideWheelViews()) {
            wheel.setCurtainCorner(corner);
        }
    }

    public void setCurtainRadius(float radius) {
        for (WheelView wheel : provideWheelViews()) {
            wheel.setCurtainRadius(radius);
        }
    }

    public void setVisibleItemCount(int count) {
        for (WheelView wheel : provideWheelViews()) {
            wheel.setVisibleItemCount(count);
        }
    }

    public void setSelectedTextBold(boolean bold) {
        for (WheelView wheel : provideWheelViews()) {
            wheel.setSelectedTextBold(bold);
        }
    }

    public void setSelectedTextColor(int color) {
        for (WheelView wheel : provideWheelViews()) {
            wheel.setSelectedTextColor(color);
        }
    }

    public void setTextColor(int color) {
        for (WheelView wheel : provideWheelViews()) {
            wheel.setTextColor(color);
        }
    }

    public void setSelectedTextSize(float size) {
        for (WheelView wheel : provideWheelViews()) {
            wheel.setSelectedTextSize(size);
        }
    }

    public void setTextSize(float size) {
        for (WheelView wheel : provideWheelViews()) {
            wheel.setTextSize(size);
        }
    }
}
