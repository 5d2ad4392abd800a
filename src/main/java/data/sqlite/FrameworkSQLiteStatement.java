/*
 * Wraps a framework SQLiteStatement as a Statement by handing it to the LoadingCollectionAdapter
 * superclass and also keeping it in a field, which the two execute methods forward to directly.
 */
package data.sqlite;

import android.database.sqlite.SQLiteStatement;

import app.lazy.LoadingCollectionAdapter;
import database.Statement;

public final class FrameworkSQLiteStatement extends LoadingCollectionAdapter implements Statement {
    public final SQLiteStatement statement;

    public FrameworkSQLiteStatement(SQLiteStatement delegate) {
        super(delegate);
        this.statement = delegate;
    }

    @Override // database.Statement
    public final int executeUpdateDelete() {
        return this.statement.executeUpdateDelete();
    }

    @Override // database.Statement
    public final long executeInsert() {
        return this.statement.executeInsert();
    }
}
