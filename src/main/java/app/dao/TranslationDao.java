/*
 * Reads and writes rows of the translations table through Room. observeTranslation is a Flow that
 * re-emits the single row for a key and language whenever the table changes, and getTranslation is
 * a one-shot suspend lookup of that same row. getTranslationCount counts the rows, and insertAll
 * writes a batch via TranslationInsertAdapter. Each read binds its arguments into a pooled
 * RoomSQLiteQuery and maps the cursor inside a Callable that CoroutinesRoom runs off the caller's
 * thread. The one-shot queries are released right after their single run, while the observed query
 * must stay bound for every re-run.
 */
package app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.quarirel.core.domain.model.translation.Translation;

import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import kotlin.coroutines.Continuation;
import androidx.room.util.CursorUtil;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TranslationDao implements TranslationStore {
   public final RoomDatabase database;
   public final TranslationInsertAdapter insertAdapter;

   public TranslationDao(RoomDatabase database) {
      this.database = database;
      this.insertAdapter = new TranslationInsertAdapter(database);
      new AtomicBoolean(false);
      new AtomicBoolean(false);
      new AtomicBoolean(false);
   }

   @Override
   public final Flow<Translation> observeTranslation(String key, String language) {
      // The second argument to acquire is the placeholder count, so the two '?' take bind indices
      // 1 (dkey) and 2 (language).
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM translations WHERE dkey = ? AND language = ? LIMIT 1", 2);

      // A null key is bound as SQL NULL, and `dkey = NULL` never matches in SQL, so a null key or
      // language always yields no row and the flow emits null.
      if (key == null) {
         query.bindNull(1);
      } else {
         query.bindString(1, key);
      }

      if (language == null) {
         query.bindNull(2);
      } else {
         query.bindString(2, language);
      }

      // Observed query: the query is released only when the callable is collected
      return CoroutinesRoom.createFlow(database, false, new String[]{"translations"}, new Callable<Translation>() {
         // Release waits for finalize because call() runs again on each change to translations and
         // needs the same bound arguments every time.
         @Override
         public void finalize() {
            query.release();
         }

         @Override
         public Translation call() {
            Cursor cursor = database.query(query);
            try {
               // Columns are looked up by name because SELECT * fixes no positions here; a missing
               // column throws instead of reading the wrong field.
               int idTrCol = CursorUtil.getColumnIndexOrThrow(cursor, "id_translation");
               int keyCol  = CursorUtil.getColumnIndexOrThrow(cursor, "dkey");
               int valCol  = CursorUtil.getColumnIndexOrThrow(cursor, "value");
               int langCol = CursorUtil.getColumnIndexOrThrow(cursor, "language");

               // LIMIT 1 gives at most one row, so moveToFirst is false only when nothing matches.
               if (cursor.moveToFirst()) {
                  return new Translation(
                          cursor.getInt(idTrCol),
                          cursor.isNull(keyCol) ? null : cursor.getString(keyCol),
                          cursor.isNull(valCol) ? null : cursor.getString(valCol),
                          cursor.isNull(langCol) ? null : cursor.getString(langCol)
                  );
               }
               return null;
            } finally {
               // Only the cursor is closed here; the query stays alive for the next re-run.
               cursor.close();
            }
         }
      });
   }

   @Override
   public final Object getTranslation(String key, String language, Continuation<? super Translation> continuation) {
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM translations WHERE dkey = ? AND language = ? LIMIT 1", 2);

      if (key == null) {
         query.bindNull(1);
      } else {
         query.bindString(1, key);
      }

      if (language == null) {
         query.bindNull(2);
      } else {
         query.bindString(2, language);
      }

      // false means no wrapping transaction; the CancellationSignal lets a cancelled coroutine
      // abort the running query.
      return CoroutinesRoom.execute(database, false, new CancellationSignal(), new Callable<Translation>() {
         @Override
         public Translation call() {
            Cursor cursor = database.query(query);
            try {
               int idTrCol = CursorUtil.getColumnIndexOrThrow(cursor, "id_translation");
               int keyCol  = CursorUtil.getColumnIndexOrThrow(cursor, "dkey");
               int valCol  = CursorUtil.getColumnIndexOrThrow(cursor, "value");
               int langCol = CursorUtil.getColumnIndexOrThrow(cursor, "language");

               if (cursor.moveToFirst()) {
                  return new Translation(
                          cursor.getInt(idTrCol),
                          cursor.isNull(keyCol) ? null : cursor.getString(keyCol),
                          cursor.isNull(valCol) ? null : cursor.getString(valCol),
                          cursor.isNull(langCol) ? null : cursor.getString(langCol)
                  );
               }
               return null;
            } finally {
               cursor.close();
               // This callable runs once, so the query can return to the pool as soon as its
               // cursor is closed.
               query.release();
            }
         }
      }, continuation);
   }

   @Override
   public final Object getTranslationCount(Continuation<? super Integer> continuation) {
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM translations", 0);
      return CoroutinesRoom.execute(database, false, new CancellationSignal(), new Callable<Integer>() {
         @Override
         public Integer call() {
            Cursor cursor = database.query(query);
            try {
               // COUNT(*) returns one row whose column 0 holds the count, for example 3 when three
               // translations are stored.
               if (cursor.moveToFirst() && !cursor.isNull(0)) {
                  return cursor.getInt(0);
               }
               return null;
            } finally {
               cursor.close();
               query.release();
            }
         }
      }, continuation);
   }

   @Override
   public final Object insertAll(List<? extends Translation> list, Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
         @Override
         public Unit call() {
            // The whole list goes in one transaction, so if any insert throws, none of the list is
            // kept; rows that conflict on a unique key replace the stored ones.
            database.beginTransaction();
            try {
               insertAdapter.insert(list);
               database.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               database.endTransaction();
            }
         }
      }, continuation);
   }
}
