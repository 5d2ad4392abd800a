/*
 * Supplies the unconditional DELETE FROM user statement that UserDao.clearUsers acquires, runs and
 * releases.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UserDeleteAllStatement extends SharedSQLiteStatement {

   public UserDeleteAllStatement(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM user";
   }
}
