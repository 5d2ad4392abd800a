/*
 * Binds one AppMenu to an insert-or-replace over seven appMenu columns, by 1-based position.
 * AppMenuDao runs it once per list element.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quarirel.core.domain.model.appMenu.AppMenu;

public final class AppMenuInsertStatement extends EntityInsertionAdapter<AppMenu> {
    public AppMenuInsertStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        // The column order fixes the bind indexes below, from 1 for idAppMenu to 7 for menuType. A
        // row that conflicts on a unique key replaces the stored one rather than being rejected.
        return "INSERT OR REPLACE INTO `appMenu` (`idAppMenu`,`item`,`dorder`,`text`,`icon`,`active`,`menuType`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement supportSQLiteStatement, AppMenu appMenu) {
        // Integer fields are widened to long because SQLite binding only takes long values.
        supportSQLiteStatement.bindLong(1, (long) appMenu.getMenuId());
        // Null text is bound as SQL NULL, which the read side in AppMenuDao maps back to null.
        if (appMenu.getUrl() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, appMenu.getUrl());
        }
        supportSQLiteStatement.bindLong(3, (long) appMenu.getSortOrder());
        if (appMenu.getTitle() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, appMenu.getTitle());
        }
        if (appMenu.getIcon() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, appMenu.getIcon());
        }
        // The boolean is stored as 1 or 0, matching the non-zero test used when reading it back.
        supportSQLiteStatement.bindLong(6, appMenu.getVisible() ? 1 : 0);
        if (appMenu.getItemType() == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, appMenu.getItemType());
        }
    }
}
