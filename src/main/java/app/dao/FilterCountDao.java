/*
 * Reads and writes the filter_count table for FilterCount objects through Room. Every write goes
 * through CoroutinesRoom.execute with the transaction flag and its own begin and end transaction.
 * Single and bulk inserts use the OR REPLACE insertion adapter, the full delete and the delete by
 * id use shared statements, and the delete by list compiles its SQL on each call. Reads map
 * columns id, type, priceFrom and priceTo to categoryId, label, minValue and maxValue. They run
 * either once through a suspending call or as Flows that re-run whenever filter_count is
 * invalidated.
 */
package app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.quarirel.core.domain.model.category.FilterCount;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.StringUtil;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class FilterCountDao implements FilterCountStore {
  public final RoomDatabase __db;

  /**
   * FilterCountInsertCallable reads this public field for both insert and update.
   */
  public final FilterCountInsertionAdapter __insertionAdapterOfFilterCount;

  /**
   * Shared DELETE of all rows, used by clearFilters.
   */
  public final DeleteAllFilterCountsQuery __preparedStmtOfDeleteAll;

  /**
   * Shared DELETE by id, used by deleteById.
   */
  public final DeleteFilterCountByIdQuery __preparedStmtOfDeleteById;

  public FilterCountDao(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFilterCount = new FilterCountInsertionAdapter(__db);
    // Allocated and discarded, never stored
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    this.__preparedStmtOfDeleteAll = new DeleteAllFilterCountsQuery(__db);
    this.__preparedStmtOfDeleteById = new DeleteFilterCountByIdQuery(__db);
  }

  @Override
  public Object insertAll(final List<? extends FilterCount> filterCounts, final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter's Iterable insert keeps one compiled statement and binds and executes it
          // once per element.
          __insertionAdapterOfFilterCount.insert(filterCounts);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object insert(final FilterCount entity, final Continuation p1) {
    final FilterCount filterCount = entity;
    return CoroutinesRoom.execute(__db, true, new FilterCountInsertCallable(this, filterCount), p1);
  }

  /**
   * Writes the row through the insertion adapter: OR REPLACE puts it in place of the row with its
   * id, or adds it where there is none (a chip ticked, the price range set for the first time).
   */
  @Override
  public Object update(final FilterCount entity, final Continuation p1) {
    // Runs the same callable as insert, so insert and update behave identically.
    return CoroutinesRoom.execute(__db, true, new FilterCountInsertCallable(this, entity), p1);
  }

  @Override
  public Object clearFilters(final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, p1);
  }

  @Override
  public Object selectFilters(final List<Integer> selectedFilters, final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The SQL is built on each call because the number of placeholders equals the list size.
        // For example, [3, 7] gives "DELETE FROM filter_count WHERE id in(?,?)" with 3 bound at
        // index 1 and 7 at index 2, while an empty list gives "in()".
        StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("DELETE FROM filter_count WHERE id in(");
        final int _inputSize = selectedFilters.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled directly rather than through a shared statement, since the SQL text changes
        // with the list length.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Integer _item : selectedFilters) {
          // A null element is bound as NULL, and id IN (NULL) matches no row, so it deletes
          // nothing.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object deleteById(final int categoryId, final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        _stmt.bindLong(1, categoryId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, p1);
  }

  @Override
  public Flow<List<FilterCount>> observeFilterCounts() {
    final String _sql = "SELECT * FROM filter_count";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"filter_count"}, new Callable<List<FilterCount>>() {
      @Override
      public List<FilterCount> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndex(_cursor, "type");
          final int _cursorIndexOfMinValue = CursorUtil.getColumnIndex(_cursor, "priceFrom");
          final int _cursorIndexOfMaxValue = CursorUtil.getColumnIndex(_cursor, "priceTo");
          // The list is presized to the cursor's row count, so filling it never triggers a resize.
          final List<FilterCount> _result = new ArrayList<FilterCount>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FilterCount _item;
            _item = new FilterCount();
            final int _tmpCategoryId;
            _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            _item.categoryId = _tmpCategoryId;
            final String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }
            _item.label = _tmpLabel;
            final double _tmpMinValue;
            // priceFrom and priceTo are read with getDouble and have no null check; only type is
            // checked for NULL.
            _tmpMinValue = _cursor.getDouble(_cursorIndexOfMinValue);
            _item.minValue = _tmpMinValue;
            final double _tmpMaxValue;
            _tmpMaxValue = _cursor.getDouble(_cursorIndexOfMaxValue);
            _item.maxValue = _tmpMaxValue;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<Integer> observeTotalCount() {
    final String _sql = "SELECT COUNT(id) FROM filter_count";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"filter_count"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getFilterCounts(final Continuation<? super List<FilterCount>> p1) {
    final String _sql = "SELECT * FROM filter_count";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FilterCount>>() {
      @Override
      public List<FilterCount> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndex(_cursor, "type");
          final int _cursorIndexOfMinValue = CursorUtil.getColumnIndex(_cursor, "priceFrom");
          final int _cursorIndexOfMaxValue = CursorUtil.getColumnIndex(_cursor, "priceTo");
          final List<FilterCount> _result = new ArrayList<FilterCount>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FilterCount _item;
            _item = new FilterCount();
            final int _tmpCategoryId;
            _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            _item.categoryId = _tmpCategoryId;
            final String _tmpLabel;
            if (_cursor.isNull(_cursorIndexOfLabel)) {
              _tmpLabel = null;
            } else {
              _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            }
            _item.label = _tmpLabel;
            final double _tmpMinValue;
            _tmpMinValue = _cursor.getDouble(_cursorIndexOfMinValue);
            _item.minValue = _tmpMinValue;
            final double _tmpMaxValue;
            _tmpMaxValue = _cursor.getDouble(_cursorIndexOfMaxValue);
            _item.maxValue = _tmpMaxValue;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, p1);
  }
}
