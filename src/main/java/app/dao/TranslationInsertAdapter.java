/*
 * Tells Room how to write one Translation into the translations table. createQuery supplies the
 * INSERT OR REPLACE statement, and bind fills its four placeholders in column order; the inherited
 * insert methods call bind once per entity.
 */
package app.dao;

import com.quarirel.core.domain.model.translation.Translation;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class TranslationInsertAdapter extends EntityInsertionAdapter {

   public TranslationInsertAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "INSERT OR REPLACE INTO `translations` (`id_translation`,`dkey`,`value`,`language`) VALUES (?,?,?,?)";
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object obj) {
      // Callers must pass Translation objects; any other type throws ClassCastException here.
      Translation translation = (Translation) obj;
      // Bind positions 1 to 4 follow the column list order in createQuery: id_translation, dkey,
      // value, language.
      statement.bindLong(1, translation.translationId);

      String valKey = translation.key;
      // Null fields are stored as SQL NULL, not as empty strings.
      if (valKey == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, valKey);
      }

      String valVal = translation.value;
      if (valVal == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, valVal);
      }

      String valLang = translation.language;
      if (valLang == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, valLang);
      }
   }
}
