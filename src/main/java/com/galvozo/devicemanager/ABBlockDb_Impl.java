/*
 * Supplies the concrete database behind ABBlockDb: it creates, checks and tracks the block_record
 * table and hands out one shared DAO. Room calls createOpenHelper when it opens the file. The
 * delegate inside builds the schema on first open and drops it on a destructive migration. On
 * every open it compares the live table with the expected one before any query runs.
 * createInvalidationTracker names the table Room watches for changes, and getBlockRecordDao builds
 * the DAO bound to this database lazily.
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

import com.galvozo.devicemanager.db.BlockRecordDao;
import com.galvozo.devicemanager.db.BlockRecordDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ABBlockDb_Impl extends ABBlockDb {
  // Set once by getBlockRecordDao; volatile so the unlocked read sees a fully constructed DAO.
  public volatile BlockRecordDao _blockRecordDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) carries schema version 1, the same version declared in the @Database annotation
    // on ABBlockDb.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // address is the primary key, so a second row with the same address conflicts instead of
        // being stored twice.
        db.execSQL("CREATE TABLE IF NOT EXISTS `block_record` (`address` TEXT NOT NULL, `block_time` INTEGER NOT NULL, PRIMARY KEY(`address`))");
        // onValidateSchema expects exactly this index, so a change here without the same change
        // there makes every open fail.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_block_record_address` ON `block_record` (`address`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 stores the identity hash. On open, RoomOpenHelper compares it with the first hash
        // passed to its constructor, so the two strings must stay identical.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '957358835a3d7330cca6470b33503d14')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Runs when Room falls back to destructive migration; all stored records are gone before
        // the registered callbacks are told.
        db.execSQL("DROP TABLE IF EXISTS `block_record`");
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
        // The database and invalidation tracker are set up before any builder callbacks run, so
        // those callbacks can already query tables.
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
        // Removes any full-text-search sync triggers before a migration runs.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsBlockRecord = new HashMap<String, TableInfo.Column>(2);
        // The fourth Column argument is the primary-key position: 1 for address, the only key
        // column, and 0 for block_time, which is not part of the key.
        _columnsBlockRecord.put("address", new TableInfo.Column("address", "TEXT", true, 1, null, 1));
        _columnsBlockRecord.put("block_time", new TableInfo.Column("block_time", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBlockRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBlockRecord = new HashSet<TableInfo.Index>(1);
        // false marks the index as non-unique; uniqueness on address comes from the primary key
        // instead.
        _indicesBlockRecord.add(new TableInfo.Index("index_block_record_address", false, Arrays.asList("address"), Arrays.asList("ASC")));
        final TableInfo _infoBlockRecord = new TableInfo("block_record", _columnsBlockRecord, _foreignKeysBlockRecord, _indicesBlockRecord);
        final TableInfo _existingBlockRecord = TableInfo.read(db, "block_record");
        // Any difference in columns, types, nullability, keys or indices fails the check, and Room
        // refuses to open the database, reporting the expected and found layouts built here.
        if (!_infoBlockRecord.equals(_existingBlockRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "block_record(com.galvozo.devicemanager.db.BlockRecord).\n"
                  + " Expected:\n" + _infoBlockRecord + "\n"
                  + " Found:\n" + _existingBlockRecord);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "957358835a3d7330cca6470b33503d14", "2340104d4e419b1576c385c64dfa3721");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only block_record is tracked. With no shadow tables or views, observers are notified only
    // for writes to that table.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "block_record");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, because the delete, the checkpoint and the VACUUM all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `block_record`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full checkpoint copies write-ahead log pages into the main file, so the VACUUM that
      // follows can reclaim the freed space.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction. When this call ran within an outer transaction,
      // the delete joins it and compaction is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BlockRecordDao.class, BlockRecordDao_Impl.getRequiredConverters());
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
    // There are no auto-migrations, so a version change relies on the destructive fallback set in
    // getInstance.
    return Arrays.asList();
  }

  @Override
  public BlockRecordDao getBlockRecordDao() {
    // The common path skips the lock; the lock on this instance ensures that only one DAO is ever
    // built for it.
    if (_blockRecordDao != null) {
      return _blockRecordDao;
    } else {
      synchronized(this) {
        if(_blockRecordDao == null) {
          _blockRecordDao = new BlockRecordDao_Impl(this);
        }
        return _blockRecordDao;
      }
    }
  }
}
