/*
 * Declares a closable database handle. It covers compiled statements, transaction control, SQL run
 * with or without bound arguments, and Cursor queries from raw SQL or a SupportSQLiteQuery. It
 * also reports the path, version, attached databases and open state, and releases the connection.
 */
package database;

import android.database.Cursor;
import android.util.Pair;

import androidx.sqlite.db.SupportSQLiteQuery;

import java.io.Closeable;
import java.util.List;

public interface SupportDatabase extends Closeable {

    Statement compileStatement(String sql);

    void beginTransaction();

    void endTransaction();

    void setTransactionSuccessful();

    boolean inTransaction();

    boolean isDbLockedByCurrentThread();

    void execSQL(String sql);

    void execSQL(String sql, Object[] bindArgs);

    Cursor rawQuery(String sql);

    Cursor rawQuery(SupportSQLiteQuery supportSqliteQuery);

    String getPath();

    int getVersion();

    List<Pair<String, String>> getAttachedDbs();

    boolean isOpen();

    void releaseConnection();

}
