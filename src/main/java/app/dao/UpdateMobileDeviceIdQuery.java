package app.dao;

import app.network.AppDatabase;
import app.lazy.LazyKeyedHolder;

/**
 * Statement holder that sets mobile_device_id on every row, because it has no WHERE clause.
 */
public final class UpdateMobileDeviceIdQuery extends LazyKeyedHolder {
  public UpdateMobileDeviceIdQuery(AppDatabase database) {
    super(database);
  }

  @Override
  public String cacheKey() {
    return "UPDATE device_settings SET mobile_device_id=?";
  }
}
