/*
 * Adapts an Android SQLiteDatabase to the SupportDatabase interface by forwarding each call to the
 * wrapped database field. Most methods pass straight through. compileStatement wraps the compiled
 * SQLiteStatement in a FrameworkSQLiteStatement. Both rawQuery overloads end in
 * rawQueryWithFactory with a QueryCursorFactory, so a SupportQuery binds its own arguments when
 * the cursor is built. Transaction calls keep the framework's order: begin, then
 * setTransactionSuccessful, then endTransaction, which commits only if the transaction was marked
 * successful.
 */
package data.sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Pair;

import androidx.appcompat.widget.l_2;

import java.util.List;

import database.Statement;
import database.SupportDatabase;
import database.SupportQuery;

public final class FrameworkSQLiteDatabase implements SupportDatabase {
    /**
     * Shared empty selection-args array. Because rawQuery passes it to rawQueryWithFactory, no
     * arguments go through the framework's array and all binding is left to QueryCursorFactory.
     */
    public static final String[] NO_ARGS = new String[0];
    /**
     * The wrapped framework database; close() on this adapter closes it.
     */
    public final SQLiteDatabase database;

    @Override // database.SupportDatabase
    public final void setTransactionSuccessful() {
        this.database.setTransactionSuccessful();
    }

    @Override // database.SupportDatabase
    public final Statement compileStatement(String sql) {
        return new FrameworkSQLiteStatement(this.database.compileStatement(sql));
    }

    @Override // database.SupportDatabase
    public final void beginTransaction() {
        this.database.beginTransaction();
    }

    @Override // database.SupportDatabase
    public final void execSQL(String sql) {
        this.database.execSQL(sql);
    }

    @Override // database.SupportDatabase
    public final void beginTransactionNonExclusive() {
        this.database.beginTransactionNonExclusive();
    }

    @Override // database.SupportDatabase
    public final void close() {
        this.database.close();
    }

    @Override // database.SupportDatabase
    public final void execSQL(String sql, Object[] bindArgs) {
        this.database.execSQL(sql, bindArgs);
    }

    @Override // database.SupportDatabase
    public final List<Pair<String, String>> getAttachedDbs() {
        return this.database.getAttachedDbs();
    }

    @Override // database.SupportDatabase
    public final int getVersion() {
        return this.database.getVersion();
    }

    @Override // database.SupportDatabase
    public final boolean isWriteAheadLoggingEnabled() {
        return this.database.isWriteAheadLoggingEnabled();
    }

    @Override // database.SupportDatabase
    public final boolean inTransaction() {
        return this.database.inTransaction();
    }

    @Override // database.SupportDatabase
    public final boolean isOpen() {
        return this.database.isOpen();
    }

    @Override // database.SupportDatabase
    public final Cursor rawQuery(String query) {
        // Wraps the plain SQL string in l_2 and goes through the SupportQuery overload, so both
        // overloads share one query path.
        return rawQuery(new l_2(query));
    }

    @Override // database.SupportDatabase
    public final Cursor rawQuery(SupportQuery query) {
        // The SQL comes from query.getSql(). The cursor's arguments are bound in the factory's
        // newCursor callback, not through NO_ARGS, and the final null leaves the edit table unset.
        return this.database.rawQueryWithFactory(new QueryCursorFactory(query), query.getSql(), NO_ARGS, null);
    }

    @Override // database.SupportDatabase
    public final void endTransaction() {
        this.database.endTransaction();
    }

    @Override // database.SupportDatabase
    public final String getPath() {
        return this.database.getPath();
    }

    public FrameworkSQLiteDatabase(SQLiteDatabase delegate) {
        this.database = delegate;
    }
}
