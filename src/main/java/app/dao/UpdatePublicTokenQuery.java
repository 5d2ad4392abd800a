/*
 * Supplies the shared statement that sets public_token on every device_settings row, used by
 * DeviceSettingsDao.setPushToken.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdatePublicTokenQuery extends SharedSQLiteStatement {
  public UpdatePublicTokenQuery(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "UPDATE device_settings SET public_token=?";
  }
}
