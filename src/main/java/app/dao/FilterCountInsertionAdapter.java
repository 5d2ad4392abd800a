/*
 * Supplies the OR REPLACE insert for filter_count and binds a FilterCount to it: categoryId goes
 * to id, label to type, and minValue and maxValue to priceFrom and priceTo.
 */
package app.dao;

import com.quarirel.core.domain.model.category.FilterCount;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;

public final class FilterCountInsertionAdapter extends EntityInsertionAdapter {
  public FilterCountInsertionAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `filter_count` (`id`,`type`,`priceFrom`,`priceTo`) VALUES (?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, Object entity) {
    FilterCount value = (FilterCount) entity;
    stmt.bindLong(1, value.categoryId);
    if (value.label == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.label);
    }
    // The prices are bound as plain doubles; label is the only field that can be stored as NULL.
    stmt.bindDouble(3, value.minValue);
    stmt.bindDouble(4, value.maxValue);
  }
}
