/*
 * Immutable battery report built once through the constructor and read back through getters; any
 * of the three parts may be null when it was not reported. Power pairs a level with a charging
 * flag, and the two toString methods chain so a whole report prints on one line.
 */
package com.galvozo.devicemanager.models;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The battery report of a headset: one Power per part, null for a part the device did not report.
 */
public class DevicePower {

    @Nullable
    private final Power leftSidePower;
    @Nullable
    private final Power rightSidePower;
    @Nullable
    private final Power casePower;

    /**
     * No range or null check here: each argument is stored as given, so callers decide which parts
     * exist.
     */
    public DevicePower(@Nullable Power leftSidePower, @Nullable Power rightSidePower, @Nullable Power casePower) {
        this.leftSidePower = leftSidePower;
        this.rightSidePower = rightSidePower;
        this.casePower = casePower;
    }

    @Nullable
    public Power getLeftSidePower() {
        return leftSidePower;
    }

    @Nullable
    public Power getRightSidePower() {
        return rightSidePower;
    }

    @Nullable
    public Power getCasePower() {
        return casePower;
    }

    @NonNull
    @Override
    public String toString() {
        // A missing part prints as null, for example DevicePower{left=80%+, right=null, case=55%}.
        return "DevicePower{left=" + leftSidePower + ", right=" + rightSidePower + ", case=" + casePower + '}';
    }

    /**
     * Level in percent, 0 to 100, and whether the part is charging.
     */
    public static class Power {
        private final int powerLevel;
        private final boolean charging;

        public Power(int powerLevel, boolean charging) {
            this.powerLevel = powerLevel;
            this.charging = charging;
        }

        public int getPowerLevel() {
            return powerLevel;
        }

        public boolean isCharging() {
            return charging;
        }

        @NonNull
        @Override
        public String toString() {
            // A level of 80 while charging gives 80%+, otherwise 80%.
            return powerLevel + (charging ? "%+" : "%");
        }
    }
}
