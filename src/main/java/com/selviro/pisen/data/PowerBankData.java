/*
 * Holds one snapshot of a power bank's readings. Voltage, current, time, temperature, charge and
 * health values arrive through plain setters, and setWorkStatusRaw unpacks a status bit field into
 * four charging flags. The per-port getters combine those flags, using the global charging bit
 * unless the simultaneous bit is set. The stored WorkState is derived rather than set directly:
 * callers fill the readings and the connection flag first and then call refreshWorkState, because
 * only setConnected(false) changes it on its own. Until then getWorkState returns OFFLINE.
 */
package com.selviro.pisen.data;

/**
 * 充电宝数据模型
 */
public class PowerBankData {

    /**
     * 工作状态枚举
     */
    public enum WorkState {
        OFFLINE,        // 未连接
        /**
         * Not taken from the status bits; refreshWorkState picks this when all six port voltage
         * and current readings are zero.
         */
        STANDBY,        // 静置（所有输入输出为0）
        CHARGING,       // 充电
        DISCHARGING,    // 放电
        /**
         * Chosen from bit 1 of the raw status, which refreshWorkState checks ahead of bit 0.
         */
        SIMULTANEOUS    // 同充同放
    }

    // ==================== 原始实时数据 ====================

    /** A1 USB-A口电压 */
    private int a1Voltage;

    /** A1 USB-A口电流 */
    private int a1Current;

    /** C1 TYPE-C1口电压 */
    private int c1Voltage;

    /** C1 TYPE-C1口电流 */
    private int c1Current;

    /** C2 TYPE-C2口电压 */
    private int c2Voltage;

    /** C2 TYPE-C2口电流 */
    private int c2Current;

    /** 工作状态位域 */
    private int workStatusRaw;

    /** 充放电时间 */
    private int chargeDischargeTime;

    /** 温度 */
    private int temperature;

    /** 电池电量 */
    private int soc;

    /** 电池健康度 */
    private int soh;

    // ==================== 解析后的状态 ====================

    /** 是否正在充电 */
    private boolean isChargingFlag;

    /** 是否同充同放 */
    private boolean isSimultaneousFlag;

    /** C1是否在充电 */
    private boolean isC1ChargingFlag;

    /** C2是否在充电 */
    private boolean isC2ChargingFlag;

    /** 设备是否已连接 */
    private boolean isConnected;

    /** 当前工作状态 */
    private WorkState workState = WorkState.OFFLINE;

    public PowerBankData() {
    }

    // ==================== Getters ====================

    public int getA1Voltage() {
        return a1Voltage;
    }

    public int getA1Current() {
        return a1Current;
    }

    public int getC1Voltage() {
        return c1Voltage;
    }

    public int getC1Current() {
        return c1Current;
    }

    public int getC2Voltage() {
        return c2Voltage;
    }

    public int getC2Current() {
        return c2Current;
    }

    public int getChargeDischargeTime() {
        return chargeDischargeTime;
    }

    public int getSoc() {
        return soc;
    }

    public int getSoh() {
        return soh;
    }

    public int getTemperature() {
        return temperature;
    }

    public WorkState getWorkState() {
        return workState;
    }

    /**
     * 是否正在充电
     */
    public boolean isCharging() {
            return isChargingFlag;

    }

    /**
     * 是否正在放电
     */
    public boolean isDischarging() {
        // Only the complement of bit 0; it does not consult isConnected or the port readings, so
        // any raw value with bit 0 clear, including 0, gives true.
        return !isChargingFlag;
    }

    /**
     * 是否同充同放状态
     */
    public boolean isSimultaneous() {
        return isSimultaneousFlag;
    }

    /**
     * C1口是否在充电（输入）
     * 非同充同放时使用全局充电标志
     */
    public boolean isC1Charging() {
        // Outside simultaneous mode every port follows the global bit 0 and the per-port bit 2 is
        // ignored; for example, raw 0x05 gives true from bit 0 alone.
        if (!isSimultaneousFlag) {
            return isChargingFlag;
        }
            // In simultaneous mode bit 2 decides, so raw 0x06 gives true here although
            // isCharging() is false.
            return isC1ChargingFlag;
    }

    /**
     * C1口是否在放电（输出）
     */
    public boolean isC1Discharging() {
        // 非同充同放时取全局充电标志的反
            return !(!isSimultaneousFlag ? isChargingFlag : isC1ChargingFlag);
    }

    /**
     * C2口是否在充电（输入）
     * 非同充同放时使用全局充电标志
     */
    public boolean isC2Charging() {
        if (!isSimultaneousFlag) {
            return isChargingFlag;
        }
            // Bit 3 decides in simultaneous mode; raw 0x0A gives true here but false from
            // isC1Charging().
            return isC2ChargingFlag;
    }

    /**
     * C2口是否在放电（输出）
     */
    public boolean isC2Discharging() {
            // Always the opposite of isC2Charging(): raw 0x0A gives false, and raw 0x02 gives
            // true.
            return !(!isSimultaneousFlag ? isChargingFlag : isC2ChargingFlag);
    }

    public int getWorkStatusRaw() {
        return workStatusRaw;
    }

    /**
     * 设备是否已连接
     */
    public boolean isConnected() {
        return isConnected;
    }

    /**
     * 检查是否为静置状态（所有输入输出为0）
     */
    public boolean isStandby() {
        // A port counts as idle only when both its voltage and current are exactly zero, so a port
        // reading 0 voltage with a nonzero current keeps the device out of standby.
        boolean a1Standby = (a1Voltage == 0 && a1Current == 0);
        boolean c1Standby = (c1Voltage == 0 && c1Current == 0);
        boolean c2Standby = (c2Voltage == 0 && c2Current == 0);
        return a1Standby && c1Standby && c2Standby;
    }

    /**
     * 刷新工作状态
     * 优先级：未连接 > 静置 > 同充同放 > 充电 > 放电
     */
    public void refreshWorkState() {
        // Order matters: a disconnected device is OFFLINE whatever its readings, and the standby
        // test runs before the flag checks, so raw 0x03 still yields STANDBY when every port reads
        // zero. Connected with raw 0x03 and a nonzero C1 reading, the result is SIMULTANEOUS, not
        // CHARGING.
        if (!isConnected) {
            workState = WorkState.OFFLINE;
        } else if (isStandby()) {
            workState = WorkState.STANDBY;
        } else if (isSimultaneousFlag) {
            workState = WorkState.SIMULTANEOUS;
        } else if (isChargingFlag) {
            workState = WorkState.CHARGING;
        } else {
            // Reached when bits 0 and 1 are both clear and at least one port reading is nonzero.
            workState = WorkState.DISCHARGING;
        }
    }

    // ==================== Setters ====================

    public void setA1Voltage(int a1Voltage) {
        this.a1Voltage = a1Voltage;
    }

    public void setA1Current(int a1Current) {
        this.a1Current = a1Current;
    }

    public void setC1Voltage(int c1Voltage) {
        this.c1Voltage = c1Voltage;
    }

    public void setC1Current(int c1Current) {
        this.c1Current = c1Current;
    }

    public void setC2Voltage(int c2Voltage) {
        this.c2Voltage = c2Voltage;
    }

    public void setC2Current(int c2Current) {
        this.c2Current = c2Current;
    }

    /**
     * 设置工作状态并自动解析
     * Bit 0: 是否充电
     * Bit 1: 是否同充同放
     * Bit 2: C1是否充电
     * Bit 3: C2是否充电
     */
    public void setWorkStatusRaw(int workStatusRaw) {
        // Unlike the other setters, this one also updates the four derived flags, but it does not
        // touch workState, so refreshWorkState must still run. Bits above bit 3 are kept in the
        // raw value but read by no flag.
        this.workStatusRaw = workStatusRaw;
        this.isChargingFlag = (workStatusRaw & 0x01) != 0;
        this.isSimultaneousFlag = (workStatusRaw & 0x02) != 0;
        this.isC1ChargingFlag = (workStatusRaw & 0x04) != 0;
        // Example: 0x0B sets charging, simultaneous and C2 charging, and clears C1 charging.
        this.isC2ChargingFlag = (workStatusRaw & 0x08) != 0;
    }

    public void setChargeDischargeTime(int chargeDischargeTime) {
        this.chargeDischargeTime = chargeDischargeTime;
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
    }

    public void setSoc(int soc) {
        this.soc = soc;
    }

    public void setSoh(int soh) {
        this.soh = soh;
    }

    /**
     * 设置设备连接状态
     */
    public void setConnected(boolean connected) {
        this.isConnected = connected;
        // Only the disconnect path forces OFFLINE at once; setConnected(true) leaves workState as
        // it was until refreshWorkState runs.
        if (!connected) {
            this.workState = WorkState.OFFLINE;
        }
    }

    @Override
    public String toString() {
        // The raw status is printed as four uppercase hex digits with zero padding, so 0x0B shows
        // as 0x000B.
        return "PowerBankData{" +
                "a1Voltage=" + a1Voltage +
                ", a1Current=" + a1Current +
                ", c1Voltage=" + c1Voltage +
                ", c1Current=" + c1Current +
                ", c2Voltage=" + c2Voltage +
                ", c2Current=" + c2Current +
                ", workStatusRaw=0x" + String.format("%04X", workStatusRaw) +
                ", isCharging=" + isChargingFlag +
                ", isSimultaneous=" + isSimultaneousFlag +
                ", isC1Charging=" + isC1ChargingFlag +
                ", isC2Charging=" + isC2ChargingFlag +
                ", chargeDischargeTime=" + chargeDischargeTime +
                ", temperature=" + temperature +
                ", soc=" + soc +
                ", soh=" + soh +
                ", isConnected=" + isConnected +
                ", workState=" + workState +
                '}';
    }
}
