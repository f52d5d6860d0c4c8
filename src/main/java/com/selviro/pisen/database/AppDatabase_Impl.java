/*
 * Implements AppDatabase for Room. createOpenHelper builds the SQLite helper, whose delegate
 * creates, drops, opens and checks the two tables. The DAO accessors each hand out one lazily
 * built DAO per database object. On open, Room compares the stored identity hash with the ones
 * passed in and calls onValidateSchema, which builds the expected layout of device_info and
 * eq_info and compares it with the layout read from the file. clearAllTables,
 * createInvalidationTracker and the converter lookup each name the same two tables or DAOs, so
 * adding a table means editing each of them.
 */
package com.selviro.pisen.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.selviro.pisen.database.dao.DeviceInfoDao;
import com.selviro.pisen.database.dao.DeviceInfoDao_Impl;
import com.selviro.pisen.database.dao.EqInfoDao;
import com.selviro.pisen.database.dao.EqInfoDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Schema, validation and table bookkeeping for AppDatabase, written by hand in the form Room's
 * generated classes take. Any change to DeviceInfoEntity's or EqInfoEntity's columns must be
 * mirrored in createAllTables, onValidateSchema and the identity hash (the MD5 of the two CREATE
 * TABLE statements).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // volatile lets the unlocked first check in deviceInfoDao see a DAO that another thread set
  // inside the synchronized block.
  public volatile DeviceInfoDao _deviceInfoDao;

  public volatile EqInfoDao _eqInfoDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // This version must equal the version in AppDatabase's @Database annotation.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Called by RoomOpenHelper to build the schema; IF NOT EXISTS keeps a second run from
      // failing on tables that are already there.
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // mac is the only key column, so a second row with the same mac conflicts with the first.
        // The number columns are NOT NULL because the entity holds them as Java primitives.
        db.execSQL("CREATE TABLE IF NOT EXISTS `device_info` (`mac` TEXT NOT NULL, `ble_mac` TEXT, `device_name` TEXT, `product_id` INTEGER NOT NULL, `brand_id` INTEGER NOT NULL, `license` TEXT, `location` TEXT, `longitude` TEXT, `latitude` TEXT, `last_record_time` INTEGER NOT NULL, PRIMARY KEY(`mac`))");
        // The composite key allows one row per slot per device. is_custom holds the boolean as 0
        // or 1, and freq and gain hold the comma-joined text from Converters.
        db.execSQL("CREATE TABLE IF NOT EXISTS `eq_info` (`device_tag` TEXT NOT NULL, `name` TEXT, `is_custom` INTEGER NOT NULL, `custom_index` INTEGER NOT NULL, `freq` TEXT, `gain` TEXT, PRIMARY KEY(`device_tag`, `custom_index`))");
        // room_master_table keeps the identity hash that later opens compare against; writing the
        // fixed id with INSERT OR REPLACE keeps it to one row.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This literal must equal the first hash passed to RoomOpenHelper below.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '647e69cd762e3c08bb57b94fe5082a63')");
      }

      // The tables are dropped first and the callbacks are told of the destructive migration
      // afterwards, so each callback runs after the drops.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `device_info`");
        db.execSQL("DROP TABLE IF EXISTS `eq_info`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Only forwards creation to any registered callbacks; the tables themselves come from
      // createAllTables.
      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // mDatabase is set and invalidation tracking is started before user callbacks run, so the
        // callbacks see a database already wired for change tracking.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing is rebuilt after a migration because the schema has no FTS tables or views.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Types, NOT NULL flags and key positions must match the CREATE TABLE statements above.
        final HashMap<String, TableInfo.Column> _columnsDeviceInfo = new HashMap<String, TableInfo.Column>(10);
        // The fourth argument is the column's 1-based position in the primary key, or 0 when the
        // column is not in the key; mac is 1 as the only key column.
        _columnsDeviceInfo.put("mac", new TableInfo.Column("mac", "TEXT", true, 1, null, 1));
        _columnsDeviceInfo.put("ble_mac", new TableInfo.Column("ble_mac", "TEXT", false, 0, null, 1));
        _columnsDeviceInfo.put("device_name", new TableInfo.Column("device_name", "TEXT", false, 0, null, 1));
        _columnsDeviceInfo.put("product_id", new TableInfo.Column("product_id", "INTEGER", true, 0, null, 1));
        _columnsDeviceInfo.put("brand_id", new TableInfo.Column("brand_id", "INTEGER", true, 0, null, 1));
        _columnsDeviceInfo.put("license", new TableInfo.Column("license", "TEXT", false, 0, null, 1));
        _columnsDeviceInfo.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, 1));
        _columnsDeviceInfo.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, 1));
        _columnsDeviceInfo.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, 1));
        _columnsDeviceInfo.put("last_record_time", new TableInfo.Column("last_record_time", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeviceInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeviceInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeviceInfo = new TableInfo("device_info", _columnsDeviceInfo, _foreignKeysDeviceInfo, _indicesDeviceInfo);
        // TableInfo.read reads the live table. Any difference in a column, key, foreign key or
        // index makes the equals check below false.
        final TableInfo _existingDeviceInfo = TableInfo.read(db, "device_info");
        if (!_infoDeviceInfo.equals(_existingDeviceInfo)) {
          // An invalid result makes Room fail the open with this text, which prints the expected
          // and found layouts one after the other.
          return new RoomOpenHelper.ValidationResult(false, "device_info(com.selviro.pisen.database.entity.DeviceInfoEntity).\n"
                  + " Expected:\n" + _infoDeviceInfo + "\n"
                  + " Found:\n" + _existingDeviceInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsEqInfo = new HashMap<String, TableInfo.Column>(6);
        _columnsEqInfo.put("device_tag", new TableInfo.Column("device_tag", "TEXT", true, 1, null, 1));
        _columnsEqInfo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsEqInfo.put("is_custom", new TableInfo.Column("is_custom", "INTEGER", true, 0, null, 1));
        // custom_index is key position 2, after device_tag at 1, matching the order in PRIMARY
        // KEY(`device_tag`, `custom_index`).
        _columnsEqInfo.put("custom_index", new TableInfo.Column("custom_index", "INTEGER", true, 2, null, 1));
        _columnsEqInfo.put("freq", new TableInfo.Column("freq", "TEXT", false, 0, null, 1));
        _columnsEqInfo.put("gain", new TableInfo.Column("gain", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEqInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEqInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEqInfo = new TableInfo("eq_info", _columnsEqInfo, _foreignKeysEqInfo, _indicesEqInfo);
        final TableInfo _existingEqInfo = TableInfo.read(db, "eq_info");
        if (!_infoEqInfo.equals(_existingEqInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "eq_info(com.selviro.pisen.database.entity.EqInfoEntity).\n"
                  + " Expected:\n" + _infoEqInfo + "\n"
                  + " Found:\n" + _existingEqInfo);
        }
        // Reached only when both tables match their expected layout.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "647e69cd762e3c08bb57b94fe5082a63", "273955c14c2a9289fce6687f1629e7f9");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The helper comes from the factory in configuration, so the same open callback runs whichever
    // SQLite helper that factory makes.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // With no FTS shadow tables and no views, both maps are empty and the tracker watches exactly
    // the two named tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "device_info", "eq_info");
  }

  @Override
  public void clearAllTables() {
    // assertNotMainThread throws when this is called on the main thread, so callers must use a
    // worker thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or, on an exception,
      // neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `device_info`");
      _db.execSQL("DELETE FROM `eq_info`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint moves the deletions into the main file,
      // and then VACUUM shrinks it. VACUUM cannot run inside a transaction, so the check skips it
      // while a caller's outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps each DAO interface to the converter classes its implementation reports;
    // DeviceInfoDao_Impl reports an empty list.
    _typeConvertersMap.put(DeviceInfoDao.class, DeviceInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EqInfoDao.class, EqInfoDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // There are no auto-migrations, so this set and the list below are both empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public DeviceInfoDao deviceInfoDao() {
    // The fast path skips the lock once the DAO exists. The second check inside the lock keeps two
    // threads that both saw null from building two DAOs.
    if (_deviceInfoDao != null) {
      return _deviceInfoDao;
    } else {
      synchronized(this) {
        if(_deviceInfoDao == null) {
          _deviceInfoDao = new DeviceInfoDao_Impl(this);
        }
        return _deviceInfoDao;
      }
    }
  }

  @Override
  public EqInfoDao eqInfoDao() {
    // Same pattern as deviceInfoDao and the same lock on this, so the two accessors never build
    // their DAOs at the same time.
    if (_eqInfoDao != null) {
      return _eqInfoDao;
    } else {
      synchronized(this) {
        if(_eqInfoDao == null) {
          _eqInfoDao = new EqInfoDao_Impl(this);
        }
        return _eqInfoDao;
      }
    }
  }
}
