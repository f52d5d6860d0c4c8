/*
 * Mutable value holder filled one field at a time through setters after the empty constructor.
 * Nothing marks a field as set, so a level read back as 0 may be a real reading or one never
 * written. toString marks each charging part with a plus sign.
 */
package com.selviro.pisen.data;

/**
 * Battery levels in percent and charging flags of a headset's earbuds and case. For a power bank
 * the case fields hold its own battery. Every level starts at 0 and every flag at false.
 */
public class BatteryInfo {
    private int leftBattery;
    private int rightBattery;
    private int caseBattery;
    private boolean leftCharging;
    private boolean rightCharging;
    private boolean caseCharging;

    public BatteryInfo() {
    }

    public int getLeftBattery() {
        return leftBattery;
    }

    /**
     * No range check: this setter, like the others, stores any int, such as -1 or 150, unchanged.
     */
    public void setLeftBattery(int leftBattery) {
        this.leftBattery = leftBattery;
    }

    public int getRightBattery() {
        return rightBattery;
    }

    public void setRightBattery(int rightBattery) {
        this.rightBattery = rightBattery;
    }

    public int getCaseBattery() {
        return caseBattery;
    }

    public void setCaseBattery(int caseBattery) {
        this.caseBattery = caseBattery;
    }

    public boolean isLeftCharging() {
        return leftCharging;
    }

    public void setLeftCharging(boolean leftCharging) {
        this.leftCharging = leftCharging;
    }

    public boolean isRightCharging() {
        return rightCharging;
    }

    public void setRightCharging(boolean rightCharging) {
        this.rightCharging = rightCharging;
    }

    public boolean isCaseCharging() {
        return caseCharging;
    }

    public void setCaseCharging(boolean caseCharging) {
        this.caseCharging = caseCharging;
    }

    @Override
    public String toString() {
        // Levels print without a percent sign: left 80 charging, right 75, case 40 gives
        // BatteryInfo{left=80+, right=75, case=40}.
        return "BatteryInfo{" +
                "left=" + leftBattery + (leftCharging ? "+" : "") +
                ", right=" + rightBattery + (rightCharging ? "+" : "") +
                ", case=" + caseBattery + (caseCharging ? "+" : "") +
                '}';
    }
}
