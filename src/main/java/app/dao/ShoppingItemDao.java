/*
 * Room-backed shopping-list access through two suspending calls. getAllItems runs a one-off select
 * of at most 200 rows, newest timestamp first, and maps each row to a ShoppingItem, turning the
 * stored type name into an int status. clearItems deletes every row inside a transaction. Both
 * calls share the database handle, and the delete helper is reused across clears.
 */
package app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.mapper.ItemTypeParser;

import com.quarirel.core.domain.model.shoppingList.ShoppingItem;

import converter.ShoppingItemConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ShoppingItemDao implements ShoppingListStore {
    public final RoomDatabase __db;
    public final ShoppingItemConverter __shoppingItemConverter = new ShoppingItemConverter(1);
    public final DeleteAllShoppingItemsStatement __preparedStmtOfDeleteAllStatement;

    public ShoppingItemDao(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.__preparedStmtOfDeleteAllStatement = new DeleteAllShoppingItemsStatement(roomDatabase);
    }

    @Override
    public Object getAllItems(Continuation<? super List<ShoppingItem>> continuation) {
        // LIMIT 200 with timestamp DESC keeps the 200 newest rows. Older rows are left out of the
        // result but stay in the table.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM shoping_items ORDER BY timestamp DESC LIMIT 200", 0);
        final CancellationSignal createCancellationSignal = new CancellationSignal();
        // false runs the read outside a transaction, and the caller suspends until the callable
        // returns.
        return CoroutinesRoom.execute(this.__db, false, createCancellationSignal, new Callable<List<ShoppingItem>>() {
            @Override
            public List<ShoppingItem> call() {
                Cursor query = ShoppingItemDao.this.__db.query(acquire);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "amount");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "timestamp");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "bought");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "type");
                    // Presized to the row count, so an empty table yields an empty list.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        ShoppingItem shoppingItem = new ShoppingItem();
                        // id is a nullable text column, and a NULL id gives a null itemId.
                        shoppingItem.setItemId(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow));
                        shoppingItem.setQuantity(query.getInt(columnIndexOrThrow2));
                        // The timestamp used for ordering is copied into updatedAt as a long.
                        shoppingItem.setUpdatedAt(query.getLong(columnIndexOrThrow3));
                        // Any non-zero bought value marks the item as checked.
                        shoppingItem.setChecked(query.getInt(columnIndexOrThrow4) != 0);
                        String typeName = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                        // A missing type is stored as 0
                        int type = 0;
                        if (typeName != null) {
                            // A non-null name goes through ItemTypeParser.fromName, and its int
                            // result becomes the status.
                            type = ItemTypeParser.fromName(typeName);
                        }
                        shoppingItem.setStatus(type);
                        arrayList.add(shoppingItem);
                    }
                    return arrayList;
                } finally {
                    query.close();
                    // The query is released right after its single read, since no flow reruns it,
                    // and it must not be used after this point.
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object clearItems(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // Acquired before the transaction and released in finally after it ends, so the
                // shared statement is returned even when the delete fails.
                SupportSQLiteStatement statement = ShoppingItemDao.this.__preparedStmtOfDeleteAllStatement.acquire();
                ShoppingItemDao.this.__db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    // Without this call, endTransaction would roll the delete back.
                    ShoppingItemDao.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ShoppingItemDao.this.__db.endTransaction();
                    ShoppingItemDao.this.__preparedStmtOfDeleteAllStatement.release(statement);
                }
            }
        }, continuation);
    }
}
