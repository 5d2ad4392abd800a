package app.dao;

import app.lazy.r_2;
import app.lazy.y_2;

public final class UserDeleteAllStatement extends y_2 {

   public UserDeleteAllStatement(r_2 database) {
      super(database);
   }

   @Override
   public final String b() {
      // No WHERE clause, so every row in user is removed.
      return "DELETE FROM user";
   }
}
