/*
 * Shared statement that deletes every row of temporary_business;
 * TemporaryBusinessDaoImpl.removeExpired acquires, runs and releases it.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class TemporaryBusinessDeleteAllQuery extends SharedSQLiteStatement {
    public TemporaryBusinessDeleteAllQuery(final RoomDatabase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM temporary_business";
    }
}
