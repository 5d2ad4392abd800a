/*
 * Shared statement setting both business columns on every app_state row; saveCredentials binds the
 * id at 1 and the name at 2.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateActualBusinessQuery extends SharedSQLiteStatement {
    public UpdateActualBusinessQuery(final RoomDatabase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        return "UPDATE app_state SET actual_selected_business_id=?, actual_selected_business_name=?";
    }
}
