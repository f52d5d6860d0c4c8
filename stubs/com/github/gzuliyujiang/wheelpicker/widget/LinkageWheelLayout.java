/*
 * Stand-in for AndroidPicker's LinkageWheelLayout (com.github.gzuliyujiang, not served here):
 * three wheels side by side, where turning one refills the wheels to its right from a
 * LinkageProvider, with a progress spinner shown while data loads.
 */
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.Arrays;
import java.util.List;

public class LinkageWheelLayout extends BaseWheelLayout {

    private final WheelView firstWheelView;
    private final WheelView secondWheelView;
    private final WheelView thirdWheelView;
    private final ProgressBar loadingView;
    private LinkageProvider provider;
    private Object firstValue;
    private Object secondValue;
    private Object thirdValue;

    public LinkageWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        firstWheelView = addWheel(context);
        secondWheelView = addWheel(context);
        thirdWheelView = addWheel(context);
        loadingView = new ProgressBar(context);
        loadingView.setVisibility(View.GONE);
        addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        firstWheelView.setOnWheelChangedListener((view, position) -> {
            fillSecond(0);
            fillThird(0);
        });
        secondWheelView.setOnWheelChangedListener((view, position) -> fillThird(0));
    }

    private WheelView addWheel(Context context) {
        WheelView wheel = new WheelView(context);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    @Override
    protected List<WheelView> provideWheelViews() {
        return Arrays.asList(firstWheelView, secondWheelView, thirdWheelView);
    }

    /**
     * Fills the wheels, selecting the default values given earlier where they are found and the
     * first item elsewhere.
     */
    public void setData(LinkageProvider provider) {
        this.provider = provider;
        firstWheelView.setDefaultPosition(Math.max(provider.findFirstIndex(firstValue), 0));
        firstWheelView.setData(provider.provideFirstData());
        int first = firstWheelView.getCurrentPosition();
        fillSecond(Math.max(provider.findSecondIndex(first, secondValue), 0));
        int second = secondWheelView.getCurrentPosition();
        fillThird(Math.max(provider.findThirdIndex(first, second, thirdValue), 0));
    }

    private void fillSecond(int position) {
        secondWheelView.setDefaultPosition(position);
        secondWheelView.setData(provider.linkageSecondData(firstWheelView.getCurrentPosition()));
    }

    private void fillThird(int position) {
        thirdWheelView.setDefaultPosition(position);
        thirdWheelView.setData(provider.linkageThirdData(firstWheelView.getCurrentPosition(),
                secondWheelView.getCurrentPosition()));
    }

    /**
     * Each value is an item, or its name or code; it is applied now if data is set, otherwise
     * when it is.
     */
    public void setDefaultValue(Object first, Object second, Object third) {
        firstValue = first;
        secondValue = second;
        thirdValue = third;
        if (provider != null) {
            setData(provider);
        }
    }

    public void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        loadingView.setVisibility(View.GONE);
    }

    public WheelView getFirstWheelView() {
        return firstWheelView;
    }

    public WheelView getSecondWheelView() {
        return secondWheelView;
    }

    public WheelView getThirdWheelView() {
        return thirdWheelView;
    }
}
