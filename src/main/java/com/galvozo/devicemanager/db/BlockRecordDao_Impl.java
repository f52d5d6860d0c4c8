/*
 * Implements BlockRecordDao on a RoomDatabase for the block_record table. The constructor prepares
 * insert, delete and update adapters, plus shared statements for deleting by address, deleting
 * every row and changing only block_time. Each write method runs its statement inside one
 * transaction, which rolls back if it throws before setTransactionSuccessful. Insert and update
 * use OR REPLACE, so a clash on the address key overwrites the old row. getBlockRecord returns the
 * row for an address or null.
 */
package com.galvozo.devicemanager.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BlockRecordDao_Impl implements BlockRecordDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<BlockRecord> __insertionAdapterOfBlockRecord;

  public final EntityDeletionOrUpdateAdapter<BlockRecord> __deletionAdapterOfBlockRecord;

  public final EntityDeletionOrUpdateAdapter<BlockRecord> __updateAdapterOfBlockRecord;

  public final SharedSQLiteStatement __preparedStmtOfDeleteBlockRecord;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public final SharedSQLiteStatement __preparedStmtOfUpdateBlockTime;

  public BlockRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE: recording an address that is already present replaces its row, and with
    // it the block_time.
    this.__insertionAdapterOfBlockRecord = new EntityInsertionAdapter<BlockRecord>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `block_record` (`address`,`block_time`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BlockRecord value) {
        if (value.getAddress() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAddress());
        }
        // block_time is a primitive long and is always bound as a value, so unlike address it has
        // no null branch.
        stmt.bindLong(2, value.getBlockTime());
      }
    };
    // Deletion matches on address only; the entity's block_time plays no part.
    this.__deletionAdapterOfBlockRecord = new EntityDeletionOrUpdateAdapter<BlockRecord>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `block_record` WHERE `address` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BlockRecord value) {
        if (value.getAddress() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAddress());
        }
      }
    };
    // The address binds both as the new value (1) and as the WHERE key (3), so only block_time can
    // change through this adapter.
    this.__updateAdapterOfBlockRecord = new EntityDeletionOrUpdateAdapter<BlockRecord>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `block_record` SET `address` = ?,`block_time` = ? WHERE `address` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BlockRecord value) {
        if (value.getAddress() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAddress());
        }
        stmt.bindLong(2, value.getBlockTime());
        if (value.getAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAddress());
        }
      }
    };
    this.__preparedStmtOfDeleteBlockRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM block_record WHERE address = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM block_record";
        return _query;
      }
    };
    // Changes block_time for an address without needing a full BlockRecord.
    this.__preparedStmtOfUpdateBlockTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE block_record SET block_time = ? WHERE address = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertBlockRecord(final BlockRecord blockRecord) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, the success mark is skipped and endTransaction rolls back.
      __insertionAdapterOfBlockRecord.insert(blockRecord);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Both deleteBlockRecord overloads delete by address: this one goes through the adapter, and the
  // String one goes through the shared statement.
  @Override
  public void deleteBlockRecord(final BlockRecord blockRecord) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBlockRecord.handle(blockRecord);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateBlockRecord(final BlockRecord blockRecord) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBlockRecord.handle(blockRecord);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBlockRecord(final String address) {
    __db.assertNotSuspendingTransaction();
    // Acquired before binding and released in finally after endTransaction, so the shared
    // statement is returned even on failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBlockRecord.acquire();
    if (address == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, address);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBlockRecord.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // With no WHERE clause, every block_record row is deleted.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public int updateBlockTime(final String address, final long blockTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBlockTime.acquire();
    // Placeholders follow the SQL text, not the argument order: block_time is 1 and address is 2.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, blockTime);
    _argIndex = 2;
    if (address == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, address);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete gives the changed-row count: 1 when the address exists and 0 when it
      // does not, because this UPDATE never creates a row.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateBlockTime.release(_stmt);
    }
  }

  @Override
  public BlockRecord getBlockRecord(final String address) {
    final String _sql = "SELECT * FROM block_record WHERE address = ?";
    // A pooled query with one argument slot, released in finally after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (address == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, address);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, and a missing one throws.
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfBlockTime = CursorUtil.getColumnIndexOrThrow(_cursor, "block_time");
      final BlockRecord _result;
      // Address is the primary key, so at most one row matches; no match returns null.
      if(_cursor.moveToFirst()) {
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final long _tmpBlockTime;
        // Read with no null check, because the entity field is a primitive long.
        _tmpBlockTime = _cursor.getLong(_cursorIndexOfBlockTime);
        _result = new BlockRecord(_tmpAddress,_tmpBlockTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, since both columns map directly to String and long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
