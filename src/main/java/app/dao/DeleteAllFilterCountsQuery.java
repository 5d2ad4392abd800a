package app.dao;

import app.network.AppDatabase;
import app.lazy.LazyKeyedHolder;

/**
 * Statement holder that deletes every row of filter_count.
 */
public final class DeleteAllFilterCountsQuery extends LazyKeyedHolder {
  public DeleteAllFilterCountsQuery(AppDatabase database) {
    super(database);
  }

  @Override
  public String cacheKey() {
    return "DELETE FROM filter_count";
  }
}
