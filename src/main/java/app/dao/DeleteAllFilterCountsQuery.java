/*
 * Supplies the reusable statement that empties the filter_count table, which
 * FilterCountDao.clearFilters acquires, runs and releases.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllFilterCountsQuery extends SharedSQLiteStatement {
  public DeleteAllFilterCountsQuery(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM filter_count";
  }
}
