/*
 * Holds the SQL that removes every appMenu row. Room compiles it once and reuses it between
 * acquire and release.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class AppMenuDeleteStatement extends SharedSQLiteStatement {
    public AppMenuDeleteStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM appMenu";
    }
}
