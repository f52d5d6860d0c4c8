package com.selviro.pisen.data;

import state.FindState;

/**
 * Find state of each earbud: whether it is ringing so it can be found.
 */
public class DeviceFindInfo {
    private final FindState leftState;
    private final FindState rightState;

    public DeviceFindInfo(FindState leftState, FindState rightState) {
        this.leftState = leftState;
        this.rightState = rightState;
    }

    public FindState getLeftState() {
        return leftState;
    }

    public FindState getRightState() {
        return rightState;
    }

    @Override
    public String toString() {
        return "DeviceFindInfo{left=" + leftState + ", right=" + rightState + '}';
    }
}
