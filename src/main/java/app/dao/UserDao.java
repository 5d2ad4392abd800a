/*
 * Maps rows of the user table to User objects through Room. An anonymous insert adapter, run by
 * UserSaveTask, writes a user with INSERT OR REPLACE. getCurrentUser reads one row, observeUsers
 * emits the full list on every table change, and clearUsers empties the table through
 * UserDeleteAllStatement. The type and groups lists are stored as text and converted in both
 * directions by the single converter field, so a written row decodes through the same instance
 * that encoded it.
 */
package app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.quarirel.core.domain.model.user.User;

import converters.DependencyContainer;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import kotlin.coroutines.Continuation;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class UserDao implements UserStore {
   public final RoomDatabase database;

   /**
    * This one instance serves bind, getCurrentUser and observeUsers alike.
    */
   public final DependencyContainer converter = new DependencyContainer(1);
   /**
    * Not called directly in this class; update reaches it through UserSaveTask.
    */
   public final EntityInsertionAdapter insertAdapter;
   /**
    * A shared statement, acquired and released on each clearUsers call rather than compiled anew.
    */
   public final UserDeleteAllStatement deleteStatement;

   public UserDao(final RoomDatabase database) {
      this.database = database;

      // INSERT adapter
      this.insertAdapter = new EntityInsertionAdapter(database) {
         @Override
         public final String createQuery() {
            return "INSERT OR REPLACE INTO `user` (`id`,`type`,`name`,`surname`,`mobileNumber`,`email`,`groups`,`companyId`) VALUES (?,?,?,?,?,?,?,?)";
         }

         @Override
         public final void bind(SupportSQLiteStatement statement, Object obj) {
            User user = (User) obj;

            // Positions 1 to 8 follow the column list in createQuery, starting with id.
            statement.bindLong(1, user.id);

            // The type list is flattened to one text value; if the converter returns null, the
            // column gets SQL NULL.
            String types = converter.typesToString(user.type);
            if (types == null) statement.bindNull(2); else statement.bindString(2, types);

            String name = user.name;
            if (name == null) statement.bindNull(3); else statement.bindString(3, name);

            String surname = user.surname;
            if (surname == null) statement.bindNull(4); else statement.bindString(4, surname);

            String mobile = user.mobileNumber;
            if (mobile == null) statement.bindNull(5); else statement.bindString(5, mobile);

            String email = user.email;
            if (email == null) statement.bindNull(6); else statement.bindString(6, email);

            String groups = converter.groupsToString(user.groups);
            if (groups == null) statement.bindNull(7); else statement.bindString(7, groups);

            // companyId is a boxed Long, so a missing company is stored as NULL; otherwise it is
            // unboxed into bindLong.
            Long companyId = user.companyId;
            if (companyId == null) statement.bindNull(8); else statement.bindLong(8, companyId);
         }
      };
      new AtomicBoolean(false);
      new AtomicBoolean(false);

      this.deleteStatement = new UserDeleteAllStatement(database);
   }

   @Override
   public final Object getCurrentUser(Continuation<? super User> continuation) {
      // There is no WHERE or LIMIT, and only the first row the cursor yields is used, so with
      // several users the result depends on the row order SQLite returns.
      final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM user", 0);

      return CoroutinesRoom.execute(database, false, new CancellationSignal(), new Callable<User>() {
         @Override
         public User call() {
            Cursor cursor = database.query(query);
            try {
               int idIdx = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int typeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "type");
               int nameIdx = CursorUtil.getColumnIndexOrThrow(cursor, "name");
               int surnameIdx = CursorUtil.getColumnIndexOrThrow(cursor, "surname");
               int mobileIdx = CursorUtil.getColumnIndexOrThrow(cursor, "mobileNumber");
               int emailIdx = CursorUtil.getColumnIndexOrThrow(cursor, "email");
               int groupsIdx = CursorUtil.getColumnIndexOrThrow(cursor, "groups");
               int companyIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "companyId");

               // On an empty table the method returns null rather than throwing.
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
               // The query is used for one run only, so it goes back to the pool here.
               query.release();
            }
         }
      }, continuation);
   }

   @Override
   public final Object update(User user, Continuation continuation) {
      // UserSaveTask inserts with OR REPLACE, so a user not yet stored is added rather than
      // ignored; true runs it as a write.
      return CoroutinesRoom.execute(database, true, new UserSaveTask(this, user), continuation);
   }

   @Override
   public final Flow<List<User>> observeUsers() {
      // Unlike getCurrentUser, this query is kept bound across re-runs triggered by changes to
      // user.
      final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM user", 0);
      // Observed query: the query is released only when the callable is collected
      return CoroutinesRoom.createFlow(database, false, new String[]{"user"}, new Callable<List<User>>() {
         // Release waits for finalize because call() runs again on each change to the user table.
         @Override
         public void finalize() {
            query.release();
         }

         @Override
         public List<User> call() {
            Cursor cursor = database.query(query);
            try {
               int idIdx = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int typeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "type");
               int nameIdx = CursorUtil.getColumnIndexOrThrow(cursor, "name");
               int surnameIdx = CursorUtil.getColumnIndexOrThrow(cursor, "surname");
               int mobileIdx = CursorUtil.getColumnIndexOrThrow(cursor, "mobileNumber");
               int emailIdx = CursorUtil.getColumnIndexOrThrow(cursor, "email");
               int groupsIdx = CursorUtil.getColumnIndexOrThrow(cursor, "groups");
               int companyIdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "companyId");

               // The list is presized from the row count and keeps cursor order; an empty table
               // gives an empty list, not null.
               ArrayList<User> list = new ArrayList(cursor.getCount());
               // moveToNext starts from before the first row, so each row is visited exactly once.
               while (cursor.moveToNext()) {
                  long userId = cursor.getLong(idIdx);
                  List types = converter.stringToTypes(cursor.isNull(typeIdx) ? null : cursor.getString(typeIdx));
                  String name = cursor.isNull(nameIdx) ? null : cursor.getString(nameIdx);
                  String surname = cursor.isNull(surnameIdx) ? null : cursor.getString(surnameIdx);
                  String mobile = cursor.isNull(mobileIdx) ? null : cursor.getString(mobileIdx);
                  String email = cursor.isNull(emailIdx) ? null : cursor.getString(emailIdx);
                  List groups = converter.stringToGroups(cursor.isNull(groupsIdx) ? null : cursor.getString(groupsIdx));
                  // Long.valueOf boxes the id so that a NULL column can stay null.
                  Long companyId = cursor.isNull(companyIdIdx) ? null : Long.valueOf(cursor.getLong(companyIdIdx));

                  list.add(new User(userId, types, name, surname, mobile, email, groups, companyId));
               }
               return list;
            } finally {
               // Only the cursor is closed; the query must survive for the next emission.
               cursor.close();
            }
         }
      });
   }

   @Override
   public final Object clearUsers(Continuation<? super Unit> continuation) {
      // true marks this as a write, so Room treats it as a transactional operation.
      return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            // The statement is taken before c() and handed back to deleteStatement.release() in finally,
            // after l(), so the hand-back happens even when U() throws.
            SupportSQLiteStatement statement = deleteStatement.acquire();
            database.beginTransaction();
            try {
               // The count of deleted rows is ignored; an empty table deletes zero rows and still
               // commits.
               statement.executeUpdateDelete();
               database.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               database.endTransaction();
               deleteStatement.release(statement);
            }
         }
      }, continuation);
   }
}
