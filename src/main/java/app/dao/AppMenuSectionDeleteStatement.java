/*
 * SQL that removes every section row. SQLite matches table names without regard to case, so this
 * targets the appMenuSection table.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class AppMenuSectionDeleteStatement extends SharedSQLiteStatement {
    public AppMenuSectionDeleteStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM AppMenuSection";
    }
}
