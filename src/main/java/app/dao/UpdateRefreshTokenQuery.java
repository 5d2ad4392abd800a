package app.dao;

import app.network.AppDatabase;
import app.lazy.LazyKeyedHolder;

/**
 * Statement holder that sets refresh_token on every row, because it has no WHERE clause.
 */
public final class UpdateRefreshTokenQuery extends LazyKeyedHolder {
  public UpdateRefreshTokenQuery(AppDatabase database) {
    super(database);
  }

  @Override
  public String cacheKey() {
    return "UPDATE device_settings SET refresh_token=?";
  }
}
