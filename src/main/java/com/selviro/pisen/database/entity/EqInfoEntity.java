package com.selviro.pisen.database.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.TypeConverters;

import com.selviro.pisen.database.Converters;

import java.util.List;

/**
 * A saved EQ curve in table eq_info, keyed by the device it belongs to (device_tag) and its slot
 * (custom_index). freq lists the band frequencies in Hz and gain the gain of each band in dB; both
 * are stored as text through Converters.
 */
@Entity(tableName = "eq_info", primaryKeys = {"device_tag", "custom_index"})
@TypeConverters(Converters.class)
public class EqInfoEntity {
    @NonNull
    @ColumnInfo(name = "device_tag")
    private String deviceTag = "";

    @ColumnInfo(name = "name")
    private String name;

    @ColumnInfo(name = "is_custom")
    private boolean custom;

    @ColumnInfo(name = "custom_index")
    private int customIndex;

    @ColumnInfo(name = "freq")
    private List<Integer> freq;

    @ColumnInfo(name = "gain")
    private List<Float> gain;

    @NonNull
    public String getDeviceTag() {
        return deviceTag;
    }

    public void setDeviceTag(@NonNull String deviceTag) {
        this.deviceTag = deviceTag;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isCustom() {
        return custom;
    }

    public void setCustom(boolean custom) {
        this.custom = custom;
    }

    public int getCustomIndex() {
        return customIndex;
    }

    public void setCustomIndex(int customIndex) {
        this.customIndex = customIndex;
    }

    public List<Integer> getFreq() {
        return freq;
    }

    public void setFreq(List<Integer> freq) {
        this.freq = freq;
    }

    public List<Float> getGain() {
        return gain;
    }

    public void setGain(List<Float> gain) {
        this.gain = gain;
    }
}
