/*
 * Supplies the shared statement that sets language on every device_settings row, used by
 * DeviceSettingsDao.setOsVersion.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateLanguageQuery extends SharedSQLiteStatement {
  public UpdateLanguageQuery(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "UPDATE device_settings SET language=?";
  }
}
