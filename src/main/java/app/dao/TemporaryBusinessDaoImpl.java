/*
 * Stores TemporaryBusiness records in the temporary_business table, each row holding an id plus
 * two pairs of id and name columns, one primary and one temporary. Writes go through
 * CoroutinesRoom.execute: insert hands the record to TemporaryBusinessInsertCallable, which uses
 * the INSERT OR REPLACE adapter, and removeExpired runs the shared DELETE statement. getCurrent
 * blocks the calling thread to read one row. observeTemporaryBusinesses returns a Flow of every
 * row that re-runs whenever the table changes. Both readers map the id to setSelectedIndex, the
 * primary pair to setLeftItems and the temporary pair to setRightItems.
 */
package app.dao;

import android.database.Cursor;

import androidx.appcompat.widget.l_2;
import com.quarirel.core.domain.model.temporaryBusiness.TemporaryBusiness;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import kotlin.coroutines.Continuation;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TemporaryBusinessDaoImpl implements TemporaryBusinessStore {
    /**
     * Public so that TemporaryBusinessInsertCallable can open and close transactions on it; the
     * insert adapter below is public for the same caller.
     */
    public final RoomDatabase __db;

    public final TemporaryBusinessInsertAdapter __insertAdapterOfTemporaryBusiness;

    /**
     * The DELETE has no WHERE clause, so each call to removeExpired clears every row of
     * temporary_business.
     */
    public final TemporaryBusinessDeleteAllQuery __deleteAllQuery;

    public TemporaryBusinessDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfTemporaryBusiness = new TemporaryBusinessInsertAdapter(__db);
        final AtomicBoolean _stmtCacheLock = new AtomicBoolean(false);
        final AtomicBoolean _stmtCacheRequested = new AtomicBoolean(false);
        this.__deleteAllQuery = new TemporaryBusinessDeleteAllQuery(__db);
    }

    /**
     * Deletes every row regardless of its content; on an empty table the delete affects zero rows
     * and still completes normally.
     */
    @Override
    public Object removeExpired(final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __deleteAllQuery.acquire();
                // __db.beginTransaction() runs only after _stmt is obtained. __db.endTransaction() and the hand-back of _stmt
                // sit in finally, so they run even when U() throws, while p() is reached only on
                // success.
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // If setTransactionSuccessful was never reached, endTransaction rolls the
                    // delete back, so a failed delete leaves the table as it was.
                    __db.endTransaction();
                    __deleteAllQuery.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * o must be a TemporaryBusiness, or the cast throws ClassCastException before anything is
     * passed to CoroutinesRoom.
     */
    @Override
    public Object insert(final TemporaryBusiness o, final Continuation $completion) {
        final TemporaryBusiness business = o;
        return CoroutinesRoom.execute(__db, true, new TemporaryBusinessInsertCallable(this, business), $completion);
    }

    /**
     * Runs on the calling thread rather than through CoroutinesRoom, and returns null when the table is
     * empty. LIMIT 1 keeps the cursor to a single row.
     */
    @Override
    public TemporaryBusiness getCurrent() {
        final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM temporary_business LIMIT 1", 0);
        // Throws if the current thread is inside a suspending Room transaction, because this
        // blocking query does not go through CoroutinesRoom.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = __db.query(_sql);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPrimaryBusinessId = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_selected_business_id");
            final int _cursorIndexOfPrimaryBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_selected_business_name");
            final int _cursorIndexOfTemporaryBusinessId = CursorUtil.getColumnIndexOrThrow(_cursor, "temporary_selected_business_id");
            final int _cursorIndexOfTemporaryBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "temporary_selected_business_name");
            final TemporaryBusiness _result;
            if (_cursor.moveToFirst()) {
                final l_2 _tmpPrimaryBusiness;
                // A pair object is built only when at least one of its two columns is non-NULL.
                // For example, primary id "P1" with a NULL name yields an object that gets "P1"
                // through p and null through q, while two NULLs give null.
                if (_cursor.isNull(_cursorIndexOfPrimaryBusinessId) && _cursor.isNull(_cursorIndexOfPrimaryBusinessName)) {
                    _tmpPrimaryBusiness = null;
                } else {
                    _tmpPrimaryBusiness = new l_2(4);
                    final String _tmpP;
                    if (_cursor.isNull(_cursorIndexOfPrimaryBusinessId)) {
                        _tmpP = null;
                    } else {
                        _tmpP = _cursor.getString(_cursorIndexOfPrimaryBusinessId);
                    }
                    _tmpPrimaryBusiness.p(_tmpP);
                    final String _tmpQ;
                    if (_cursor.isNull(_cursorIndexOfPrimaryBusinessName)) {
                        _tmpQ = null;
                    } else {
                        _tmpQ = _cursor.getString(_cursorIndexOfPrimaryBusinessName);
                    }
                    _tmpPrimaryBusiness.q(_tmpQ);
                }
                final l_2 _tmpTemporaryBusiness;
                // The temporary pair follows the same rule on its own two columns, so either side
                // can be null independently of the other.
                if (_cursor.isNull(_cursorIndexOfTemporaryBusinessId) && _cursor.isNull(_cursorIndexOfTemporaryBusinessName)) {
                    _tmpTemporaryBusiness = null;
                } else {
                    _tmpTemporaryBusiness = new l_2(4);
                    final String _tmpP_1;
                    if (_cursor.isNull(_cursorIndexOfTemporaryBusinessId)) {
                        _tmpP_1 = null;
                    } else {
                        _tmpP_1 = _cursor.getString(_cursorIndexOfTemporaryBusinessId);
                    }
                    _tmpTemporaryBusiness.p(_tmpP_1);
                    final String _tmpQ_1;
                    if (_cursor.isNull(_cursorIndexOfTemporaryBusinessName)) {
                        _tmpQ_1 = null;
                    } else {
                        _tmpQ_1 = _cursor.getString(_cursorIndexOfTemporaryBusinessName);
                    }
                    _tmpTemporaryBusiness.q(_tmpQ_1);
                }
                // The record is built with its no-argument constructor and then filled through
                // setters, the id column going to setSelectedIndex.
                _result = new TemporaryBusiness();
                _result.setSelectedIndex(_cursor.getInt(_cursorIndexOfId));
                _result.setLeftItems(_tmpPrimaryBusiness);
                _result.setRightItems(_tmpTemporaryBusiness);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before _sql.release(), on both the found and the empty path.
            _cursor.close();
            _sql.release();
        }
    }

    /**
     * Unlike getCurrent, this maps every row, and an empty table emits an empty list rather than
     * null.
     */
    @Override
    public Flow<List<TemporaryBusiness>> observeTemporaryBusinesses() {
        final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM temporary_business", 0);
        return CoroutinesRoom.createFlow(__db, false, new String[] {"temporary_business"}, new Callable<List<TemporaryBusiness>>() {
            @Override
            public List<TemporaryBusiness> call() throws Exception {
                final Cursor _cursor = __db.query(_sql);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfPrimaryBusinessId = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_selected_business_id");
                    final int _cursorIndexOfPrimaryBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_selected_business_name");
                    final int _cursorIndexOfTemporaryBusinessId = CursorUtil.getColumnIndexOrThrow(_cursor, "temporary_selected_business_id");
                    final int _cursorIndexOfTemporaryBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "temporary_selected_business_name");
                    // getCount sizes the list up front; moveToNext starts before the first row, so
                    // the first row is not skipped.
                    final List<TemporaryBusiness> _result = new ArrayList<TemporaryBusiness>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final l_2 _tmpPrimaryBusiness;
                        if (_cursor.isNull(_cursorIndexOfPrimaryBusinessId) && _cursor.isNull(_cursorIndexOfPrimaryBusinessName)) {
                            _tmpPrimaryBusiness = null;
                        } else {
                            _tmpPrimaryBusiness = new l_2(4);
                            final String _tmpP;
                            if (_cursor.isNull(_cursorIndexOfPrimaryBusinessId)) {
                                _tmpP = null;
                            } else {
                                _tmpP = _cursor.getString(_cursorIndexOfPrimaryBusinessId);
                            }
                            _tmpPrimaryBusiness.p(_tmpP);
                            final String _tmpQ;
                            if (_cursor.isNull(_cursorIndexOfPrimaryBusinessName)) {
                                _tmpQ = null;
                            } else {
                                _tmpQ = _cursor.getString(_cursorIndexOfPrimaryBusinessName);
                            }
                            _tmpPrimaryBusiness.q(_tmpQ);
                        }
                        final l_2 _tmpTemporaryBusiness;
                        if (_cursor.isNull(_cursorIndexOfTemporaryBusinessId) && _cursor.isNull(_cursorIndexOfTemporaryBusinessName)) {
                            _tmpTemporaryBusiness = null;
                        } else {
                            _tmpTemporaryBusiness = new l_2(4);
                            final String _tmpP_1;
                            if (_cursor.isNull(_cursorIndexOfTemporaryBusinessId)) {
                                _tmpP_1 = null;
                            } else {
                                _tmpP_1 = _cursor.getString(_cursorIndexOfTemporaryBusinessId);
                            }
                            _tmpTemporaryBusiness.p(_tmpP_1);
                            final String _tmpQ_1;
                            if (_cursor.isNull(_cursorIndexOfTemporaryBusinessName)) {
                                _tmpQ_1 = null;
                            } else {
                                _tmpQ_1 = _cursor.getString(_cursorIndexOfTemporaryBusinessName);
                            }
                            _tmpTemporaryBusiness.q(_tmpQ_1);
                        }
                        final TemporaryBusiness _item = new TemporaryBusiness();
                        _item.setSelectedIndex(_cursor.getInt(_cursorIndexOfId));
                        _item.setLeftItems(_tmpPrimaryBusiness);
                        _item.setRightItems(_tmpTemporaryBusiness);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor closes on each run; _sql is kept for the next re-run and is
                    // released in finalize below.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _sql.release();
            }
        });
    }
}
