/*
 * Shared statement writing one value into quantity on every app_state row; updateState runs it.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateQuantityQuery extends SharedSQLiteStatement {
    public UpdateQuantityQuery(final RoomDatabase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        return "UPDATE app_state SET quantity=?";
    }
}
