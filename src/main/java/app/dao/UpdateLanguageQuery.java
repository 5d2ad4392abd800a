package app.dao;

import app.network.AppDatabase;
import app.lazy.LazyKeyedHolder;

/**
 * Statement holder that sets language on every row, because it has no WHERE clause.
 */
public final class UpdateLanguageQuery extends LazyKeyedHolder {
  public UpdateLanguageQuery(AppDatabase database) {
    super(database);
  }

  @Override
  public String cacheKey() {
    return "UPDATE device_settings SET language=?";
  }
}
