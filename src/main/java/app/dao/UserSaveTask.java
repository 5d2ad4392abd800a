package app.dao;

import com.quarirel.core.domain.model.user.User;

import hy.q_2;

import java.util.concurrent.Callable;

public final class UserSaveTask implements Callable<q_2> {
   public final UserDao dao;
   public final User user;

   public UserSaveTask(UserDao userDao, User user) {
      dao = userDao;
      this.user = user;
   }

   /**
    * p() is reached only if f(user) returns without throwing. l() always runs from finally.
    */
   @Override
   public q_2 call() {
      dao.database.beginTransaction();
      try {
         dao.insertAdapter.insert(user);
         dao.database.setTransactionSuccessful();
         return q_2.a;
      } finally {
         dao.database.endTransaction();
      }
   }
}
