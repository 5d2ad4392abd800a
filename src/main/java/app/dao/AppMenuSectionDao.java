/*
 * Room-backed store for menu sections, mapping the four columns of appMenuSection to
 * AppMenuSection objects. observeAppMenuSections returns a Flow that reruns a select ordered by
 * dorder whenever that table changes. refresh empties the table and insertAll upserts a list, each
 * as a suspending call wrapped in one transaction. The database handle and both statement helpers
 * are shared across calls, and refresh followed by insertAll replaces every section.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quarirel.core.domain.model.appMenu.AppMenuSection;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class AppMenuSectionDao implements AppMenuSectionStore {
    public final RoomDatabase __db;
    /**
     * Reused delete statement, acquired for each refresh and released afterwards.
     */
    public final AppMenuSectionDeleteStatement __preparedStmtOfDeleteAllStatement;
    public final AppMenuSectionInsertStatement __preparedStmtOfInsertAll;

    public AppMenuSectionDao(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__preparedStmtOfInsertAll = new AppMenuSectionInsertStatement(roomDatabase);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.__preparedStmtOfDeleteAllStatement = new AppMenuSectionDeleteStatement(roomDatabase);
    }

    @Override
    public Flow<List<AppMenuSection>> observeAppMenuSections() {
        // Pooled query with no bind arguments. It is kept for the flow's lifetime and released in
        // finalize.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM appMenuSection ORDER BY dorder", 0);
        // Naming appMenuSection as the observed table makes writes through refresh or insertAll
        // re-emit the list. The read itself runs outside a transaction.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"appMenuSection"}, new Callable<List<AppMenuSection>>() {
            @Override
            public List<AppMenuSection> call() {
                Cursor query = AppMenuSectionDao.this.__db.query(acquire);
                try {
                    // A missing column throws here before any rows are read, and the cursor is
                    // still closed in finally.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "idAppMenuSection");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "dorder");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "translateKey");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "icon");
                    // Presized to the row count, so an empty table gives an empty list.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        AppMenuSection appMenuSection = new AppMenuSection();
                        appMenuSection.setMenuId(query.getInt(columnIndexOrThrow));
                        appMenuSection.setSortOrder(query.getInt(columnIndexOrThrow2));
                        // The translateKey column fills the title field, and a NULL stays null.
                        appMenuSection.setTitle(query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3));
                        appMenuSection.setIcon(query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4));
                        arrayList.add(appMenuSection);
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
                SupportSQLiteStatement statement = AppMenuSectionDao.this.__preparedStmtOfDeleteAllStatement.acquire();
                AppMenuSectionDao.this.__db.beginTransaction();
                try {
                    // If this throws, setTransactionSuccessful is skipped and endTransaction rolls
                    // the delete back. The statement is released in either case.
                    statement.executeUpdateDelete();
                    AppMenuSectionDao.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    AppMenuSectionDao.this.__db.endTransaction();
                    AppMenuSectionDao.this.__preparedStmtOfDeleteAllStatement.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object insertAll(final List<? extends AppMenuSection> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                AppMenuSectionDao.this.__db.beginTransaction();
                try {
                    // One transaction covers the whole list: a failing element undoes the rows
                    // inserted before it, and an empty list changes nothing.
                    AppMenuSectionDao.this.__preparedStmtOfInsertAll.insert(list);
                    AppMenuSectionDao.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    AppMenuSectionDao.this.__db.endTransaction();
                }
            }
        }, continuation);
    }
}
