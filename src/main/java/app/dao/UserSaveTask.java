/*
 * Writes one User through UserDao's insert adapter inside a transaction on its database, and
 * commits only when the INSERT OR REPLACE does not throw. UserDao.update runs it through
 * CoroutinesRoom.
 */
package app.dao;

import com.quarirel.core.domain.model.user.User;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class UserSaveTask implements Callable<Unit> {
   public final UserDao dao;
   public final User user;

   public UserSaveTask(UserDao userDao, User user) {
      dao = userDao;
      this.user = user;
   }

   @Override
   public Unit call() {
      dao.database.beginTransaction();
      try {
         dao.insertAdapter.insert(user);
         dao.database.setTransactionSuccessful();
         return Unit.INSTANCE;
      } finally {
         dao.database.endTransaction();
      }
   }
}
