/*
 * Room entity for the block_record table: one row per address with a long block_time, where
 * address is the primary key and is also indexed.
 */
package com.galvozo.devicemanager.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@Entity(tableName = "block_record", indices = @Index("address"))
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class BlockRecord {

    @PrimaryKey
    @NonNull
    public String address;
    /**
     * Stored under the column name block_time, which the DAO's hand-written queries use by that
     * name.
     */
    @ColumnInfo(name = "block_time")
    public long blockTime;

    public BlockRecord(@NonNull String address, long blockTime) {
        this.address = address;
        this.blockTime = blockTime;
    }

    @NonNull
    public String getAddress() {
        return address;
    }

    public long getBlockTime() {
        return blockTime;
    }
}
