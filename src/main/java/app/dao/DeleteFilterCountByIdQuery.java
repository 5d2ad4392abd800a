/*
 * Supplies the reusable one-parameter delete of a filter_count row by id, which
 * FilterCountDao.deleteById binds and runs.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteFilterCountByIdQuery extends SharedSQLiteStatement {
  public DeleteFilterCountByIdQuery(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM filter_count WHERE id=?";
  }
}
