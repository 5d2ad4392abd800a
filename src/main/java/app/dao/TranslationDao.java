package app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.quarirel.core.domain.model.translation.Translation;

import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import app.lazy.g_2;
import app.lazy.r_2;
import app.lazy.w_2;
import kotlin.coroutines.Continuation;
import m2.b_2;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Reads and writes the translations table. Lookups match on both dkey and language and return at
 * most one row.
 */
public final class TranslationDao implements TranslationStore {
   public final r_2 database;
   public final TranslationInsertAdapter insertAdapter;

   public TranslationDao(r_2 database) {
      this.database = database;
      this.insertAdapter = new TranslationInsertAdapter(database);
      new AtomicBoolean(false);
      new AtomicBoolean(false);
      new AtomicBoolean(false);
   }

   @Override
   public final Flow<Translation> observeTranslation(String key, String language) {
      // LIMIT 1 keeps at most one row; if several rows share a dkey and language, SQL does not fix
      // which one comes back.
      w_2 query = w_2.b("SELECT * FROM translations WHERE dkey = ? AND language = ? LIMIT 1", 2);

      // Placeholders are numbered from 1: position 1 is dkey and position 2 is language.
      if (key == null) {
         query.f0(1);
      } else {
         query.K(1, key);
      }

      if (language == null) {
         query.f0(2);
      } else {
         query.K(2, language);
      }

      // Observed query: the query is released only when the callable is collected
      return g_2.a(database, new String[]{"translations"}, new Callable<Translation>() {
         @Override
         public void finalize() {
            query.d();
         }

         // Unlike getTranslation, the query is not released in finally: every call() reuses the
         // same query object, and finalize() releases it.
         @Override
         public Translation call() {
            Cursor cursor = database.o(query);
            try {
               int idTrCol = b_2.a(cursor, "id_translation");
               int keyCol  = b_2.a(cursor, "dkey");
               int valCol  = b_2.a(cursor, "value");
               int langCol = b_2.a(cursor, "language");

               // An empty result gives null rather than an exception, so callers must handle a
               // missing translation.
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
            }
         }
      });
   }

   @Override
   public final Object getTranslation(String key, String language, Continuation<? super Translation> continuation) {
      w_2 query = w_2.b("SELECT * FROM translations WHERE dkey = ? AND language = ? LIMIT 1", 2);

      if (key == null) {
         query.f0(1);
      } else {
         query.K(1, key);
      }

      if (language == null) {
         query.f0(2);
      } else {
         query.K(2, language);
      }

      return g_2.b(database, new CancellationSignal(), new Callable<Translation>() {
         @Override
         public Translation call() {
            Cursor cursor = database.o(query);
            try {
               int idTrCol = b_2.a(cursor, "id_translation");
               int keyCol  = b_2.a(cursor, "dkey");
               int valCol  = b_2.a(cursor, "value");
               int langCol = b_2.a(cursor, "language");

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
               query.d();
            }
         }
      }, continuation);
   }

   @Override
   public final Object getTranslationCount(Continuation<? super Integer> continuation) {
      // COUNT(*) always yields exactly one row, so an empty table gives 0, not null.
      w_2 query = w_2.b("SELECT COUNT(*) FROM translations", 0);
      return g_2.b(database, new CancellationSignal(), new Callable<Integer>() {
         @Override
         public Integer call() {
            Cursor cursor = database.o(query);
            try {
               if (cursor.moveToFirst() && !cursor.isNull(0)) {
                  return cursor.getInt(0);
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
   public final Object insertAll(List<? extends Translation> list, Continuation<? super Unit> continuation) {
      // The whole list is written between c() and l(). If e(list) throws, p() is skipped, and l()
      // runs from finally either way.
      return g_2.c(database, new Callable<Unit>() {
         @Override
         public Unit call() {
            database.c();
            try {
               insertAdapter.e(list);
               database.p();
               return Unit.INSTANCE;
            } finally {
               database.l();
            }
         }
      }, continuation);
   }
}
