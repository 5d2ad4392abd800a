package app.dao;

import app.network.AppDatabase;
import app.lazy.LazyKeyedHolder;

/**
 * Statement holder that deletes the one row matching the bound id.
 */
public final class DeleteFilterCountByIdQuery extends LazyKeyedHolder {
  public DeleteFilterCountByIdQuery(AppDatabase database) {
    super(database);
  }

  @Override
  public String cacheKey() {
    return "DELETE FROM filter_count WHERE id=?";
  }
}
