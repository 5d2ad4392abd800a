/*
 * Supplies the insert statement for device_settings and binds a DeviceSettings object to its eight
 * placeholders. EntityInsertionAdapter acquires the statement, calls bind, executes it and
 * releases it.
 */
package app.dao;

import com.quarirel.core.domain.model.settings.DeviceSettings;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;

public final class DeviceSettingsInsertionAdapter extends EntityInsertionAdapter {
  public DeviceSettingsInsertionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // OR REPLACE turns a unique-constraint conflict into a replacement of the existing row instead
    // of an error.
    return "INSERT OR REPLACE INTO `device_settings` (`id`,`application_key`,`device_key`,`mobile_device_id`,`language`,`public_token`,`device_token`,`refresh_token`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, Object entity) {
    DeviceSettings value = (DeviceSettings) entity;
    // Placeholder numbers follow the column list in createQuery, from 1 for id to 8 for
    // refresh_token, so reordering one side means reordering the other. Each string field goes
    // through bindNull when it is null.
    stmt.bindLong(1, value.id);
    if (value.applicationKey == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.applicationKey);
    }
    if (value.deviceKey == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.deviceKey);
    }
    if (value.mobileDeviceId == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.mobileDeviceId);
    }
    if (value.language == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.language);
    }
    if (value.publicToken == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.publicToken);
    }
    if (value.deviceToken == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.deviceToken);
    }
    if (value.refreshToken == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value.refreshToken);
    }
  }
}
