package app.dao;

import app.network.AppDatabase;
import app.lazy.LazyKeyedHolder;

/**
 * Statement holder that sets public_token on every row, because it has no WHERE clause.
 */
public final class UpdatePublicTokenQuery extends LazyKeyedHolder {
  public UpdatePublicTokenQuery(AppDatabase database) {
    super(database);
  }

  @Override
  public String cacheKey() {
    return "UPDATE device_settings SET public_token=?";
  }
}
