package com.galvozo.devicemanager.db;

import androidx.annotation.RestrictTo;
import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

/**
 * Data access for the base_device table of ABDeviceDb. BaseDeviceDao_Impl implements it.
 */
@Dao
@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface BaseDeviceDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertBaseDevice(BaseDevice baseDevice);

    @Delete
    void deleteBaseDevice(BaseDevice baseDevice);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateBaseDevice(BaseDevice baseDevice);

    @Query("DELETE FROM base_device WHERE address = :address")
    void deleteBaseDevice(String address);

    @Query("DELETE FROM base_device")
    void deleteAll();

    /**
     * Null when no row has this address.
     */
    @Query("SELECT * FROM base_device WHERE address = :address")
    BaseDevice getBaseDevice(String address);

    /**
     * Observed: the list is read again whenever base_device changes.
     */
    @Query("SELECT * FROM base_device")
    LiveData<List<BaseDevice>> getBaseDevices();
}
