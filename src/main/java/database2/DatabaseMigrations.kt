/*
 * Holds one Room Migration per step from schema 40 up to 63, each running raw SQL that moves the
 * on-device tables one version forward. Room chains the registered steps in version order, so
 * upgrading from 50 runs 50→51, then 51→52 and so on, and each step assumes the schema the
 * previous one left. Columns are added with ALTER TABLE; changes SQLite's ALTER cannot make, such
 * as dropping a column or changing a type, rebuild the table instead: create a new table, copy the
 * rows, drop the old one, rename. Room then checks the final schema against its entities, so the
 * SQL must match them.
 */
package database2

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

// Schema migrations between consecutive database versions
object DatabaseMigrations {

    /**
     * The column is nullable on user but NOT NULL with DEFAULT 0 on bonusModule, because SQLite
     * only adds a NOT NULL column when a default can fill the existing rows.
     */
    @JvmField val migration40To41 = object : Migration(40, 41) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE 'user' ADD COLUMN 'toSpend' REAL")
            database.execSQL("ALTER TABLE 'bonusModule' ADD COLUMN 'toSpend' REAL NOT NULL DEFAULT 0")
        }
    }

    /**
     * Same pattern as 40→41, now for maxBonusAchieved; existing bonusModule rows read 0.
     */
    @JvmField val migration41To42 = object : Migration(41, 42) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE 'user' ADD COLUMN 'maxBonusAchieved' INTEGER")
            database.execSQL("ALTER TABLE 'bonusModule' ADD COLUMN 'maxBonusAchieved' INTEGER NOT NULL DEFAULT 0")
        }
    }

    /**
     * Existing rows get the state 'First', as do later inserts that leave the column out.
     */
    @JvmField val migration42To43 = object : Migration(42, 43) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE 'app_state' ADD COLUMN 'contacts_tutorial_state' TEXT NOT NULL DEFAULT 'First'")
        }
    }

    /**
     * Creates the table empty, with idAppMenuSection as its only key, so two sections can't share
     * an id.
     */
    @JvmField val migration43To44 = object : Migration(43, 44) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("CREATE TABLE 'appMenuSection' ('idAppMenuSection' INTEGER NOT NULL, 'dorder' INTEGER NOT NULL, 'translateKey' TEXT NOT NULL, 'icon' TEXT NOT NULL, PRIMARY KEY('idAppMenuSection'))")
        }
    }

    /**
     * Only user ids survive. They are copied into loggedUser before user is dropped, and swapping
     * those two steps would lose them. Every other dropped table loses its rows.
     */
    @JvmField val migration44To45 = object : Migration(44, 45) {
        override fun migrate(database: SupportSQLiteDatabase) {
            val db = database
            db.execSQL("CREATE TABLE 'loggedUser' ('id' INTEGER NOT NULL, PRIMARY KEY('id'))")
            db.execSQL("INSERT INTO 'loggedUser' ('id') SELECT id FROM user")
            db.execSQL("DROP TABLE 'user'")
            db.execSQL("DROP TABLE 'bonusModule'")
            db.execSQL("DROP TABLE 'bonusNonStandard'")
            db.execSQL("DROP TABLE 'bonusPaymentType'")
            db.execSQL("DROP TABLE 'user_card'")
            db.execSQL("DROP TABLE 'mediaItem'")
            db.execSQL("DROP TABLE 'mediaDataItem'")
            db.execSQL("DROP TABLE 'enterprisePrice'")
        }
    }

    /**
     * Makes no change, but still gives Room a step from 45 to 46, so the chain from older versions
     * has no gap.
     */
    @JvmField val migration45To46 = object : Migration(45, 46) {
        override fun migrate(database: SupportSQLiteDatabase) {
        }
    }

    /**
     * The default lets existing rows satisfy NOT NULL; 48→49 drops this table again.
     */
    @JvmField val migration46To47 = object : Migration(46, 47) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE 'jalveLix' ADD COLUMN 'discriminatorColumn' TEXT NOT NULL DEFAULT ''")
        }
    }

    @JvmField val migration47To48 = object : Migration(47, 48) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE 'beacon' ADD COLUMN 'rssi_1m' INTEGER")
        }
    }

    /**
     * IF EXISTS keeps this step from failing when the table is already gone.
     */
    @JvmField val migration48To49 = object : Migration(48, 49) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("DROP TABLE IF EXISTS 'jalveLix'")
        }
    }

    /**
     * Both columns start at 0 for existing rows; the rebuild in 50→51 discards them again.
     */
    @JvmField val migration49To50 = object : Migration(49, 50) {
        override fun migrate(database: SupportSQLiteDatabase) {
            val db = database
            db.execSQL("ALTER TABLE 'app_state' ADD COLUMN 'lastVersionCheck' INTEGER NOT NULL DEFAULT 0")
            db.execSQL("ALTER TABLE 'app_state' ADD COLUMN 'versionCheckFailed' INTEGER NOT NULL DEFAULT 0")
        }
    }

    /**
     * This rebuild keeps only the seven listed columns. Anything else on app_state, including
     * lastVersionCheck, versionCheckFailed and contacts_tutorial_state, is discarded along with
     * the old table.
     */
    @JvmField val migration50To51 = object : Migration(50, 51) {
        override fun migrate(database: SupportSQLiteDatabase) {
            val db = database
            db.execSQL("CREATE TABLE app_state_new (id INTEGER NOT NULL, actual_selected_business_id INTEGER, actual_selected_business_name TEXT, price_type TEXT NOT NULL, quantity TEXT NOT NULL, currency TEXT NOT NULL, locked INTEGER NOT NULL, PRIMARY KEY(id))")
            db.execSQL("INSERT INTO app_state_new (id, actual_selected_business_id, actual_selected_business_name, price_type, quantity, currency, locked) SELECT id, actual_selected_business_id, actual_selected_business_name, price_type, quantity, currency, locked FROM app_state")
            db.execSQL("DROP TABLE app_state")
            // The rename must come after the drop, since the name app_state stays taken until the
            // old table is gone.
            db.execSQL("ALTER TABLE app_state_new RENAME TO app_state")
        }
    }

    /**
     * Drops and recreates three tables instead of copying them, so every existing last_seen,
     * shoping_items and unapproved_cip row is lost.
     */
    @JvmField val migration51To52 = object : Migration(51, 52) {
        override fun migrate(database: SupportSQLiteDatabase) {
            val db = database
            db.execSQL("DROP TABLE last_seen")
            // The composite key allows one row per item_id and type pair, so the same item may
            // appear once under each type.
            db.execSQL("CREATE TABLE last_seen (item_id TEXT NOT NULL, type TEXT NOT NULL, timestamp INTEGER NOT NULL, PRIMARY KEY(item_id,type))")
            db.execSQL("DROP TABLE shoping_items")
            db.execSQL("CREATE TABLE shoping_items (id TEXT NOT NULL, amount INTEGER NOT NULL, timestamp INTEGER NOT NULL, bought INTEGER NOT NULL, PRIMARY KEY(id))")
            db.execSQL("DROP TABLE unapproved_cip")
            db.execSQL("CREATE TABLE unapproved_cip (itemId TEXT NOT NULL,id TEXT NOT NULL, cip_price REAL NOT NULL, package_count INTEGER NOT NULL, type TEXT NOT NULL ,time_created INTEGER NOT NULL, timestamp INTEGER NOT NULL, PRIMARY KEY(id))")
        }
    }

    /**
     * Every row already in shoping_items is labelled 'JalveLix', which is also the default for
     * later inserts that leave out type.
     */
    @JvmField val migration52To53 = object : Migration(52, 53) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE 'shoping_items' ADD COLUMN 'type' TEXT NOT NULL DEFAULT 'JalveLix'")
        }
    }

    /**
     * Moves the lock flag off app_state. The rebuild omits locked, and pin gains locked and
     * lock_time, both 0, so a lock recorded on app_state is not carried over.
     */
    @JvmField val migration53To54 = object : Migration(53, 54) {
        override fun migrate(database: SupportSQLiteDatabase) {
            val db = database
            db.execSQL("CREATE TABLE app_state_new (id INTEGER NOT NULL, actual_selected_business_id INTEGER, actual_selected_business_name TEXT, price_type TEXT NOT NULL, quantity TEXT NOT NULL, currency TEXT NOT NULL, PRIMARY KEY(id))")
            db.execSQL("INSERT INTO app_state_new (id, actual_selected_business_id, actual_selected_business_name, price_type, quantity, currency) SELECT id, actual_selected_business_id, actual_selected_business_name, price_type, quantity, currency FROM app_state")
            db.execSQL("DROP TABLE app_state")
            db.execSQL("ALTER TABLE app_state_new RENAME TO app_state")
            db.execSQL("ALTER TABLE 'pin' ADD COLUMN 'locked' INTEGER NOT NULL DEFAULT 0")
            db.execSQL("ALTER TABLE 'pin' ADD COLUMN 'lock_time' INTEGER NOT NULL DEFAULT 0")
        }
    }

    /**
     * This rebuild keeps id, pin, touchIdEnable and locked but discards lock_time, which was added
     * one step earlier. It also gives touchIdEnable and locked a default of 0.
     */
    @JvmField val migration54To55 = object : Migration(54, 55) {
        override fun migrate(database: SupportSQLiteDatabase) {
            val db = database
            db.execSQL("CREATE TABLE pin_new (id INTEGER NOT NULL, pin TEXT NOT NULL, touchIdEnable INTEGER NOT NULL DEFAULT 0, locked INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(id))")
            db.execSQL("INSERT INTO pin_new (id, pin, touchIdEnable, locked) SELECT id, pin, touchIdEnable, locked FROM pin")
            db.execSQL("DROP TABLE pin")
            db.execSQL("ALTER TABLE pin_new RENAME TO pin")
        }
    }

    /**
     * Creates the table empty; its business ids are INTEGER here and become TEXT in 62→63.
     */
    @JvmField val migration55To56 = object : Migration(55, 56) {
        override fun migrate(database: SupportSQLiteDatabase) {
            val db = database
            db.execSQL("CREATE TABLE temporary_business (id INTEGER NOT NULL, primary_selected_business_id INTEGER NOT NULL, primary_selected_business_name TEXT NOT NULL, temporary_selected_business_id INTEGER NOT NULL, temporary_selected_business_name TEXT NOT NULL, PRIMARY KEY(id))")
        }
    }

    /**
     * This rebuild copies only the six listed columns, so any other column on device_settings is
     * discarded. The copy fails if one of the six is missing from the old table.
     */
    @JvmField val migration56To57 = object : Migration(56, 57) {
        override fun migrate(database: SupportSQLiteDatabase) {
            val db = database
            db.execSQL("CREATE TABLE device_settings_temp (id INTEGER NOT NULL, application_key " +
                    "TEXT NOT NULL, device_key TEXT NOT NULL, language TEXT NOT NULL, public_token " +
                    "TEXT NOT NULL, device_token TEXT NOT NULL, PRIMARY KEY(id))")
            db.execSQL("INSERT INTO device_settings_temp (id, application_key, device_key, language, " +
                    "public_token, device_token) SELECT id, application_key, device_key, language, " +
                    "public_token, device_token FROM device_settings")
            db.execSQL("DROP TABLE device_settings")
            db.execSQL("ALTER TABLE device_settings_temp RENAME TO device_settings")
        }
    }

    /**
     * Old beacon rows, including rssi_1m from 47→48, are dropped rather than copied. The rename
     * succeeds only because beacon was dropped first.
     */
    @JvmField val migration57To58 = object : Migration(57, 58) {
        override fun migrate(database: SupportSQLiteDatabase) {
            val db = database
            db.execSQL("DROP TABLE beacon")
            db.execSQL("CREATE TABLE beacon_new (id TEXT NOT NULL, major INTEGER NOT NULL, minor" +
                    " INTEGER NOT NULL, uid TEXT NOT NULL, PRIMARY KEY(id))")
            db.execSQL("ALTER TABLE beacon_new RENAME TO beacon")
        }
    }

    /**
     * Existing rows get the column's default; 59→60 repeats the same pattern for refresh_token.
     */
    @JvmField val migration58To59 = object : Migration(58, 59) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE device_settings ADD COLUMN mobile_device_id TEXT NOT NULL DEFAULT ''")
        }
    }

    @JvmField val migration59To60 = object : Migration(59, 60) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE device_settings ADD COLUMN refresh_token TEXT NOT NULL DEFAULT ''")
        }
    }

    /**
     * This is a plain DROP without IF EXISTS, so the step needs unapproved_cip to exist, as 51→52
     * left it.
     */
    @JvmField val migration60To61 = object : Migration(60, 61) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("DROP TABLE unapproved_cip")
        }
    }

    /**
     * Replaces the loggedUser table from 44→45 with an empty user table. The logged ids are not
     * copied, and only companyId may be null.
     */
    @JvmField val migration61To62 = object : Migration(61, 62) {
        override fun migrate(database: SupportSQLiteDatabase) {
            val db = database
            db.execSQL("DROP TABLE loggedUser")
            db.execSQL("CREATE TABLE user (id INTEGER NOT NULL, type TEXT NOT NULL, name TEXT " +
                    "NOT NULL, surname TEXT NOT NULL, mobileNumber TEXT NOT NULL, email TEXT NOT " +
                    "NULL, groups TEXT NOT NULL, companyId INTEGER, PRIMARY KEY(id))")
        }
    }

    /**
     * Changes the business id columns from INTEGER to TEXT by rebuilding both tables and casting
     * during the copy, so 42 becomes '42'. A NULL actual_selected_business_id stays NULL, which
     * the nullable column allows.
     */
    @JvmField val migration62To63 = object : Migration(62, 63) {
        override fun migrate(database: SupportSQLiteDatabase) {
            val db = database

            db.execSQL("CREATE TABLE app_state_new (id INTEGER NOT NULL, actual_selected_business_id TEXT, " +
                    "actual_selected_business_name TEXT, price_type TEXT NOT NULL, quantity TEXT NOT NULL, " +
                    "currency TEXT NOT NULL,  PRIMARY KEY(id))")
            db.execSQL("INSERT INTO app_state_new (id, actual_selected_business_id, actual_selected_business_name, " +
                    "price_type, quantity, currency) SELECT id, CAST(actual_selected_business_id as TEXT), " +
                    "actual_selected_business_name, price_type, quantity, currency FROM app_state")
            db.execSQL("DROP TABLE app_state")
            db.execSQL("ALTER TABLE app_state_new RENAME TO app_state")

            db.execSQL("CREATE TABLE temporary_business_new (id INTEGER NOT NULL, primary_selected_business_id " +
                    "TEXT NOT NULL, primary_selected_business_name TEXT NOT NULL, temporary_selected_business_id " +
                    "TEXT NOT NULL, temporary_selected_business_name TEXT NOT NULL, PRIMARY KEY(id))")
            // Both ids are NOT NULL here, as in 55→56, so casting existing non-null integers keeps
            // every row valid.
            db.execSQL("INSERT INTO temporary_business_new (id, primary_selected_business_id, " +
                    "primary_selected_business_name, temporary_selected_business_id, " +
                    "temporary_selected_business_name) SELECT id, CAST(primary_selected_business_id as TEXT), " +
                    "primary_selected_business_name, CAST(temporary_selected_business_id as TEXT), " +
                    "temporary_selected_business_name FROM temporary_business")
            db.execSQL("DROP TABLE temporary_business")
            db.execSQL("ALTER TABLE temporary_business_new RENAME TO temporary_business")
        }
    }
}
