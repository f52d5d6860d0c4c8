package com.selviro.pisen.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.selviro.pisen.database.dao.DeviceInfoDao;
import com.selviro.pisen.database.dao.EqInfoDao;
import com.selviro.pisen.database.entity.DeviceInfoEntity;
import com.selviro.pisen.database.entity.EqInfoEntity;

/**
 * The app's Room database, file "app_database": the added devices and the saved EQ curves.
 * Version 1 here must match the Delegate version in AppDatabase_Impl.
 */
@Database(entities = {DeviceInfoEntity.class, EqInfoEntity.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    public abstract DeviceInfoDao deviceInfoDao();

    public abstract EqInfoDao eqInfoDao();
}
