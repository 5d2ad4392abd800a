/*
 * Builds the cursor for FrameworkSQLiteDatabase.rawQuery. The framework calls newCursor with the
 * prepared SQLiteQuery, the held SupportQuery binds its arguments onto it through a
 * LoadingCollectionAdapter, and a plain SQLiteCursor is returned over that same query.
 */
package data.sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import app.lazy.LoadingCollectionAdapter;
import database.SupportQuery;

public final class QueryCursorFactory implements SQLiteDatabase.CursorFactory {
    public final SupportQuery query;

    public QueryCursorFactory(SupportQuery query) {
        this.query = query;
    }

    @Override // android.database.sqlite.SQLiteDatabase.CursorFactory
    public final Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver masterQuery, String editTable, SQLiteQuery sqliteQuery) {
        // Let the query bind its arguments before the cursor is created.
        this.query.bindTo(new LoadingCollectionAdapter(sqliteQuery));
        return new SQLiteCursor(masterQuery, editTable, sqliteQuery);
    }
}
