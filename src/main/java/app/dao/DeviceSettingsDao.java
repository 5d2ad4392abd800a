/*
 * Reads and writes the device_settings table through Room for callers of DeviceSettingsStore.
 * Writes run through CoroutinesRoom.execute with the transaction flag and also open their own
 * transaction. A whole row goes in through DeviceSettingsInsertCallable and the insertion adapter,
 * while single columns are set on every row by four shared UPDATE statements. Reads either run
 * once as suspending calls, each with its own pooled RoomSQLiteQuery released after use, or run as
 * Flows that re-run the query whenever device_settings is invalidated. Each single-column read
 * looks only at the first row and yields null when the table is empty or the value is NULL.
 */
package app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.quarirel.core.domain.model.settings.DeviceSettings;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DeviceSettingsDao implements DeviceSettingsStore {
  /**
   * Database for every statement, transaction and query here; DeviceSettingsInsertCallable reads
   * this public field to open its own transaction.
   */
  public final RoomDatabase __db;

  /**
   * Used only by insert, through DeviceSettingsInsertCallable, which reads this public field.
   */
  public final DeviceSettingsInsertionAdapter __insertionAdapterOfDeviceSettings;

  /**
   * Shared UPDATE of the public_token column; setPushToken binds and runs it.
   */
  public final UpdatePublicTokenQuery __preparedStmtOfSetPushToken;

  /**
   * Shared UPDATE of the mobile_device_id column; setDeviceName binds and runs it.
   */
  public final UpdateMobileDeviceIdQuery __preparedStmtOfSetDeviceName;

  /**
   * Shared UPDATE of the language column; setOsVersion binds and runs it.
   */
  public final UpdateLanguageQuery __preparedStmtOfSetOsVersion;

  /**
   * Shared UPDATE of the refresh_token column; setDeviceId binds and runs it.
   */
  public final UpdateRefreshTokenQuery __preparedStmtOfSetDeviceId;

  public DeviceSettingsDao(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeviceSettings = new DeviceSettingsInsertionAdapter(__db);
    // Allocated and discarded, never stored
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    // Each field keeps one statement object for the DAO's lifetime, so repeated calls can reuse
    // its compiled statement instead of compiling the SQL again.
    this.__preparedStmtOfSetPushToken = new UpdatePublicTokenQuery(__db);
    this.__preparedStmtOfSetDeviceName = new UpdateMobileDeviceIdQuery(__db);
    this.__preparedStmtOfSetOsVersion = new UpdateLanguageQuery(__db);
    this.__preparedStmtOfSetDeviceId = new UpdateRefreshTokenQuery(__db);
  }

  @Override
  public Object insert(final DeviceSettings entity, final Continuation p1) {
    final DeviceSettings settings = entity;
    return CoroutinesRoom.execute(__db, true, new DeviceSettingsInsertCallable(this, settings), p1);
  }

  @Override
  public Object setPushToken(final String pushToken, final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands out the cached compiled statement, or a new one if another call is still
        // holding it, so concurrent calls never share bindings.
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetPushToken.acquire();
        // bindString does not take null, so null goes through bindNull on the single placeholder.
        if (pushToken == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, pushToken);
        }
        // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction
        // rolls the update back.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release sits in finally after endTransaction, so a failed update still returns the
          // statement for reuse.
          __preparedStmtOfSetPushToken.release(_stmt);
        }
      }
    }, p1);
  }

  @Override
  public Object setDeviceName(final String deviceName, final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetDeviceName.acquire();
        if (deviceName == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, deviceName);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfSetDeviceName.release(_stmt);
        }
      }
    }, p1);
  }

  @Override
  public Object setOsVersion(final String osVersion, final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetOsVersion.acquire();
        if (osVersion == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, osVersion);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfSetOsVersion.release(_stmt);
        }
      }
    }, p1);
  }

  @Override
  public Object setDeviceId(final String deviceId, final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetDeviceId.acquire();
        if (deviceId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, deviceId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfSetDeviceId.release(_stmt);
        }
      }
    }, p1);
  }

  @Override
  public Flow<String> observeDeviceId() {
    final String _sql = "SELECT device_settings.language FROM device_settings";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag runs the read outside a transaction; the table list decides which
    // invalidations re-run the callable.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"device_settings"}, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final String _result;
          // moveToFirst returns false on an empty table, which gives null just as a NULL value in
          // the column does.
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // call() does not release the query because the same RoomSQLiteQuery serves every call of this
      // callable. It is released only when the callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<String> observePushToken() {
    final String _sql = "SELECT device_key FROM device_settings LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"device_settings"}, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getDeviceName(final Continuation<? super String> p1) {
    final String _sql = "SELECT device_settings.public_token FROM device_settings LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Handed to CoroutinesRoom.execute so that cancelling the calling coroutine also cancels this
    // signal.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released here rather than in finalize because this query object serves this single
          // call only, so the callable must not be run twice.
          _statement.release();
        }
      }
    }, p1);
  }

  @Override
  public Object getOsVersion(final Continuation<? super String> p1) {
    final String _sql = "SELECT mobile_device_id FROM device_settings LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, p1);
  }

  @Override
  public Object getSettings(final Continuation<? super DeviceSettings> p1) {
    final String _sql = "SELECT * FROM device_settings LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DeviceSettings>() {
      @Override
      public DeviceSettings call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name before any row is read, so the mapping does not
          // rely on the column order that SELECT * returns.
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfApplicationKey = CursorUtil.getColumnIndex(_cursor, "application_key");
          final int _cursorIndexOfDeviceKey = CursorUtil.getColumnIndex(_cursor, "device_key");
          final int _cursorIndexOfMobileDeviceId = CursorUtil.getColumnIndex(_cursor, "mobile_device_id");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndex(_cursor, "language");
          final int _cursorIndexOfPublicToken = CursorUtil.getColumnIndex(_cursor, "public_token");
          final int _cursorIndexOfDeviceToken = CursorUtil.getColumnIndex(_cursor, "device_token");
          final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndex(_cursor, "refresh_token");
          final DeviceSettings _result;
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            // id is read with getInt and has no null check, unlike the string columns below.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpApplicationKey;
            if (_cursor.isNull(_cursorIndexOfApplicationKey)) {
              _tmpApplicationKey = null;
            } else {
              _tmpApplicationKey = _cursor.getString(_cursorIndexOfApplicationKey);
            }
            final String _tmpDeviceKey;
            if (_cursor.isNull(_cursorIndexOfDeviceKey)) {
              _tmpDeviceKey = null;
            } else {
              _tmpDeviceKey = _cursor.getString(_cursorIndexOfDeviceKey);
            }
            final String _tmpMobileDeviceId;
            if (_cursor.isNull(_cursorIndexOfMobileDeviceId)) {
              _tmpMobileDeviceId = null;
            } else {
              _tmpMobileDeviceId = _cursor.getString(_cursorIndexOfMobileDeviceId);
            }
            final String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmpLanguage = null;
            } else {
              _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }
            final String _tmpPublicToken;
            if (_cursor.isNull(_cursorIndexOfPublicToken)) {
              _tmpPublicToken = null;
            } else {
              _tmpPublicToken = _cursor.getString(_cursorIndexOfPublicToken);
            }
            final String _tmpDeviceToken;
            if (_cursor.isNull(_cursorIndexOfDeviceToken)) {
              _tmpDeviceToken = null;
            } else {
              _tmpDeviceToken = _cursor.getString(_cursorIndexOfDeviceToken);
            }
            final String _tmpRefreshToken;
            if (_cursor.isNull(_cursorIndexOfRefreshToken)) {
              _tmpRefreshToken = null;
            } else {
              _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
            }
            // Argument order is id, application_key, device_key, mobile_device_id, language,
            // public_token, device_token, refresh_token and must follow the DeviceSettings
            // constructor.
            _result = new DeviceSettings(_tmpId,_tmpApplicationKey,_tmpDeviceKey,_tmpMobileDeviceId,_tmpLanguage,_tmpPublicToken,_tmpDeviceToken,_tmpRefreshToken);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, p1);
  }

  @Override
  public Object getDeviceModel(final Continuation<? super String> p1) {
    final String _sql = "SELECT device_settings.language FROM device_settings";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, p1);
  }

  @Override
  public Object getAppVersion(final Continuation<? super String> p1) {
    final String _sql = "SELECT refresh_token FROM device_settings LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, p1);
  }
}
