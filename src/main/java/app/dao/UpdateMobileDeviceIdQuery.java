/*
 * Supplies the shared statement that sets mobile_device_id on every device_settings row, used by
 * DeviceSettingsDao.setDeviceName.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateMobileDeviceIdQuery extends SharedSQLiteStatement {
  public UpdateMobileDeviceIdQuery(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "UPDATE device_settings SET mobile_device_id=?";
  }
}
