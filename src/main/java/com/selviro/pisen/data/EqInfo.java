package com.selviro.pisen.data;

import java.util.Arrays;

/**
 * The EQ a headset is using: its index (a preset index, or 32 for the custom curve) and the gain
 * in dB of each of the ten bands.
 */
public class EqInfo {
    private final int index;
    private final float[] gain;

    public EqInfo(int index, float[] gain) {
        this.index = index;
        this.gain = gain;
    }

    public int getIndex() {
        return index;
    }

    public float[] getGain() {
        return gain;
    }

    @Override
    public String toString() {
        return "EqInfo{index=" + index + ", gain=" + Arrays.toString(gain) + '}';
    }
}
