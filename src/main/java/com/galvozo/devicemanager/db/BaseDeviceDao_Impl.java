/*
 * Implements BaseDeviceDao on a RoomDatabase for the base_device table. The constructor prepares
 * one adapter or shared statement per write, and each write method runs it inside its own
 * transaction, which commits only if setTransactionSuccessful was reached. Insert and update use
 * OR REPLACE, so a clash on the address key overwrites the existing row. getBaseDevice maps the
 * first cursor row to a BaseDevice or returns null, while getBaseDevices returns LiveData that
 * Room re-queries whenever base_device is invalidated. The blocking methods first assert that they
 * are not running inside a suspending transaction.
 */
package com.galvozo.devicemanager.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BaseDeviceDao_Impl implements BaseDeviceDao {
  // Shared by every adapter and statement below; all transactions and queries in this class run
  // through it.
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<BaseDevice> __insertionAdapterOfBaseDevice;

  public final EntityDeletionOrUpdateAdapter<BaseDevice> __deletionAdapterOfBaseDevice;

  public final EntityDeletionOrUpdateAdapter<BaseDevice> __updateAdapterOfBaseDevice;

  public final SharedSQLiteStatement __preparedStmtOfDeleteBaseDevice;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BaseDeviceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means that inserting an address that already exists replaces that row
    // instead of failing.
    this.__insertionAdapterOfBaseDevice = new EntityInsertionAdapter<BaseDevice>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `base_device` (`address`,`name`,`random`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BaseDevice value) {
        // Binds in placeholder order: 1 is address, 2 is name and 3 is random as a blob; each null
        // value binds as SQL NULL.
        if (value.getAddress() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAddress());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getRandom() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindBlob(3, value.getRandom());
        }
      }
    };
    // Deletes match only on the address key, so a BaseDevice with the right address removes the
    // row whatever its name and random hold.
    this.__deletionAdapterOfBaseDevice = new EntityDeletionOrUpdateAdapter<BaseDevice>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `base_device` WHERE `address` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BaseDevice value) {
        if (value.getAddress() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAddress());
        }
      }
    };
    this.__updateAdapterOfBaseDevice = new EntityDeletionOrUpdateAdapter<BaseDevice>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `base_device` SET `address` = ?,`name` = ?,`random` = ? WHERE `address` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BaseDevice value) {
        // Placeholders 1 to 3 set the new values and 4 is the WHERE key; both use the entity's own
        // address, so this update rewrites name and random but cannot change the key.
        if (value.getAddress() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAddress());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getRandom() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindBlob(3, value.getRandom());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddress());
        }
      }
    };
    // Compiled once and reused; callers acquire it before binding and release it after use.
    this.__preparedStmtOfDeleteBaseDevice = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM base_device WHERE address = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM base_device";
        return _query;
      }
    };
  }

  @Override
  public void insertBaseDevice(final BaseDevice baseDevice) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
      // back.
      __insertionAdapterOfBaseDevice.insert(baseDevice);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBaseDevice(final BaseDevice baseDevice) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle reports how many rows it deleted, but that count is dropped; an unknown address
      // simply deletes nothing.
      __deletionAdapterOfBaseDevice.handle(baseDevice);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateBaseDevice(final BaseDevice baseDevice) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBaseDevice.handle(baseDevice);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBaseDevice(final String address) {
    __db.assertNotSuspendingTransaction();
    // Acquired before binding; the finally block releases it after endTransaction, so it goes back
    // for reuse even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBaseDevice.acquire();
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
      __preparedStmtOfDeleteBaseDevice.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // With no WHERE clause, this removes every row of base_device in one transaction.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public BaseDevice getBaseDevice(final String address) {
    final String _sql = "SELECT * FROM base_device WHERE address = ?";
    // A pooled query with one argument slot; it is released in the finally block once the cursor
    // is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (address == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, address);
    }
    __db.assertNotSuspendingTransaction();
    // false asks for no copied cursor, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so a missing column throws instead of reading the wrong index.
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfRandom = CursorUtil.getColumnIndexOrThrow(_cursor, "random");
      final BaseDevice _result;
      // Only the first row is read, and address is the primary key, so at most one row can match;
      // an empty cursor gives null.
      if(_cursor.moveToFirst()) {
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final byte[] _tmpRandom;
        if (_cursor.isNull(_cursorIndexOfRandom)) {
          _tmpRandom = null;
        } else {
          _tmpRandom = _cursor.getBlob(_cursorIndexOfRandom);
        }
        _result = new BaseDevice(_tmpAddress,_tmpName,_tmpRandom);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<BaseDevice>> getBaseDevices() {
    final String _sql = "SELECT * FROM base_device";
    // No arguments; unlike in getBaseDevice, this query object lives as long as the Callable and
    // is released in finalize, not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room reruns call() when a write invalidates base_device; false means the query is not
    // wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"base_device"}, false, new Callable<List<BaseDevice>>() {
      @Override
      public List<BaseDevice> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRandom = CursorUtil.getColumnIndexOrThrow(_cursor, "random");
          // Presized to the row count; an empty table yields an empty list, not null.
          final List<BaseDevice> _result = new ArrayList<BaseDevice>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BaseDevice _item;
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final byte[] _tmpRandom;
            if (_cursor.isNull(_cursorIndexOfRandom)) {
              _tmpRandom = null;
            } else {
              _tmpRandom = _cursor.getBlob(_cursorIndexOfRandom);
            }
            _item = new BaseDevice(_tmpAddress,_tmpName,_tmpRandom);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returning the pooled query here depends on the Callable being garbage collected.
        _statement.release();
      }
    });
  }

  // Returns an empty list because no type converters are needed: the columns map straight to
  // String and byte[].
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
