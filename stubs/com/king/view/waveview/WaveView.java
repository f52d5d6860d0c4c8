/*
 * Stand-in for WaveView (com.king.view.waveview, not served here): a plain view that keeps the
 * wave colour and speed it is given; it draws no wave.
 */
package com.king.view.waveview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class WaveView extends View {

    private float maxSpeed;
    private int waveColor;

    public WaveView(Context context) {
        super(context);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxSpeed(float maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public void setWaveColor(int waveColor) {
        this.waveColor = waveColor;
    }
}
