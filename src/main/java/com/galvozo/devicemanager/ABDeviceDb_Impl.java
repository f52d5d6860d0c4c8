/*
 * Supplies the concrete database behind ABDeviceDb: it creates, checks and tracks the base_device
 * table and hands out one shared DAO. When Room opens the file, it calls createOpenHelper. The
 * delegate inside creates the table on first open, drops it on a destructive migration, and on
 * each open checks the live layout before queries run. clearAllTables empties the table and
 * compacts the file. getBaseDeviceDao builds the DAO lazily, once per database object.
 */
package com.galvozo.devicemanager;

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

import com.galvozo.devicemanager.db.BaseDeviceDao;
import com.galvozo.devicemanager.db.BaseDeviceDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ABDeviceDb_Impl extends ABDeviceDb {
  // Set once by getBaseDeviceDao; volatile so the unlocked read sees a fully constructed DAO.
  public volatile BaseDeviceDao _baseDeviceDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) is schema version 1, matching the version in the @Database annotation on
    // ABDeviceDb.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // address is the primary key. name and the BLOB random are both NOT NULL, so every stored
        // device needs a value for each.
        db.execSQL("CREATE TABLE IF NOT EXISTS `base_device` (`address` TEXT NOT NULL, `name` TEXT NOT NULL, `random` BLOB NOT NULL, PRIMARY KEY(`address`))");
        // onValidateSchema expects this exact index, so any change must be made in both places or
        // opening fails.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_base_device_address` ON `base_device` (`address`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash in row 42. On open it is compared with the first hash given to
        // RoomOpenHelper, so the two must stay the same string.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'aceb51004628f9518e316da307c8bc22')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Used by the destructive fallback: every stored device is deleted, then any builder
        // callbacks are notified.
        db.execSQL("DROP TABLE IF EXISTS `base_device`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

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
        // The database and invalidation tracker are ready before builder callbacks run, so those
        // callbacks may already read or observe base_device.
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
        // Clears any full-text-search sync triggers before a migration runs.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsBaseDevice = new HashMap<String, TableInfo.Column>(3);
        // The fourth argument is the primary-key position: 1 marks address as the sole key column,
        // while name and random use 0.
        _columnsBaseDevice.put("address", new TableInfo.Column("address", "TEXT", true, 1, null, 1));
        _columnsBaseDevice.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsBaseDevice.put("random", new TableInfo.Column("random", "BLOB", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBaseDevice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBaseDevice = new HashSet<TableInfo.Index>(1);
        // Non-unique index; address is kept unique by the primary key, not by this index.
        _indicesBaseDevice.add(new TableInfo.Index("index_base_device_address", false, Arrays.asList("address"), Arrays.asList("ASC")));
        final TableInfo _infoBaseDevice = new TableInfo("base_device", _columnsBaseDevice, _foreignKeysBaseDevice, _indicesBaseDevice);
        final TableInfo _existingBaseDevice = TableInfo.read(db, "base_device");
        // A mismatch in any column, type, nullability, key or index makes Room refuse to open the
        // file, reporting both layouts.
        if (!_infoBaseDevice.equals(_existingBaseDevice)) {
          return new RoomOpenHelper.ValidationResult(false, "base_device(com.galvozo.devicemanager.db.BaseDevice).\n"
                  + " Expected:\n" + _infoBaseDevice + "\n"
                  + " Found:\n" + _existingBaseDevice);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "aceb51004628f9518e316da307c8bc22", "74b7307df40bbc080504be55ac21eeb5");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers hear only about writes to base_device, since there are no shadow tables or views
    // to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "base_device");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread; the delete, the checkpoint and the VACUUM all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `base_device`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full checkpoint moves write-ahead log pages into the main file first, so VACUUM can
      // shrink it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite forbids VACUUM inside a transaction. If this call ran inside an outer one, the
      // delete joins that transaction and compaction is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BaseDeviceDao.class, BaseDeviceDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // There are no auto-migrations, so a version change relies on the destructive fallback chosen
    // in getInstance.
    return Arrays.asList();
  }

  @Override
  public BaseDeviceDao getBaseDeviceDao() {
    // The fast path reads the volatile field without locking; the synchronized block rechecks it,
    // so at most one DAO is built.
    if (_baseDeviceDao != null) {
      return _baseDeviceDao;
    } else {
      synchronized(this) {
        if(_baseDeviceDao == null) {
          _baseDeviceDao = new BaseDeviceDao_Impl(this);
        }
        return _baseDeviceDao;
      }
    }
  }
}
