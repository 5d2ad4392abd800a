/*
 * SQL that empties shoping_items, the same table ShoppingItemDao reads from. It is compiled once
 * and reused through acquire and release.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllShoppingItemsStatement extends SharedSQLiteStatement {
    public DeleteAllShoppingItemsStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM shoping_items";
    }
}
