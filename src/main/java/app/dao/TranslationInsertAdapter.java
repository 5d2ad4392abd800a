package app.dao;

import com.quarirel.core.domain.model.translation.Translation;

import app.lazy.j_2;
import app.lazy.r_2;
import database.e_2;

public final class TranslationInsertAdapter extends j_2 {

   public TranslationInsertAdapter(r_2 database) {
      super(database);
   }

   /**
    * A row that clashes with an existing primary key or unique value is replaced instead of making
    * the insert fail.
    */
   @Override
   public final String b() {
      return "INSERT OR REPLACE INTO `translations` (`id_translation`,`dkey`,`value`,`language`) VALUES (?,?,?,?)";
   }

   @Override
   public final void d(e_2 statement, Object obj) {
      Translation translation = (Translation) obj;
      // Positions 1 to 4 follow the column order in b(). id is bound without a null check.
      statement.Q0(1, translation.id);

      String valKey = translation.key;
      if (valKey == null) {
         statement.f0(2);
      } else {
         statement.K(2, valKey);
      }

      String valVal = translation.value;
      if (valVal == null) {
         statement.f0(3);
      } else {
         statement.K(3, valVal);
      }

      String valLang = translation.language;
      if (valLang == null) {
         statement.f0(4);
      } else {
         statement.K(4, valLang);
      }
   }
}
