/*
 * Shared statement writing one value into currency on every app_state row; setLanguage runs it.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateCurrencyQuery extends SharedSQLiteStatement {
    public UpdateCurrencyQuery(final RoomDatabase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        return "UPDATE app_state SET currency=?";
    }
}
