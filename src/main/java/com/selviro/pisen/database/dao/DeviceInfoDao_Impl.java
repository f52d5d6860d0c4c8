/*
 * Implements DeviceInfoDao with two statement adapters built once in the constructor. One binds
 * all ten fields into an INSERT OR REPLACE; the other binds only the MAC into a DELETE.
 * getDeviceInfoList reads every row through a cursor, finds each column by name and copies it into
 * a new DeviceInfoEntity. addDevice and removeDevice wrap their adapter call in begin, mark
 * successful and end, so a failure inside rolls the write back.
 */
package com.selviro.pisen.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selviro.pisen.database.entity.DeviceInfoEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * DeviceInfoDao over table device_info, written by hand in the form Room's generated DAOs take.
 * Each write runs in its own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceInfoDao_Impl implements DeviceInfoDao {
  // The database that both adapters and the list query run against; AppDatabase_Impl passes itself
  // in here.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DeviceInfoEntity> __insertionAdapterOfDeviceInfoEntity;

  private final EntityDeletionOrUpdateAdapter<DeviceInfoEntity> __deletionAdapterOfDeviceInfoEntity;

  public DeviceInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeviceInfoEntity = new EntityInsertionAdapter<DeviceInfoEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a re-added MAC overwrite the whole old row, last_record_time included.
        return "INSERT OR REPLACE INTO `device_info` (`mac`,`ble_mac`,`device_name`,`product_id`,`brand_id`,`license`,`location`,`longitude`,`latitude`,`last_record_time`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      // Index n binds the n-th column in createQuery's list, so reordering one without the other
      // puts values in the wrong columns. productId, brandId and lastRecordTime are primitives and
      // are bound directly.
      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceInfoEntity value) {
        // Placeholders follow the column list; null text fields are bound as SQL NULL.
        if (value.getMac() == null) {
          // mac has a NOT NULL column, so if a null reached this branch, the insert would fail on
          // that constraint.
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMac());
        }
        if (value.getBleMac() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBleMac());
        }
        if (value.getDeviceName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDeviceName());
        }
        stmt.bindLong(4, value.getProductId());
        stmt.bindLong(5, value.getBrandId());
        if (value.getLicense() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLicense());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLocation());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLongitude());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLatitude());
        }
        stmt.bindLong(10, value.getLastRecordTime());
      }
    };
    this.__deletionAdapterOfDeviceInfoEntity = new EntityDeletionOrUpdateAdapter<DeviceInfoEntity>(__db) {
      @Override
      public String createQuery() {
        // Deleting a MAC that has no row changes nothing and raises no error.
        return "DELETE FROM `device_info` WHERE `mac` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceInfoEntity value) {
        if (value.getMac() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMac());
        }
      }
    };
  }

  @Override
  public List<DeviceInfoEntity> getDeviceInfoList() {
    final String _sql = "SELECT * FROM device_info";
    // acquire with 0 arguments takes a pooled statement, and the release in finally gives it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws if called inside a suspending transaction, which this blocking query cannot join.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not first copied into memory; the null cancellation signal means
    // the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, so the order of columns in SELECT * does not
      // matter; a missing column throws IllegalArgumentException.
      final int _cursorIndexOfMac = CursorUtil.getColumnIndexOrThrow(_cursor, "mac");
      final int _cursorIndexOfBleMac = CursorUtil.getColumnIndexOrThrow(_cursor, "ble_mac");
      final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brand_id");
      final int _cursorIndexOfLicense = CursorUtil.getColumnIndexOrThrow(_cursor, "license");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLastRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_record_time");
      // getCount sizes the list up front. An empty table gives an empty list, never null.
      final List<DeviceInfoEntity> _result = new ArrayList<DeviceInfoEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DeviceInfoEntity _item = new DeviceInfoEntity();
        // mac is read without an isNull check because its column is NOT NULL.
        _item.setMac(_cursor.getString(_cursorIndexOfMac));
        _item.setBleMac(_cursor.isNull(_cursorIndexOfBleMac) ? null : _cursor.getString(_cursorIndexOfBleMac));
        _item.setDeviceName(_cursor.isNull(_cursorIndexOfDeviceName) ? null : _cursor.getString(_cursorIndexOfDeviceName));
        // getInt would return 0 for a NULL, but these number columns are NOT NULL, so the stored
        // value comes back.
        _item.setProductId(_cursor.getInt(_cursorIndexOfProductId));
        _item.setBrandId(_cursor.getInt(_cursorIndexOfBrandId));
        _item.setLicense(_cursor.isNull(_cursorIndexOfLicense) ? null : _cursor.getString(_cursorIndexOfLicense));
        _item.setLocation(_cursor.isNull(_cursorIndexOfLocation) ? null : _cursor.getString(_cursorIndexOfLocation));
        _item.setLongitude(_cursor.isNull(_cursorIndexOfLongitude) ? null : _cursor.getString(_cursorIndexOfLongitude));
        _item.setLatitude(_cursor.isNull(_cursorIndexOfLatitude) ? null : _cursor.getString(_cursorIndexOfLatitude));
        _item.setLastRecordTime(_cursor.getLong(_cursorIndexOfLastRecordTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      // finally closes the cursor and releases the statement even when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void addDevice(final DeviceInfoEntity deviceInfoEntity) {
    __db.assertNotSuspendingTransaction();
    // endTransaction without setTransactionSuccessful rolls back, so an exception from insert
    // leaves the table unchanged.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDeviceInfoEntity.insert(deviceInfoEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeDevice(final DeviceInfoEntity deviceInfoEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows were deleted; that count is dropped here, so a missing MAC
      // goes unnoticed.
      __deletionAdapterOfDeviceInfoEntity.handle(deviceInfoEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // No type converters are needed: every column is text or a number.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
