/*
 * Room-backed store for app menu rows. observeAppMenus returns a Flow that reruns a select sorted
 * by dorder, maps each row to an AppMenu and emits again whenever the appMenu table is written.
 * refresh deletes every row and insertAll upserts a list, each as a suspending call inside one
 * transaction. The database and the two prepared-statement helpers are shared by all calls.
 * Calling refresh before insertAll replaces the whole menu, while insertAll alone keeps the rows
 * it does not overwrite.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quarirel.core.domain.model.appMenu.AppMenu;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class AppMenuDao implements AppMenuStore {
    public final RoomDatabase __db;
    /**
     * Shared delete statement. refresh acquires it and hands it back afterwards so later calls can
     * reuse the compiled statement.
     */
    public final AppMenuDeleteStatement __preparedStmtOfDeleteAllStatement;
    public final AppMenuInsertStatement __preparedStmtOfInsertAll;

    public AppMenuDao(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__preparedStmtOfInsertAll = new AppMenuInsertStatement(roomDatabase);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.__preparedStmtOfDeleteAllStatement = new AppMenuDeleteStatement(roomDatabase);
    }

    @Override
    public Flow<List<AppMenu>> observeAppMenus() {
        // The query has no bind arguments. It comes from Room's pool and is handed back only in
        // finalize, because the flow may rerun it many times.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM appMenu ORDER BY dorder", 0);
        // false means the read runs without a transaction. Listing appMenu makes any write to that
        // table, including refresh and insertAll, trigger a new emission.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"appMenu"}, new Callable<List<AppMenu>>() {
            @Override
            public List<AppMenu> call() {
                String str;
                Cursor query = AppMenuDao.this.__db.query(acquire);
                try {
                    // getColumnIndexOrThrow throws if a column is missing from the result, before
                    // any row is read, and the finally still closes the cursor.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "idAppMenu");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "item");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "dorder");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "text");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "icon");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "active");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "menuType");
                    // Presized to the row count. An empty table yields an empty list, not null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        AppMenu appMenu = new AppMenu();
                        appMenu.setMenuId(query.getInt(columnIndexOrThrow));
                        // Nullable text columns are checked with isNull first, so a stored NULL
                        // becomes a null field.
                        appMenu.setUrl(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2));
                        appMenu.setSortOrder(query.getInt(columnIndexOrThrow3));
                        appMenu.setTitle(query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4));
                        appMenu.setIcon(query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5));
                        // active is stored as an integer, and any non-zero value counts as
                        // visible: 1 or 2 gives true, 0 gives false.
                        appMenu.setVisible(query.getInt(columnIndexOrThrow6) != 0);
                        if (query.isNull(columnIndexOrThrow7)) {
                            str = null;
                        } else {
                            str = query.getString(columnIndexOrThrow7);
                        }
                        appMenu.setItemType(str);
                        arrayList.add(appMenu);
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            // The query is released once the flow's callable is garbage collected
            @Override
            public void finalize() {
                acquire.release();
            }
        });
    }

    @Override
    public Object refresh(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement statement = AppMenuDao.this.__preparedStmtOfDeleteAllStatement.acquire();
                // The statement is acquired outside the transaction and released in finally after
                // endTransaction, so it is returned even if the delete throws.
                AppMenuDao.this.__db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    // endTransaction commits only after this call. If executeUpdateDelete throws,
                    // this line is skipped and the delete is rolled back.
                    AppMenuDao.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    AppMenuDao.this.__db.endTransaction();
                    AppMenuDao.this.__preparedStmtOfDeleteAllStatement.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object insertAll(final List<? extends AppMenu> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                AppMenuDao.this.__db.beginTransaction();
                try {
                    // Every element is bound and inserted in this single transaction, so a failure
                    // partway through rolls back the whole list. An empty list commits no change.
                    AppMenuDao.this.__preparedStmtOfInsertAll.insert(list);
                    AppMenuDao.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    AppMenuDao.this.__db.endTransaction();
                }
            }
        }, continuation);
    }
}
