/*
 * Maps the app_state table to AppState objects for Room and exposes it through one-shot suspending
 * reads, Flows that re-run, and writes. The constructor builds an INSERT OR REPLACE adapter and an
 * UPDATE OR ABORT adapter keyed on id, which bind the same six columns in the same order, plus
 * four shared statements that each update a single column. insert and update pass this DAO and the
 * state to AppStateSaveTask and AppStateUpdateCallable, run through CoroutinesRoom.execute. Every
 * read maps only the first cursor row and gives null when the table is empty. price_type and
 * quantity go through __converter on write, and every column except id is bound as text.
 */
package app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.appcompat.widget.l_2;
import app.catalog.TaxMode;
import app.catalog.UnitType;
import app.converter.DependencyContainer;
import com.quarirel.core.domain.model.appState.AppState;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import kotlin.coroutines.Continuation;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AppStateDaoImpl implements AppStateStore {
    /**
     * The database behind every statement here; AppStateUpdateCallable reaches this field and
     * __updateAdapterOfAppState directly from outside the class.
     */
    public final RoomDatabase __db;

    /**
     * Writes a whole AppState with INSERT OR REPLACE, so a state whose id already exists replaces
     * that row instead of failing on the key.
     */
    public final EntityInsertionAdapter __insertAdapterOfAppState;

    /**
     * Rewrites all six columns of the row whose id equals the state's id; AppStateUpdateCallable
     * drives it through handle().
     */
    public final EntityDeletionOrUpdateAdapter __updateAdapterOfAppState;

    /**
     * Each of the four shared statements updates one column on every app_state row, because none
     * of their queries has a WHERE clause.
     */
    public final UpdateQuantityQuery updateQuantityQuery;

    public final UpdatePriceTypeQuery updatePriceTypeQuery;

    public final UpdateActualBusinessQuery updateActualBusinessQuery;

    public final UpdateCurrencyQuery updateCurrencyQuery;

    /**
     * Converts TaxMode and UnitType values to the strings stored in price_type and quantity, and
     * converts price_type back to a TaxMode; both adapters and several methods share this one
     * instance.
     */
    public final DependencyContainer __converter = new DependencyContainer(1);

    public AppStateDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfAppState = new EntityInsertionAdapter(__db) {
            @Override
            public String createQuery() {
                // The placeholders run id, price_type, quantity, currency, business id, business
                // name, and bind() must fill indices 1 to 6 in exactly that order.
                return "INSERT OR REPLACE INTO `app_state` (`id`,`price_type`,`quantity`,`currency`,`actual_selected_business_id`,`actual_selected_business_name`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final Object o) {
                // The cast throws ClassCastException if anything other than an AppState reaches
                // this adapter.
                final AppState value = (AppState) o;
                stmt.bindLong(1, value.stateId);
                // A null converter result is bound as SQL NULL; the same null check repeats for
                // every nullable column below.
                final String _tmp = __converter.taxModeToString(value.priceType);
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmp);
                }
                final String _tmp_1 = __converter.unitTypeToString(value.quantity);
                if (_tmp_1 == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmp_1);
                }
                if (value.currency == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.currency);
                }
                // A null group writes NULL to both business columns, and loadState and
                // observeState turn a row where both are NULL back into a null group, so the null
                // survives a round trip. When a group is present, p fills column 5 and q fills
                // column 6, each cast to String, which throws ClassCastException for any other
                // non-null type.
                if (value.group != null) {
                    if (value.group.p == null) {
                        stmt.bindNull(5);
                    } else {
                        stmt.bindString(5, (String) value.group.p);
                    }
                    if (value.group.q == null) {
                        stmt.bindNull(6);
                    } else {
                        stmt.bindString(6, (String) value.group.q);
                    }
                } else {
                    stmt.bindNull(5);
                    stmt.bindNull(6);
                }
            }
        };
        final AtomicBoolean _stmtCacheLock = new AtomicBoolean(false);
        this.__updateAdapterOfAppState = new EntityDeletionOrUpdateAdapter(__db) {
            @Override
            public String createQuery() {
                // Seven placeholders: six in SET and one in WHERE. A state whose id matches no row
                // updates nothing, and OR ABORT stops the statement on a constraint failure.
                return "UPDATE OR ABORT `app_state` SET `id` = ?,`price_type` = ?,`quantity` = ?,`currency` = ?,`actual_selected_business_id` = ?,`actual_selected_business_name` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final Object o) {
                final AppState value = (AppState) o;
                stmt.bindLong(1, value.stateId);
                final String _tmp = __converter.taxModeToString(value.priceType);
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmp);
                }
                final String _tmp_1 = __converter.unitTypeToString(value.quantity);
                if (_tmp_1 == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmp_1);
                }
                if (value.currency == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.currency);
                }
                if (value.group != null) {
                    if (value.group.p == null) {
                        stmt.bindNull(5);
                    } else {
                        stmt.bindString(5, (String) value.group.p);
                    }
                    if (value.group.q == null) {
                        stmt.bindNull(6);
                    } else {
                        stmt.bindString(6, (String) value.group.q);
                    }
                } else {
                    stmt.bindNull(5);
                    stmt.bindNull(6);
                }
                // Index 7 feeds the WHERE clause, so the row is found by the same id that SET
                // writes back; for example, stateId 1 binds 1 at both index 1 and index 7.
                stmt.bindLong(7, value.stateId);
            }
        };
        // Each shared statement is later acquired, bound, run and released by one method: quantity
        // by updateState, price type by saveStatus, business by saveCredentials, currency by
        // setLanguage.
        this.updateQuantityQuery = new UpdateQuantityQuery(__db);
        this.updatePriceTypeQuery = new UpdatePriceTypeQuery(__db);
        this.updateActualBusinessQuery = new UpdateActualBusinessQuery(__db);
        this.updateCurrencyQuery = new UpdateCurrencyQuery(__db);
    }

    /**
     * o must be an AppState; the cast fails before anything is passed to CoroutinesRoom.
     */
    @Override
    public Object insert(final AppState o, final Continuation $completion) {
        final AppState state = o;
        // Passing true marks the work as a write transaction for Room; the call suspends, and its
        // result reaches the caller through $completion.
        return CoroutinesRoom.execute(__db, true, new AppStateSaveTask(this, state), $completion);
    }

    /**
     * Runs AppStateUpdateCallable, which opens its own transaction and hands the state to
     * __updateAdapterOfAppState, so the row with the state's id gets all six columns rewritten.
     */
    @Override
    public Object update(final AppState o, final Continuation $completion) {
        final AppState state = o;
        return CoroutinesRoom.execute(__db, true, new AppStateUpdateCallable(this, state), $completion);
    }

    /**
     * One-shot read of the first app_state row. false opens no transaction, and the
     * CancellationSignal lets Room cancel the query when the calling coroutine is cancelled.
     */
    @Override
    public Object loadState(final Continuation<? super AppState> $completion) {
        // Zero arguments because the SQL has no placeholders; _sql is released in the finally
        // below once this single run is over.
        final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM app_state LIMIT 1", 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();;
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AppState>() {
            @Override
            public AppState call() throws Exception {
                final Cursor _cursor = __db.query(_sql);
                try {
                    // Each index is looked up by name and throws IllegalArgumentException if the
                    // column is missing, so a renamed column fails here instead of reading the
                    // wrong slot.
                    final int _cursorIndexOfStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfPriceType = CursorUtil.getColumnIndexOrThrow(_cursor, "price_type");
                    final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
                    final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
                    final int _cursorIndexOfBusinessId = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_selected_business_id");
                    final int _cursorIndexOfBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_selected_business_name");
                    final AppState _result;
                    if (_cursor.moveToFirst()) {
                        final int _tmpStateId;
                        _tmpStateId = _cursor.getInt(_cursorIndexOfStateId);
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfPriceType)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfPriceType);
                        }
                        final TaxMode _tmpPriceType;
                        // When price_type is NULL the converter receives null, so its own null
                        // handling decides the resulting TaxMode.
                        _tmpPriceType = __converter.stringToTaxMode(_tmp);
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfQuantity)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfQuantity);
                        }
                        // Quantity is parsed with UnitType.valueOf rather than through
                        // __converter, so a NULL column also lands in the catch, because valueOf
                        // throws NullPointerException on null, and it too becomes Package.
                        UnitType _tmpQuantity;
                        try {
                            _tmpQuantity = UnitType.valueOf(_tmp_1);
                        } catch (Exception e) {
                            // unparseable values fall back to Package
                            _tmpQuantity = UnitType.Package;
                        }
                        final String _tmpCurrency;
                        if (_cursor.isNull(_cursorIndexOfCurrency)) {
                            _tmpCurrency = null;
                        } else {
                            _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
                        }
                        final l_2 _tmpGroup;
                        // The group is null only when both business columns are NULL. For example,
                        // id "B1" with a NULL name still builds an object, which receives "B1"
                        // through p and null through q.
                        if (_cursor.isNull(_cursorIndexOfBusinessId) && _cursor.isNull(_cursorIndexOfBusinessName)) {
                            _tmpGroup = null;
                        } else {
                            _tmpGroup = new l_2(4);
                            final String _tmpP;
                            if (_cursor.isNull(_cursorIndexOfBusinessId)) {
                                _tmpP = null;
                            } else {
                                _tmpP = _cursor.getString(_cursorIndexOfBusinessId);
                            }
                            _tmpGroup.p(_tmpP);
                            final String _tmpQ;
                            if (_cursor.isNull(_cursorIndexOfBusinessName)) {
                                _tmpQ = null;
                            } else {
                                _tmpQ = _cursor.getString(_cursorIndexOfBusinessName);
                            }
                            _tmpGroup.q(_tmpQ);
                        }
                        // The constructor takes id, group, price type, quantity, currency, an
                        // order that differs from the column order.
                        _result = new AppState(_tmpStateId,_tmpGroup,_tmpPriceType,_tmpQuantity,_tmpCurrency);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closing the cursor and releasing _sql in finally covers the empty path and
                    // any exception thrown while mapping.
                    _cursor.close();
                    _sql.release();
                }
            }
        }, $completion);
    }

    /**
     * Reads currency from the first row. The SQL has no LIMIT, but only the first row is read, and
     * a NULL value or an empty table both give null.
     */
    @Override
    public Object getToken(final Continuation<? super String> $completion) {
        final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT currency FROM app_state", 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();;
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
            @Override
            public String call() throws Exception {
                final Cursor _cursor = __db.query(_sql);
                try {
                    final String _result;
                    if (_cursor.moveToFirst()) {
                        if (_cursor.isNull(0)) {
                            _result = null;
                        } else {
                            _result = _cursor.getString(0);
                        }
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _sql.release();
                }
            }
        }, $completion);
    }

    /**
     * Emits actual_selected_business_name from the first row and re-runs call() whenever Room
     * reports a change to app_state; a NULL value and an empty table both emit null.
     */
    @Override
    public Flow<String> observeVersion() {
        final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT actual_selected_business_name FROM app_state LIMIT 1", 0);
        return CoroutinesRoom.createFlow(__db, false, new String[] {"app_state"}, new Callable<String>() {
            @Override
            public String call() throws Exception {
                final Cursor _cursor = __db.query(_sql);
                try {
                    final String _result;
                    if (_cursor.moveToFirst()) {
                        if (_cursor.isNull(0)) {
                            _result = null;
                        } else {
                            _result = _cursor.getString(0);
                        }
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // _sql is released here instead of in call()'s finally because the flow reuses the
            // same query for every re-run; finalize runs only when the Callable is
            // garbage-collected.
            @Override
            public void finalize() {
                _sql.release();
            }
        });
    }

    /**
     * One-shot read of actual_selected_business_id from the first row, the column saveCredentials
     * fills from its id argument; null when the value is NULL or the table is empty.
     */
    @Override
    public Object getLanguageOnce(final Continuation<? super String> $completion) {
        final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT actual_selected_business_id FROM app_state LIMIT 1", 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();;
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
            @Override
            public String call() throws Exception {
                final Cursor _cursor = __db.query(_sql);
                try {
                    final String _result;
                    if (_cursor.moveToFirst()) {
                        if (_cursor.isNull(0)) {
                            _result = null;
                        } else {
                            _result = _cursor.getString(0);
                        }
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _sql.release();
                }
            }
        }, $completion);
    }

    /**
     * Same query as getLanguageOnce, but passed to CoroutinesRoom.createFlow with "app_state" as the table name.
     */
    @Override
    public Flow<String> observeLanguage() {
        final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT actual_selected_business_id FROM app_state LIMIT 1", 0);
        return CoroutinesRoom.createFlow(__db, false, new String[] {"app_state"}, new Callable<String>() {
            @Override
            public String call() throws Exception {
                final Cursor _cursor = __db.query(_sql);
                try {
                    final String _result;
                    if (_cursor.moveToFirst()) {
                        if (_cursor.isNull(0)) {
                            _result = null;
                        } else {
                            _result = _cursor.getString(0);
                        }
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // As in the other flows, only the cursor closes on each run; the query outlives the
            // runs and is freed here.
            @Override
            public void finalize() {
                _sql.release();
            }
        });
    }

    /**
     * Emits the first row's price_type converted by stringToTaxMode. An empty table emits null
     * without calling the converter, while a NULL column still passes null to it.
     */
    @Override
    public Flow<TaxMode> observeStatus() {
        final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT price_type FROM app_state LIMIT 1", 0);
        return CoroutinesRoom.createFlow(__db, false, new String[] {"app_state"}, new Callable<TaxMode>() {
            @Override
            public TaxMode call() throws Exception {
                final Cursor _cursor = __db.query(_sql);
                try {
                    final TaxMode _result;
                    if (_cursor.moveToFirst()) {
                        final String _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(0);
                        }
                        _result = __converter.stringToTaxMode(_tmp);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _sql.release();
            }
        });
    }

    /**
     * Flow form of getToken: the same currency query without LIMIT, re-run on every app_state
     * change, reading only the first row.
     */
    @Override
    public Flow<String> observeUserId() {
        final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT currency FROM app_state", 0);
        return CoroutinesRoom.createFlow(__db, false, new String[] {"app_state"}, new Callable<String>() {
            @Override
            public String call() throws Exception {
                final Cursor _cursor = __db.query(_sql);
                try {
                    final String _result;
                    if (_cursor.moveToFirst()) {
                        if (_cursor.isNull(0)) {
                            _result = null;
                        } else {
                            _result = _cursor.getString(0);
                        }
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _sql.release();
            }
        });
    }

    /**
     * Flow form of loadState with the same mapping and fallbacks. The SQL lacks LIMIT 1, so the
     * cursor can hold every row while only the first is mapped.
     */
    @Override
    public Flow<AppState> observeState() {
        final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM app_state", 0);
        return CoroutinesRoom.createFlow(__db, false, new String[] {"app_state"}, new Callable<AppState>() {
            @Override
            public AppState call() throws Exception {
                final Cursor _cursor = __db.query(_sql);
                try {
                    final int _cursorIndexOfStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfPriceType = CursorUtil.getColumnIndexOrThrow(_cursor, "price_type");
                    final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
                    final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
                    final int _cursorIndexOfBusinessId = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_selected_business_id");
                    final int _cursorIndexOfBusinessName = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_selected_business_name");
                    final AppState _result;
                    if (_cursor.moveToFirst()) {
                        final int _tmpStateId;
                        _tmpStateId = _cursor.getInt(_cursorIndexOfStateId);
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfPriceType)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfPriceType);
                        }
                        final TaxMode _tmpPriceType;
                        _tmpPriceType = __converter.stringToTaxMode(_tmp);
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfQuantity)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfQuantity);
                        }
                        UnitType _tmpQuantity;
                        try {
                            _tmpQuantity = UnitType.valueOf(_tmp_1);
                        } catch (Exception e) {
                            // unparseable values fall back to Package
                            _tmpQuantity = UnitType.Package;
                        }
                        final String _tmpCurrency;
                        if (_cursor.isNull(_cursorIndexOfCurrency)) {
                            _tmpCurrency = null;
                        } else {
                            _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
                        }
                        final l_2 _tmpGroup;
                        if (_cursor.isNull(_cursorIndexOfBusinessId) && _cursor.isNull(_cursorIndexOfBusinessName)) {
                            _tmpGroup = null;
                        } else {
                            _tmpGroup = new l_2(4);
                            final String _tmpP;
                            if (_cursor.isNull(_cursorIndexOfBusinessId)) {
                                _tmpP = null;
                            } else {
                                _tmpP = _cursor.getString(_cursorIndexOfBusinessId);
                            }
                            _tmpGroup.p(_tmpP);
                            final String _tmpQ;
                            if (_cursor.isNull(_cursorIndexOfBusinessName)) {
                                _tmpQ = null;
                            } else {
                                _tmpQ = _cursor.getString(_cursorIndexOfBusinessName);
                            }
                            _tmpGroup.q(_tmpQ);
                        }
                        _result = new AppState(_tmpStateId,_tmpGroup,_tmpPriceType,_tmpQuantity,_tmpCurrency);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _sql.release();
            }
        });
    }

    /**
     * Writes the given string into currency on every app_state row through updateCurrencyQuery;
     * null stores NULL, and with no rows the update changes nothing.
     */
    @Override
    public Object setLanguage(final String language,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The value is bound before __db.beginTransaction(). l() and the hand-back of _stmt are in
                // finally, so they run when U() throws.
                final SupportSQLiteStatement _stmt = updateCurrencyQuery.acquire();
                if (language == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, language);
                }
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // endTransaction commits only when setTransactionSuccessful has run, so an
                    // exception from executeUpdateDelete rolls the update back; the statement is
                    // handed back after the transaction closes.
                    __db.endTransaction();
                    updateCurrencyQuery.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Stores unitTypeToString(unitType) in quantity on every row. If that string is not a UnitType
     * constant name, loadState and observeState read it back as Package.
     */
    @Override
    public Object updateState(final UnitType unitType,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is acquired before conversion and binding; the same acquire, bind,
                // transaction, release order repeats in saveCredentials and saveStatus.
                final SupportSQLiteStatement _stmt = updateQuantityQuery.acquire();
                final String _tmp = __converter.unitTypeToString(unitType);
                if (_tmp == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, _tmp);
                }
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    updateQuantityQuery.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Sets actual_selected_business_id to id and actual_selected_business_name to name on every
     * row. If both are null, later reads return a null group; if only one is null, the group is
     * kept with that field null.
     */
    @Override
    public Object saveCredentials(final String id, final String name,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = updateActualBusinessQuery.acquire();
                if (id == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, id);
                }
                if (name == null) {
                    _stmt.bindNull(2);
                } else {
                    _stmt.bindString(2, name);
                }
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    updateActualBusinessQuery.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Stores taxModeToString(status) in price_type on every row. Because the write touches
     * app_state, observeStatus and the other flows re-run and emit the new values.
     */
    @Override
    public Object saveStatus(final TaxMode status,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = updatePriceTypeQuery.acquire();
                final String _tmp = __converter.taxModeToString(status);
                if (_tmp == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, _tmp);
                }
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    updatePriceTypeQuery.release(_stmt);
                }
            }
        }, $completion);
    }
}
