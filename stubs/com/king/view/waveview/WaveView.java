/*
 * Stand-in for WaveView (com.king.view.waveview, not served here): a plain view that draws no
 * wave, so the wave's speed and colour have no effect.
 */
package com.king.view.waveview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class WaveView extends View {

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxSpeed(float maxSpeed) {
    }

    public void setWaveColor(int waveColor) {
    }
}
