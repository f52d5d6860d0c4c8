package com.selviro.pisen.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.selviro.pisen.database.entity.DeviceInfoEntity;

import java.util.List;

/**
 * Added devices in table device_info, keyed by classic MAC. DeviceInfoDao_Impl implements it.
 */
@Dao
public interface DeviceInfoDao {

    /**
     * Every saved device, in insertion order.
     */
    @Query("SELECT * FROM device_info")
    List<DeviceInfoEntity> getDeviceInfoList();

    /**
     * Saves a device, replacing the row with the same MAC.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addDevice(DeviceInfoEntity deviceInfoEntity);

    /**
     * Deletes the row with the entity's MAC; the other fields are not compared.
     */
    @Delete
    void removeDevice(DeviceInfoEntity deviceInfoEntity);
}
