/*
 * Binds an AppMenuSection to an insert-or-replace over four appMenuSection columns, by 1-based
 * position.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quarirel.core.domain.model.appMenu.AppMenuSection;

public final class AppMenuSectionInsertStatement extends EntityInsertionAdapter<AppMenuSection> {
    public AppMenuSectionInsertStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        // Bind indexes follow this column list: 1 idAppMenuSection, 2 dorder, 3 translateKey, 4
        // icon. A unique-key conflict replaces the stored row.
        return "INSERT OR REPLACE INTO `appMenuSection` (`idAppMenuSection`,`dorder`,`translateKey`,`icon`) VALUES (?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement supportSQLiteStatement, AppMenuSection appMenuSection) {
        supportSQLiteStatement.bindLong(1, (long) appMenuSection.getMenuId());
        supportSQLiteStatement.bindLong(2, (long) appMenuSection.getSortOrder());
        // The title is written into translateKey, and a null title becomes SQL NULL.
        if (appMenuSection.getTitle() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, appMenuSection.getTitle());
        }
        if (appMenuSection.getIcon() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, appMenuSection.getIcon());
        }
    }
}
