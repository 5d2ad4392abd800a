/*
 * Writes one FilterCount row inside a transaction through the DAO's insertion adapter.
 * FilterCountDao uses it for both insert and update, and if the insert throws, the transaction is
 * never marked successful and rolls back.
 */
package app.dao;

import com.quarirel.core.domain.model.category.FilterCount;
import kotlin.Unit;

import java.util.concurrent.Callable;

public final class FilterCountInsertCallable implements Callable {
  public final FilterCountDao dao;

  public final FilterCount filterCount;

  public FilterCountInsertCallable(FilterCountDao dao, FilterCount filterCount) {
    this.dao = dao;
    this.filterCount = filterCount;
  }

  @Override
  public Object call() throws Exception {
    dao.__db.beginTransaction();
    try {
      dao.__insertionAdapterOfFilterCount.insert(filterCount);
      dao.__db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      dao.__db.endTransaction();
    }
  }
}
