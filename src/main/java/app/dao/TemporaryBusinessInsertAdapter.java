package app.dao;

import androidx.appcompat.widget.l_2;
import com.quarirel.core.domain.model.temporaryBusiness.TemporaryBusiness;
import app.lazy.j_2;
import app.lazy.r_2;
import database.e_2;

/**
 * Writes one TemporaryBusiness. INSERT OR REPLACE overwrites any row with the same id instead of
 * adding a second one.
 */
public final class TemporaryBusinessInsertAdapter extends j_2 {
    public TemporaryBusinessInsertAdapter(final r_2 __db) {
        super(__db);
    }

    @Override
    public String b() {
        return "INSERT OR REPLACE INTO `temporary_business` (`id`,`primary_selected_business_id`,`primary_selected_business_name`,`temporary_selected_business_id`,`temporary_selected_business_name`) VALUES (?,?,?,?,?)";
    }

    @Override
    public void d(final e_2 stmt, final Object o) {
        final TemporaryBusiness value = (TemporaryBusiness) o;
        // Bind indexes 1 to 5 follow the column list in b(). Reordering one without the other puts
        // values into the wrong columns.
        stmt.Q0(1, value.id);
        final l_2 _tmpPrimaryBusiness = value.primarySelectedBusiness;
        if (_tmpPrimaryBusiness != null) {
            if (_tmpPrimaryBusiness.p == null) {
                stmt.f0(2);
            } else {
                stmt.K(2, (String) _tmpPrimaryBusiness.p);
            }
            if (_tmpPrimaryBusiness.q == null) {
                stmt.f0(3);
            } else {
                stmt.K(3, (String) _tmpPrimaryBusiness.q);
            }
        } else {
            // A null pair writes NULL to both columns, and the readers turn that back into a null
            // pair. An l_2 whose p and q are both null also reads back as null.
            stmt.f0(2);
            stmt.f0(3);
        }
        final l_2 _tmpTemporaryBusiness = value.temporarySelectedBusiness;
        if (_tmpTemporaryBusiness != null) {
            if (_tmpTemporaryBusiness.p == null) {
                stmt.f0(4);
            } else {
                stmt.K(4, (String) _tmpTemporaryBusiness.p);
            }
            if (_tmpTemporaryBusiness.q == null) {
                stmt.f0(5);
            } else {
                stmt.K(5, (String) _tmpTemporaryBusiness.q);
            }
        } else {
            stmt.f0(4);
            stmt.f0(5);
        }
    }
}
