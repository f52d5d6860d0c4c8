package com.galvozo.devicemanager.db;

import androidx.annotation.RestrictTo;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

/**
 * Data access for the block_record table of ABBlockDb. BlockRecordDao_Impl implements it.
 */
@Dao
@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface BlockRecordDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertBlockRecord(BlockRecord blockRecord);

    @Delete
    void deleteBlockRecord(BlockRecord blockRecord);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateBlockRecord(BlockRecord blockRecord);

    @Query("DELETE FROM block_record WHERE address = :address")
    void deleteBlockRecord(String address);

    @Query("DELETE FROM block_record")
    void deleteAll();

    /**
     * Returns the number of rows updated: 0 when no row has this address.
     */
    @Query("UPDATE block_record SET block_time = :blockTime WHERE address = :address")
    int updateBlockTime(String address, long blockTime);

    /**
     * Null when no row has this address.
     */
    @Query("SELECT * FROM block_record WHERE address = :address")
    BlockRecord getBlockRecord(String address);
}
