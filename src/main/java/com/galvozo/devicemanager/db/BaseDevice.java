/*
 * Room entity for the base_device table, holding one row per device address together with its name
 * and a byte array named random; address is the primary key.
 */
package com.galvozo.devicemanager.db;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@Entity(tableName = "base_device", indices = @Index("address"))
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class BaseDevice {

    @PrimaryKey
    @NonNull
    public String address;
    @NonNull
    public String name;
    @NonNull
    public byte[] random;

    public BaseDevice(@NonNull String address, @NonNull String name, @NonNull byte[] random) {
        this.address = address;
        this.name = name;
        this.random = random;
    }

    @NonNull
    public String getAddress() {
        return address;
    }

    @NonNull
    public String getName() {
        return name;
    }

    /**
     * Returns the stored array itself rather than a copy, so a caller that changes its bytes
     * changes the entity.
     */
    public byte[] getRandom() {
        return random;
    }
}
