package com.selviro.pisen.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.selviro.pisen.database.entity.EqInfoEntity;

import java.util.List;

/**
 * Saved EQ curves in table eq_info, one row per device tag and EQ index. EqInfoDao_Impl
 * implements it.
 */
@Dao
public interface EqInfoDao {

    /**
     * Replaces the row with the same device tag and index.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addEqInfo(EqInfoEntity eqInfoEntity);

    /**
     * Null when nothing is saved for this device tag and index.
     */
    @Query("SELECT * FROM eq_info WHERE device_tag = :deviceTag and custom_index = :index")
    EqInfoEntity getEqInfo(String deviceTag, int index);

    @Query("SELECT * FROM eq_info")
    List<EqInfoEntity> getEqInfoList();

    @Delete
    void removeEqInfo(EqInfoEntity eqInfoEntity);
}
