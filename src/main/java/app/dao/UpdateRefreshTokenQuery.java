/*
 * Supplies the shared statement that sets refresh_token on every device_settings row, used by
 * DeviceSettingsDao.setDeviceId.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateRefreshTokenQuery extends SharedSQLiteStatement {
  public UpdateRefreshTokenQuery(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "UPDATE device_settings SET refresh_token=?";
  }
}
