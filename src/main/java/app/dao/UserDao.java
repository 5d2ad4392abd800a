package app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.quarirel.core.domain.model.user.User;

import converters.DependencyContainer;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import app.lazy.g_2;
import app.lazy.j_2;
import app.lazy.r_2;
import app.lazy.w_2;
import kotlin.coroutines.Continuation;
import m2.b_2;
import database.e_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Reads and writes the user table. types and groups are stored as strings through converter.
 */
public final class UserDao implements UserStore {
   public final r_2 database;

   public final DependencyContainer converter = new DependencyContainer(1);
   public final j_2 insertAdapter;
   public final UserDeleteAllStatement deleteStatement;

   public UserDao(final r_2 database) {
      this.database = database;

      // INSERT adapter
      this.insertAdapter = new j_2(database) {
         @Override
         public final String b() {
            // INSERT OR REPLACE means a user whose key is already present replaces the old row
            // instead of failing.
            return "INSERT OR REPLACE INTO `user` (`id`,`type`,`name`,`surname`,`mobileNumber`,`email`,`groups`,`companyId`) VALUES (?,?,?,?,?,?,?,?)";
         }

         @Override
         public final void d(e_2 statement, Object obj) {
            User user = (User) obj;

            // Bind positions 1 to 8 must stay in the column order listed in b(). userId is bound
            // without a null check.
            statement.Q0(1, user.userId);

            // stringToTypes and stringToGroups must undo typesToString and groupsToString, or
            // users will not read back as they were saved.
            String types = converter.typesToString(user.types);
            if (types == null) statement.f0(2); else statement.K(2, types);

            String name = user.name;
            if (name == null) statement.f0(3); else statement.K(3, name);

            String surname = user.surname;
            if (surname == null) statement.f0(4); else statement.K(4, surname);

            String mobile = user.mobileNumber;
            if (mobile == null) statement.f0(5); else statement.K(5, mobile);

            String email = user.email;
            if (email == null) statement.f0(6); else statement.K(6, email);

            String groups = converter.groupsToString(user.groups);
            if (groups == null) statement.f0(7); else statement.K(7, groups);

            Long companyId = user.companyId;
            // companyId is a nullable Long, unlike userId, so it takes the null branch when
            // absent.
            if (companyId == null) statement.f0(8); else statement.Q0(8, companyId);
         }
      };
      new AtomicBoolean(false);
      new AtomicBoolean(false);

      this.deleteStatement = new UserDeleteAllStatement(database);
   }

   @Override
   public final Object getCurrentUser(Continuation<? super User> continuation) {
      final w_2 query = w_2.b("SELECT * FROM user", 0);

      return g_2.b(database, new CancellationSignal(), new Callable<User>() {
         @Override
         public User call() {
            Cursor cursor = database.o(query);
            try {
               int idIdx = b_2.a(cursor, "id");
               int typeIdx = b_2.a(cursor, "type");
               int nameIdx = b_2.a(cursor, "name");
               int surnameIdx = b_2.a(cursor, "surname");
               int mobileIdx = b_2.a(cursor, "mobileNumber");
               int emailIdx = b_2.a(cursor, "email");
               int groupsIdx = b_2.a(cursor, "groups");
               int companyIdIdx = b_2.a(cursor, "companyId");

               // Only the first row is read. Without ORDER BY, SQL does not fix which row comes
               // first when user holds several. An empty table gives null.
               if (cursor.moveToFirst()) {
                  return new User(
                          cursor.getLong(idIdx),
                          converter.stringToTypes(cursor.isNull(typeIdx) ? null : cursor.getString(typeIdx)),
                          cursor.isNull(nameIdx) ? null : cursor.getString(nameIdx),
                          cursor.isNull(surnameIdx) ? null : cursor.getString(surnameIdx),
                          cursor.isNull(mobileIdx) ? null : cursor.getString(mobileIdx),
                          cursor.isNull(emailIdx) ? null : cursor.getString(emailIdx),
                          converter.stringToGroups(cursor.isNull(groupsIdx) ? null : cursor.getString(groupsIdx)),
                          cursor.isNull(companyIdIdx) ? null : Long.valueOf(cursor.getLong(companyIdIdx))
                  );
               }
               return null;
            } finally {
               cursor.close();
               query.d();
            }
         }
      }, continuation);
   }

   @Override
   public final Object saveUser(Object user, Continuation continuation) {
      return g_2.c(database, new UserSaveTask(this, (User) user), continuation);
   }

   @Override
   public final Flow<List<User>> observeUsers() {
      final w_2 query = w_2.b("SELECT * FROM user", 0);
      // Observed query: the query is released only when the callable is collected
      return g_2.a(database, new String[]{"user"}, new Callable<List<User>>() {
         @Override
         public void finalize() {
            query.d();
         }

         // As in observeTranslation, the query is not released in finally, because every call()
         // reuses it.
         @Override
         public List<User> call() {
            Cursor cursor = database.o(query);
            try {
               int idIdx = b_2.a(cursor, "id");
               int typeIdx = b_2.a(cursor, "type");
               int nameIdx = b_2.a(cursor, "name");
               int surnameIdx = b_2.a(cursor, "surname");
               int mobileIdx = b_2.a(cursor, "mobileNumber");
               int emailIdx = b_2.a(cursor, "email");
               int groupsIdx = b_2.a(cursor, "groups");
               int companyIdIdx = b_2.a(cursor, "companyId");

               // Sized to the row count up front. An empty table gives an empty list, not null.
               ArrayList<User> list = new ArrayList(cursor.getCount());
               while (cursor.moveToNext()) {
                  long userId = cursor.getLong(idIdx);
                  List types = converter.stringToTypes(cursor.isNull(typeIdx) ? null : cursor.getString(typeIdx));
                  String name = cursor.isNull(nameIdx) ? null : cursor.getString(nameIdx);
                  String surname = cursor.isNull(surnameIdx) ? null : cursor.getString(surnameIdx);
                  String mobile = cursor.isNull(mobileIdx) ? null : cursor.getString(mobileIdx);
                  String email = cursor.isNull(emailIdx) ? null : cursor.getString(emailIdx);
                  List groups = converter.stringToGroups(cursor.isNull(groupsIdx) ? null : cursor.getString(groupsIdx));
                  // isNull is checked before getLong so an absent companyId stays null.
                  Long companyId = cursor.isNull(companyIdIdx) ? null : Long.valueOf(cursor.getLong(companyIdIdx));

                  list.add(new User(userId, types, name, surname, mobile, email, groups, companyId));
               }
               return list;
            } finally {
               cursor.close();
            }
         }
      });
   }

   @Override
   public final Object clearUsers(Continuation<? super Unit> continuation) {
      return g_2.c(database, new Callable<Unit>() {
         @Override
         public Unit call() {
            // The statement is taken before c() and handed back to deleteStatement.c() in finally,
            // after l(), so the hand-back happens even when U() throws.
            e_2 statement = deleteStatement.a();
            database.c();
            try {
               statement.U();
               database.p();
               return Unit.INSTANCE;
            } finally {
               database.l();
               deleteStatement.c(statement);
            }
         }
      }, continuation);
   }
}
