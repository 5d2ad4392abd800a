/*
 * Shared statement writing one value into price_type on every app_state row; saveStatus runs it.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdatePriceTypeQuery extends SharedSQLiteStatement {
    public UpdatePriceTypeQuery(final RoomDatabase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        return "UPDATE app_state SET price_type=?";
    }
}
