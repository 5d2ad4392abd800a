/*
 * Binds a TemporaryBusiness for INSERT OR REPLACE into temporary_business, so a record whose id
 * already exists replaces that row. getSelectedIndex fills id; p and q of getLeftItems fill the
 * primary id and name, and those of getRightItems fill the temporary ones.
 */
package app.dao;

import androidx.appcompat.widget.l_2;
import com.quarirel.core.domain.model.temporaryBusiness.TemporaryBusiness;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class TemporaryBusinessInsertAdapter extends EntityInsertionAdapter {
    public TemporaryBusinessInsertAdapter(final RoomDatabase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `temporary_business` (`id`,`primary_selected_business_id`,`primary_selected_business_name`,`temporary_selected_business_id`,`temporary_selected_business_name`) VALUES (?,?,?,?,?)";
    }

    @Override
    public void bind(final SupportSQLiteStatement stmt, final Object o) {
        // The cast throws ClassCastException for any other object, and the pair fields are cast to
        // String, which throws for any non-null value of another type.
        final TemporaryBusiness value = (TemporaryBusiness) o;
        stmt.bindLong(1, value.getSelectedIndex());
        final l_2 _tmpPrimaryBusiness = value.getLeftItems();
        // A null pair binds NULL to both of its columns, which getCurrent reads back as a null
        // pair. For example, a null left pair and a right pair with p "X" and q null bind NULL,
        // NULL, "X", NULL to indices 2 to 5.
        if (_tmpPrimaryBusiness != null) {
            if (_tmpPrimaryBusiness.p == null) {
                stmt.bindNull(2);
            } else {
                stmt.bindString(2, (String) _tmpPrimaryBusiness.p);
            }
            if (_tmpPrimaryBusiness.q == null) {
                stmt.bindNull(3);
            } else {
                stmt.bindString(3, (String) _tmpPrimaryBusiness.q);
            }
        } else {
            stmt.bindNull(2);
            stmt.bindNull(3);
        }
        final l_2 _tmpTemporaryBusiness = value.getRightItems();
        if (_tmpTemporaryBusiness != null) {
            if (_tmpTemporaryBusiness.p == null) {
                stmt.bindNull(4);
            } else {
                stmt.bindString(4, (String) _tmpTemporaryBusiness.p);
            }
            if (_tmpTemporaryBusiness.q == null) {
                stmt.bindNull(5);
            } else {
                stmt.bindString(5, (String) _tmpTemporaryBusiness.q);
            }
        } else {
            stmt.bindNull(4);
            stmt.bindNull(5);
        }
    }
}
