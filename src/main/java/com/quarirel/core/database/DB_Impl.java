/*
 * Defines the SQLite schema of sixteen tables behind the app's Room database and hands out one
 * lazily built DAO per store interface. createOpenHelper wraps a RoomOpenHelper delegate that
 * creates, drops, validates and opens that schema. The delegate also relays each lifecycle event
 * to the callbacks held in mCallbacks. The table names recur in createAllTables, dropAllTables,
 * onValidateSchema, createInvalidationTracker and clearAllTables, so adding or renaming a table
 * means editing every one of those lists together. DAO getters share the volatile fields and lock
 * on this instance, so concurrent callers get the same object for each store.
 */
package com.quarirel.core.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.dao.AppMenuDao;
import app.dao.AppMenuSectionDao;
import app.dao.AppMenuSectionStore;
import app.dao.AppMenuStore;
import app.dao.AppStateDaoImpl;
import app.dao.AppStateStore;
import app.dao.BeaconStore;
import app.dao.DeviceSettingsDao;
import app.dao.DeviceSettingsStore;
import app.dao.FilterCountDao;
import app.dao.FilterCountStore;
import app.dao.LastSeenDaoImpl;
import app.dao.LastSeenStore;
import app.dao.NotificationCountStore;
import app.dao.NotificationDaoImpl;
import app.dao.NotificationsStore;
import app.dao.PinDaoImpl;
import app.dao.PinStore;
import app.dao.ShoppingItemDao;
import app.dao.ShoppingListStore;
import app.dao.StaticBannerStore;
import app.dao.StaticCategoryStore;
import app.dao.TemporaryBusinessDaoImpl;
import app.dao.TemporaryBusinessStore;
import app.dao.TranslationDao;
import app.dao.TranslationStore;
import app.dao.UserDao;
import app.dao.UserStore;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DB_Impl extends DB {
    /**
     * Each of these twelve fields caches one DAO built on first use by its getter below; volatile
     * lets the unlocked first read see an object that another thread fully constructed and
     * published inside the synchronized block.
     */
    public volatile AppMenuDao appMenuDao;
    public volatile AppMenuSectionDao appMenuSectionDao;
    public volatile TranslationDao translationDao;
    public volatile DeviceSettingsDao deviceSettingsDao;
    public volatile AppStateDaoImpl appStateDao;
    public volatile PinDaoImpl pinDao;
    public volatile LastSeenDaoImpl lastSeenDao;
    public volatile ShoppingItemDao shoppingItemDao;
    public volatile FilterCountDao filterCountDao;
    public volatile NotificationDaoImpl notificationDao;
    public volatile TemporaryBusinessDaoImpl temporaryBusinessDao;
    public volatile UserDao userDao;

    /**
     * Builds the helper that owns the database file; its callback is invoked when the file is
     * first opened, so table creation, migration checks and validation run then rather than here.
     */
    @Override
    @NonNull
    public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
        // 63 is the schema version handed to the delegate; RoomOpenHelper compares it with the
        // version stored in the file to choose between creating, migrating or just opening, then
        // checks the stored identity hash against the hashes passed after the delegate.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(63) {
            // Runs once for a new database file, creating every table and index with IF NOT EXISTS
            // so a partially built file does not fail on tables that are already there; the column
            // lists here must agree exactly with onValidateSchema or the next open reports a
            // mismatch.
            @Override
            public void createAllTables(@NonNull final SupportSQLiteDatabase _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `appMenu` (`idAppMenu` INTEGER NOT NULL, `item` TEXT NOT NULL, `dorder` INTEGER NOT NULL, `text` TEXT NOT NULL, `icon` TEXT NOT NULL, `active` INTEGER NOT NULL, `menuType` TEXT NOT NULL, PRIMARY KEY(`idAppMenu`))");
                // The dorder index is plain, while the item index is unique, so inserting two
                // appMenu rows with the same item value fails or replaces depending on the DAO's
                // conflict strategy.
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_appMenu_dorder` ON `appMenu` (`dorder`)");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_appMenu_item` ON `appMenu` (`item`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `translations` (`id_translation` INTEGER NOT NULL, `dkey` TEXT NOT NULL, `value` TEXT NOT NULL, `language` TEXT NOT NULL, PRIMARY KEY(`id_translation`))");
                // Composite unique index: the same dkey may appear once per language, e.g. one row
                // for a key in one language and another for the same key in a second language, but
                // not two rows for the same pair.
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_translations_dkey_language` ON `translations` (`dkey`, `language`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `device_settings` (`id` INTEGER NOT NULL, `application_key` TEXT NOT NULL, `device_key` TEXT NOT NULL, `mobile_device_id` TEXT NOT NULL, `language` TEXT NOT NULL, `public_token` TEXT NOT NULL, `device_token` TEXT NOT NULL, `refresh_token` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // The two actual_selected_business columns have no NOT NULL, unlike the rest,
                // which is why validation marks them as nullable.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `app_state` (`id` INTEGER NOT NULL, `price_type` TEXT NOT NULL, `quantity` TEXT NOT NULL, `currency` TEXT NOT NULL, `actual_selected_business_id` TEXT, `actual_selected_business_name` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `staticCategory` (`id` INTEGER NOT NULL, `drawableId` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `actionKey` TEXT NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `staticBanner` (`id` INTEGER NOT NULL, `drawableId` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `actionKey` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // Composite primary key in the order item_id then type; the same item_id can be
                // stored once for each type, and validation records these as key positions 1 and
                // 2.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `last_seen` (`timestamp` INTEGER NOT NULL, `item_id` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`item_id`, `type`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `shoping_items` (`id` TEXT NOT NULL, `amount` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `bought` INTEGER NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `pin` (`id` INTEGER NOT NULL, `pin` TEXT NOT NULL, `touchIdEnable` INTEGER NOT NULL, `locked` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `beacon` (`id` TEXT NOT NULL, `major` INTEGER NOT NULL, `minor` INTEGER NOT NULL, `uid` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // Same composite-key pattern as last_seen, with id first and type second;
                // priceFrom and priceTo are stored as REAL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `filter_count` (`id` INTEGER NOT NULL, `type` TEXT NOT NULL, `priceFrom` REAL NOT NULL, `priceTo` REAL NOT NULL, PRIMARY KEY(`id`, `type`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `notifications` (`id` INTEGER NOT NULL, `seen` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // The only table with AUTOINCREMENT, so SQLite never reuses an id from a deleted
                // row; validation only checks the column, not the AUTOINCREMENT keyword.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `notification_count` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `appMenuSection` (`idAppMenuSection` INTEGER NOT NULL, `dorder` INTEGER NOT NULL, `translateKey` TEXT NOT NULL, `icon` TEXT NOT NULL, PRIMARY KEY(`idAppMenuSection`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `temporary_business` (`id` INTEGER NOT NULL, `primary_selected_business_id` TEXT NOT NULL, `primary_selected_business_name` TEXT NOT NULL, `temporary_selected_business_id` TEXT NOT NULL, `temporary_selected_business_name` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // companyId is the one nullable column of user, matching the false notNull flag
                // used when validating it.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER NOT NULL, `type` TEXT NOT NULL, `name` TEXT NOT NULL, `surname` TEXT NOT NULL, `mobileNumber` TEXT NOT NULL, `email` TEXT NOT NULL, `groups` TEXT NOT NULL, `companyId` INTEGER, PRIMARY KEY(`id`))");
                // Bookkeeping table that Room reads on later opens; it is created alongside the
                // app tables so a new file is complete after this method.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single row for this id, so running creation again
                // overwrites the stored hash instead of failing on the primary key; the hash must
                // equal the identity hash passed to RoomOpenHelper.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '53e9586d61f0aa041353cd5217611fdd')");
            }

            // Removes every app table, then tells each callback the data was destroyed; tables are
            // dropped before the callbacks run so they see an empty schema.
            @Override
            public void dropAllTables(@NonNull final SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `appMenu`");
                _db.execSQL("DROP TABLE IF EXISTS `translations`");
                _db.execSQL("DROP TABLE IF EXISTS `device_settings`");
                _db.execSQL("DROP TABLE IF EXISTS `app_state`");
                _db.execSQL("DROP TABLE IF EXISTS `staticCategory`");
                _db.execSQL("DROP TABLE IF EXISTS `staticBanner`");
                _db.execSQL("DROP TABLE IF EXISTS `last_seen`");
                _db.execSQL("DROP TABLE IF EXISTS `shoping_items`");
                _db.execSQL("DROP TABLE IF EXISTS `pin`");
                _db.execSQL("DROP TABLE IF EXISTS `beacon`");
                _db.execSQL("DROP TABLE IF EXISTS `filter_count`");
                _db.execSQL("DROP TABLE IF EXISTS `notifications`");
                _db.execSQL("DROP TABLE IF EXISTS `notification_count`");
                _db.execSQL("DROP TABLE IF EXISTS `appMenuSection`");
                _db.execSQL("DROP TABLE IF EXISTS `temporary_business`");
                _db.execSQL("DROP TABLE IF EXISTS `user`");
                // mCallbacks may be null when no callbacks were registered, so the loop is guarded
                // rather than assuming a list exists.
                if (mCallbacks != null) {
                    // The size is read once before looping; callbacks are visited in registration
                    // order.
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull final SupportSQLiteDatabase _db) {
                // Tells every registered callback that the database file was created.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            // Nothing runs after migrations because the schema declares no FTS tables or views
            // that would need rebuilding.
            @Override
            public void onPostMigrate(@NonNull final SupportSQLiteDatabase _db) {
            }

            // Runs on every open, after any creation or migration has finished.
            @Override
            public void onOpen(@NonNull final SupportSQLiteDatabase _db) {
                // The opened database is stored before the invalidation tracker is set up, since
                // that setup and the callbacks that follow may use it.
                mDatabase = _db;
                // Prepares change tracking on this connection so observers of the tables listed in
                // createInvalidationTracker are notified of writes.
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            // Called before migrations run; it removes FTS content-sync triggers so a migration
            // does not trip over triggers left from an earlier schema.
            @Override
            public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Rebuilds the expected shape of each table and compares it with what TableInfo.read
            // finds in the file, checking tables in the same order as creation. The first mismatch
            // stops the check and returns failure with a message naming the table, its entity
            // class and both descriptions, which Room then reports when opening. A true result is
            // returned only when all sixteen tables match in columns, nullability, primary-key
            // positions, foreign keys and indices.
            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(
                    @NonNull final SupportSQLiteDatabase _db) {
                // The map's initial capacity is the column count; each Column gives name, SQL
                // type, not-null flag and primary-key position, where 0 means not part of the key
                // and 1 the first key column.
                final HashMap<String, TableInfo.Column> _columnsAppMenu = new HashMap<String, TableInfo.Column>(7);
                _columnsAppMenu.put("idAppMenu", new TableInfo.Column("idAppMenu", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAppMenu.put("item", new TableInfo.Column("item", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAppMenu.put("dorder", new TableInfo.Column("dorder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAppMenu.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAppMenu.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAppMenu.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAppMenu.put("menuType", new TableInfo.Column("menuType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAppMenu = new HashSet<TableInfo.ForeignKey>(0);
                // Index entries must match the CREATE INDEX statements by name, uniqueness,
                // columns and sort order, or equality fails even when the columns are identical.
                final HashSet<TableInfo.Index> _indicesAppMenu = new HashSet<TableInfo.Index>(2);
                _indicesAppMenu.add(new TableInfo.Index("index_appMenu_dorder", false, Arrays.asList("dorder"), Arrays.asList("ASC")));
                _indicesAppMenu.add(new TableInfo.Index("index_appMenu_item", true, Arrays.asList("item"), Arrays.asList("ASC")));
                final TableInfo _infoAppMenu = new TableInfo("appMenu", _columnsAppMenu, _foreignKeysAppMenu, _indicesAppMenu);
                // Reads the live table description from the database; for a table that does not
                // exist, this description will not equal the expected one, so a missing table also
                // fails validation.
                final TableInfo _existingAppMenu = TableInfo.read(_db, "appMenu");
                // Equality covers columns, foreign keys and indices together, so any one of them
                // differing triggers the failure result.
                if (!_infoAppMenu.equals(_existingAppMenu)) {
                    return new RoomOpenHelper.ValidationResult(false, "appMenu(com.quarirel.core.domain.model.appMenu.AppMenu).\n"
                            + " Expected:\n" + _infoAppMenu + "\n"
                            + " Found:\n" + _existingAppMenu);
                }
                // Only one index is declared, the unique composite on dkey and language, so the
                // set is sized for one entry.
                final HashMap<String, TableInfo.Column> _columnsTranslations = new HashMap<String, TableInfo.Column>(4);
                _columnsTranslations.put("id_translation", new TableInfo.Column("id_translation", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTranslations.put("dkey", new TableInfo.Column("dkey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTranslations.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTranslations.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTranslations = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTranslations = new HashSet<TableInfo.Index>(1);
                _indicesTranslations.add(new TableInfo.Index("index_translations_dkey_language", true, Arrays.asList("dkey", "language"), Arrays.asList("ASC", "ASC")));
                final TableInfo _infoTranslations = new TableInfo("translations", _columnsTranslations, _foreignKeysTranslations, _indicesTranslations);
                final TableInfo _existingTranslations = TableInfo.read(_db, "translations");
                if (!_infoTranslations.equals(_existingTranslations)) {
                    return new RoomOpenHelper.ValidationResult(false, "translations(com.quarirel.core.domain.model.translation.Translation).\n"
                            + " Expected:\n" + _infoTranslations + "\n"
                            + " Found:\n" + _existingTranslations);
                }
                // device_settings has no indices or foreign keys, so both sets are empty and only
                // the eight columns decide the comparison.
                final HashMap<String, TableInfo.Column> _columnsDeviceSettings = new HashMap<String, TableInfo.Column>(8);
                _columnsDeviceSettings.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDeviceSettings.put("application_key", new TableInfo.Column("application_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDeviceSettings.put("device_key", new TableInfo.Column("device_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDeviceSettings.put("mobile_device_id", new TableInfo.Column("mobile_device_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDeviceSettings.put("language", new TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDeviceSettings.put("public_token", new TableInfo.Column("public_token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDeviceSettings.put("device_token", new TableInfo.Column("device_token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDeviceSettings.put("refresh_token", new TableInfo.Column("refresh_token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDeviceSettings = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDeviceSettings = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDeviceSettings = new TableInfo("device_settings", _columnsDeviceSettings, _foreignKeysDeviceSettings, _indicesDeviceSettings);
                final TableInfo _existingDeviceSettings = TableInfo.read(_db, "device_settings");
                if (!_infoDeviceSettings.equals(_existingDeviceSettings)) {
                    return new RoomOpenHelper.ValidationResult(false, "device_settings(com.quarirel.core.domain.model.settings.DeviceSettings).\n"
                            + " Expected:\n" + _infoDeviceSettings + "\n"
                            + " Found:\n" + _existingDeviceSettings);
                }
                // The last two columns pass false for notNull, mirroring the nullable columns in
                // the CREATE statement; flipping either flag alone would make every existing
                // database fail this check.
                final HashMap<String, TableInfo.Column> _columnsAppState = new HashMap<String, TableInfo.Column>(6);
                _columnsAppState.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAppState.put("price_type", new TableInfo.Column("price_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAppState.put("quantity", new TableInfo.Column("quantity", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAppState.put("currency", new TableInfo.Column("currency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAppState.put("actual_selected_business_id", new TableInfo.Column("actual_selected_business_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAppState.put("actual_selected_business_name", new TableInfo.Column("actual_selected_business_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAppState = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAppState = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAppState = new TableInfo("app_state", _columnsAppState, _foreignKeysAppState, _indicesAppState);
                final TableInfo _existingAppState = TableInfo.read(_db, "app_state");
                if (!_infoAppState.equals(_existingAppState)) {
                    return new RoomOpenHelper.ValidationResult(false, "app_state(com.quarirel.core.domain.model.appState.AppState).\n"
                            + " Expected:\n" + _infoAppState + "\n"
                            + " Found:\n" + _existingAppState);
                }
                // staticCategory and staticBanner share an identical column layout but are
                // validated as separate tables, so a change to one must not be copied to the other
                // by accident.
                final HashMap<String, TableInfo.Column> _columnsStaticCategory = new HashMap<String, TableInfo.Column>(5);
                _columnsStaticCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStaticCategory.put("drawableId", new TableInfo.Column("drawableId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStaticCategory.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStaticCategory.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStaticCategory.put("actionKey", new TableInfo.Column("actionKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysStaticCategory = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesStaticCategory = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoStaticCategory = new TableInfo("staticCategory", _columnsStaticCategory, _foreignKeysStaticCategory, _indicesStaticCategory);
                final TableInfo _existingStaticCategory = TableInfo.read(_db, "staticCategory");
                if (!_infoStaticCategory.equals(_existingStaticCategory)) {
                    return new RoomOpenHelper.ValidationResult(false, "staticCategory(com.quarirel.core.domain.model.staticCategory.StaticCategory).\n"
                            + " Expected:\n" + _infoStaticCategory + "\n"
                            + " Found:\n" + _existingStaticCategory);
                }
                final HashMap<String, TableInfo.Column> _columnsStaticBanner = new HashMap<String, TableInfo.Column>(5);
                _columnsStaticBanner.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStaticBanner.put("drawableId", new TableInfo.Column("drawableId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStaticBanner.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStaticBanner.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStaticBanner.put("actionKey", new TableInfo.Column("actionKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysStaticBanner = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesStaticBanner = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoStaticBanner = new TableInfo("staticBanner", _columnsStaticBanner, _foreignKeysStaticBanner, _indicesStaticBanner);
                final TableInfo _existingStaticBanner = TableInfo.read(_db, "staticBanner");
                if (!_infoStaticBanner.equals(_existingStaticBanner)) {
                    return new RoomOpenHelper.ValidationResult(false, "staticBanner(com.quarirel.core.domain.model.staticBanner.StaticBanner).\n"
                            + " Expected:\n" + _infoStaticBanner + "\n"
                            + " Found:\n" + _existingStaticBanner);
                }
                // Key positions 1 and 2 follow the PRIMARY KEY(item_id, type) order; timestamp has
                // position 0 because it is not part of the key.
                final HashMap<String, TableInfo.Column> _columnsLastSeen = new HashMap<String, TableInfo.Column>(3);
                _columnsLastSeen.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLastSeen.put("item_id", new TableInfo.Column("item_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLastSeen.put("type", new TableInfo.Column("type", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLastSeen = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLastSeen = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLastSeen = new TableInfo("last_seen", _columnsLastSeen, _foreignKeysLastSeen, _indicesLastSeen);
                final TableInfo _existingLastSeen = TableInfo.read(_db, "last_seen");
                if (!_infoLastSeen.equals(_existingLastSeen)) {
                    return new RoomOpenHelper.ValidationResult(false, "last_seen(com.quarirel.core.domain.model.lastSeen.LastSeenItem).\n"
                            + " Expected:\n" + _infoLastSeen + "\n"
                            + " Found:\n" + _existingLastSeen);
                }
                // The table name is spelled shoping_items here as in the CREATE, DROP, tracker and
                // clear lists; all of them must use the same spelling.
                final HashMap<String, TableInfo.Column> _columnsShopingItems = new HashMap<String, TableInfo.Column>(5);
                _columnsShopingItems.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShopingItems.put("amount", new TableInfo.Column("amount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShopingItems.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShopingItems.put("bought", new TableInfo.Column("bought", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsShopingItems.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysShopingItems = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesShopingItems = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoShopingItems = new TableInfo("shoping_items", _columnsShopingItems, _foreignKeysShopingItems, _indicesShopingItems);
                final TableInfo _existingShopingItems = TableInfo.read(_db, "shoping_items");
                if (!_infoShopingItems.equals(_existingShopingItems)) {
                    return new RoomOpenHelper.ValidationResult(false, "shoping_items(com.quarirel.core.domain.model.shoppingList.ShoppingItem).\n"
                            + " Expected:\n" + _infoShopingItems + "\n"
                            + " Found:\n" + _existingShopingItems);
                }
                // pin is a single-column-key table; touchIdEnable and locked are stored as INTEGER
                // columns.
                final HashMap<String, TableInfo.Column> _columnsPin = new HashMap<String, TableInfo.Column>(4);
                _columnsPin.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPin.put("pin", new TableInfo.Column("pin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPin.put("touchIdEnable", new TableInfo.Column("touchIdEnable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPin.put("locked", new TableInfo.Column("locked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPin = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPin = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPin = new TableInfo("pin", _columnsPin, _foreignKeysPin, _indicesPin);
                final TableInfo _existingPin = TableInfo.read(_db, "pin");
                if (!_infoPin.equals(_existingPin)) {
                    return new RoomOpenHelper.ValidationResult(false, "pin(com.quarirel.core.domain.model.appLock.Pin).\n"
                            + " Expected:\n" + _infoPin + "\n"
                            + " Found:\n" + _existingPin);
                }
                // beacon's key is a TEXT id rather than an INTEGER, so its position-1 column is
                // declared with type TEXT.
                final HashMap<String, TableInfo.Column> _columnsBeacon = new HashMap<String, TableInfo.Column>(4);
                _columnsBeacon.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBeacon.put("major", new TableInfo.Column("major", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBeacon.put("minor", new TableInfo.Column("minor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBeacon.put("uid", new TableInfo.Column("uid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBeacon = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBeacon = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBeacon = new TableInfo("beacon", _columnsBeacon, _foreignKeysBeacon, _indicesBeacon);
                final TableInfo _existingBeacon = TableInfo.read(_db, "beacon");
                if (!_infoBeacon.equals(_existingBeacon)) {
                    return new RoomOpenHelper.ValidationResult(false, "beacon(com.quarirel.core.domain.model.beacons.Beacon).\n"
                            + " Expected:\n" + _infoBeacon + "\n"
                            + " Found:\n" + _existingBeacon);
                }
                // type gets key position 2 after id, matching PRIMARY KEY(id, type); priceFrom and
                // priceTo are the only REAL columns in the schema.
                final HashMap<String, TableInfo.Column> _columnsFilterCount = new HashMap<String, TableInfo.Column>(4);
                _columnsFilterCount.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFilterCount.put("type", new TableInfo.Column("type", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFilterCount.put("priceFrom", new TableInfo.Column("priceFrom", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFilterCount.put("priceTo", new TableInfo.Column("priceTo", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFilterCount = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFilterCount = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFilterCount = new TableInfo("filter_count", _columnsFilterCount, _foreignKeysFilterCount, _indicesFilterCount);
                final TableInfo _existingFilterCount = TableInfo.read(_db, "filter_count");
                if (!_infoFilterCount.equals(_existingFilterCount)) {
                    return new RoomOpenHelper.ValidationResult(false, "filter_count(com.quarirel.core.domain.model.category.FilterCount).\n"
                            + " Expected:\n" + _infoFilterCount + "\n"
                            + " Found:\n" + _existingFilterCount);
                }
                // Only id and seen are stored, so the check covers just these two columns.
                final HashMap<String, TableInfo.Column> _columnsNotifications = new HashMap<String, TableInfo.Column>(2);
                _columnsNotifications.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNotifications.put("seen", new TableInfo.Column("seen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysNotifications = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesNotifications = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoNotifications = new TableInfo("notifications", _columnsNotifications, _foreignKeysNotifications, _indicesNotifications);
                final TableInfo _existingNotifications = TableInfo.read(_db, "notifications");
                if (!_infoNotifications.equals(_existingNotifications)) {
                    return new RoomOpenHelper.ValidationResult(false, "notifications(com.quarirel.core.domain.model.notification.Notifications).\n"
                            + " Expected:\n" + _infoNotifications + "\n"
                            + " Found:\n" + _existingNotifications);
                }
                // The single id column is checked as a primary key; the AUTOINCREMENT keyword does
                // not appear in this description.
                final HashMap<String, TableInfo.Column> _columnsNotificationCount = new HashMap<String, TableInfo.Column>(1);
                _columnsNotificationCount.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationCount = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesNotificationCount = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoNotificationCount = new TableInfo("notification_count", _columnsNotificationCount, _foreignKeysNotificationCount, _indicesNotificationCount);
                final TableInfo _existingNotificationCount = TableInfo.read(_db, "notification_count");
                if (!_infoNotificationCount.equals(_existingNotificationCount)) {
                    return new RoomOpenHelper.ValidationResult(false, "notification_count(com.quarirel.core.domain.model.notification.NotificationCount).\n"
                            + " Expected:\n" + _infoNotificationCount + "\n"
                            + " Found:\n" + _existingNotificationCount);
                }
                // appMenuSection has no index on dorder, unlike appMenu, so its index set is
                // empty.
                final HashMap<String, TableInfo.Column> _columnsAppMenuSection = new HashMap<String, TableInfo.Column>(4);
                _columnsAppMenuSection.put("idAppMenuSection", new TableInfo.Column("idAppMenuSection", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAppMenuSection.put("dorder", new TableInfo.Column("dorder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAppMenuSection.put("translateKey", new TableInfo.Column("translateKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAppMenuSection.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAppMenuSection = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAppMenuSection = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAppMenuSection = new TableInfo("appMenuSection", _columnsAppMenuSection, _foreignKeysAppMenuSection, _indicesAppMenuSection);
                final TableInfo _existingAppMenuSection = TableInfo.read(_db, "appMenuSection");
                if (!_infoAppMenuSection.equals(_existingAppMenuSection)) {
                    return new RoomOpenHelper.ValidationResult(false, "appMenuSection(com.quarirel.core.domain.model.appMenu.AppMenuSection).\n"
                            + " Expected:\n" + _infoAppMenuSection + "\n"
                            + " Found:\n" + _existingAppMenuSection);
                }
                // All four business columns are not-null here, unlike the nullable pair in
                // app_state.
                final HashMap<String, TableInfo.Column> _columnsTemporaryBusiness = new HashMap<String, TableInfo.Column>(5);
                _columnsTemporaryBusiness.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTemporaryBusiness.put("primary_selected_business_id", new TableInfo.Column("primary_selected_business_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTemporaryBusiness.put("primary_selected_business_name", new TableInfo.Column("primary_selected_business_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTemporaryBusiness.put("temporary_selected_business_id", new TableInfo.Column("temporary_selected_business_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTemporaryBusiness.put("temporary_selected_business_name", new TableInfo.Column("temporary_selected_business_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTemporaryBusiness = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTemporaryBusiness = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTemporaryBusiness = new TableInfo("temporary_business", _columnsTemporaryBusiness, _foreignKeysTemporaryBusiness, _indicesTemporaryBusiness);
                final TableInfo _existingTemporaryBusiness = TableInfo.read(_db, "temporary_business");
                if (!_infoTemporaryBusiness.equals(_existingTemporaryBusiness)) {
                    return new RoomOpenHelper.ValidationResult(false, "temporary_business(com.quarirel.core.domain.model.temporaryBusiness.TemporaryBusiness).\n"
                            + " Expected:\n" + _infoTemporaryBusiness + "\n"
                            + " Found:\n" + _existingTemporaryBusiness);
                }
                // companyId is the only column checked with notNull false, matching its CREATE
                // definition without NOT NULL.
                final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(8);
                _columnsUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("surname", new TableInfo.Column("surname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("mobileNumber", new TableInfo.Column("mobileNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("groups", new TableInfo.Column("groups", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUser.put("companyId", new TableInfo.Column("companyId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
                final TableInfo _existingUser = TableInfo.read(_db, "user");
                if (!_infoUser.equals(_existingUser)) {
                    return new RoomOpenHelper.ValidationResult(false, "user(com.quarirel.core.domain.model.user.User).\n"
                            + " Expected:\n" + _infoUser + "\n"
                            + " Found:\n" + _existingUser);
                }
                // Reached only when every table matched; null is passed as the message because
                // there is nothing to report.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "53e9586d61f0aa041353cd5217611fdd", "bd5029210155f99cec82fa0fa15a226f");
        // The file name comes from the caller's configuration and the delegate above becomes the
        // open callback; the helper is built by whatever factory the configuration supplies.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).noBackupDirectory(false).build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    /**
     * Lists the tables whose writes are tracked so observers can be told which tables changed; the
     * shadow-table and view maps are empty because the schema has no FTS tables or views.
     */
    @Override
    @NonNull
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // A table left out of this list would still work for queries, but observers of it would
        // never be notified of changes.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "appMenu","translations","device_settings","app_state","staticCategory","staticBanner","last_seen","shoping_items","pin","beacon","filter_count","notifications","notification_count","appMenuSection","temporary_business","user");
    }

    /**
     * Empties every table in one transaction, then reclaims the space unless a transaction is
     * still open.
     */
    @Override
    public void clearAllTables() {
        // Deleting everything and vacuuming can take a long time, so calling this on the main
        // thread is rejected before any work starts.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete loop runs inside one transaction, so a failure part-way rolls back and
            // leaves no table half cleared.
            super.beginTransaction();
            // The list must name the same sixteen tables as the schema; there are no foreign keys,
            // so the delete order does not matter.
            for (String table : new String[] {"appMenu", "translations", "device_settings", "app_state", "staticCategory", "staticBanner", "last_seen", "shoping_items", "pin", "beacon", "filter_count", "notifications", "notification_count", "appMenuSection", "temporary_business", "user"}) {
                _db.execSQL("DELETE FROM `" + table + "`");
            }
            // Marks the transaction to commit; if any DELETE throws, this line is skipped and
            // endTransaction rolls back.
            super.setTransactionSuccessful();
        } finally {
            // endTransaction runs even on failure so the connection is never left holding an open
            // transaction.
            super.endTransaction();
            // Forces a full write-ahead-log checkpoint so deleted pages are moved into the main
            // file; the returned cursor is closed at once because only the side effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when an enclosing
            // transaction is still open, for example when this is called from within another one.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Maps each store interface to the type converters it needs; every list is empty, so none of
     * these stores requires a converter.
     */
    @Override
    @NonNull
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(AppMenuStore.class, Collections.emptyList());
        _typeConvertersMap.put(AppMenuSectionStore.class, Collections.emptyList());
        _typeConvertersMap.put(StaticCategoryStore.class, Collections.emptyList());
        _typeConvertersMap.put(StaticBannerStore.class, Collections.emptyList());
        _typeConvertersMap.put(TranslationStore.class, Collections.emptyList());
        _typeConvertersMap.put(DeviceSettingsStore.class, Collections.emptyList());
        _typeConvertersMap.put(AppStateStore.class, Collections.emptyList());
        _typeConvertersMap.put(TemporaryBusinessStore.class, Collections.emptyList());
        _typeConvertersMap.put(LastSeenStore.class, Collections.emptyList());
        _typeConvertersMap.put(ShoppingListStore.class, Collections.emptyList());
        _typeConvertersMap.put(BeaconStore.class, Collections.emptyList());
        _typeConvertersMap.put(FilterCountStore.class, Collections.emptyList());
        _typeConvertersMap.put(NotificationsStore.class, Collections.emptyList());
        _typeConvertersMap.put(NotificationCountStore.class, Collections.emptyList());
        _typeConvertersMap.put(PinStore.class, Collections.emptyList());
        _typeConvertersMap.put(UserStore.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    /**
     * No auto-migration specs are declared, so the returned set is always empty.
     */
    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    /**
     * Returns an empty list, so moving between schema versions relies on whatever migrations the
     * database builder provides.
     */
    @Override
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return Arrays.asList(new Migration[0]);
    }

    /**
     * Double-checked lazy creation: a non-null field is returned without locking, otherwise the
     * field is checked again under the lock so two threads racing here still build only one
     * AppMenuDao. The same pattern repeats in every getter below.
     */
    @Override
    public AppMenuStore getAppMenuStore() {
        if (appMenuDao != null) {
            return appMenuDao;
        } else {
            synchronized(this) {
                if(appMenuDao == null) {
                    // The DAO is given this database, so it runs its queries and transactions
                    // through the same open helper.
                    appMenuDao = new AppMenuDao(this);
                }
                return appMenuDao;
            }
        }
    }

    /**
     * Same locked lazy creation as getAppMenuStore; it always returns the single AppMenuSectionDao
     * cached for this database instance.
     */
    @Override
    public AppMenuSectionStore getAppMenuSectionStore() {
        if (appMenuSectionDao != null) {
            return appMenuSectionDao;
        } else {
            synchronized(this) {
                if(appMenuSectionDao == null) {
                    appMenuSectionDao = new AppMenuSectionDao(this);
                }
                return appMenuSectionDao;
            }
        }
    }

    /**
     * Lazily builds one TranslationDao under this instance's lock and returns the cached one
     * afterwards.
     */
    @Override
    public TranslationStore getTranslationStore() {
        if (translationDao != null) {
            return translationDao;
        } else {
            synchronized(this) {
                if(translationDao == null) {
                    translationDao = new TranslationDao(this);
                }
                return translationDao;
            }
        }
    }

    /**
     * Lazily builds one DeviceSettingsDao under this instance's lock; later calls skip the lock
     * once the field is set.
     */
    @Override
    public DeviceSettingsStore getDeviceSettingsStore() {
        if (deviceSettingsDao != null) {
            return deviceSettingsDao;
        } else {
            synchronized(this) {
                if(deviceSettingsDao == null) {
                    deviceSettingsDao = new DeviceSettingsDao(this);
                }
                return deviceSettingsDao;
            }
        }
    }

    /**
     * The field holds the concrete AppStateDaoImpl, while callers receive it through the
     * AppStateStore interface.
     */
    @Override
    public AppStateStore getAppStateStore() {
        if (appStateDao != null) {
            return appStateDao;
        } else {
            synchronized(this) {
                if(appStateDao  == null) {
                    appStateDao = new AppStateDaoImpl(this);
                }
                return appStateDao;
            }
        }
    }

    /**
     * Lazily builds one PinDaoImpl and returns it as the PinStore interface.
     */
    @Override
    public PinStore getPinStore() {
        if (pinDao != null) {
            return pinDao;
        } else {
            synchronized(this) {
                if(pinDao == null) {
                    pinDao = new PinDaoImpl(this);
                }
                return pinDao;
            }
        }
    }

    /**
     * Lazily builds one LastSeenDaoImpl; the second null check inside the lock prevents a
     * duplicate when two threads arrive together.
     */
    @Override
    public LastSeenStore getLastSeenStore() {
        if (lastSeenDao != null) {
            return lastSeenDao;
        } else {
            synchronized(this) {
                if(lastSeenDao == null) {
                    lastSeenDao = new LastSeenDaoImpl(this);
                }
                return lastSeenDao;
            }
        }
    }

    /**
     * Returns the shared ShoppingItemDao as the ShoppingListStore, building it on first call.
     */
    @Override
    public ShoppingListStore getShoppingListStore() {
        if (shoppingItemDao != null) {
            return shoppingItemDao;
        } else {
            synchronized(this) {
                if(shoppingItemDao == null) {
                    shoppingItemDao = new ShoppingItemDao(this);
                }
                return shoppingItemDao;
            }
        }
    }

    /**
     * Lazily builds one FilterCountDao under this instance's lock.
     */
    @Override
    public FilterCountStore getFilterCountStore() {
        if (filterCountDao != null) {
            return filterCountDao;
        } else {
            synchronized(this) {
                if(filterCountDao == null) {
                    filterCountDao = new FilterCountDao(this);
                }
                return filterCountDao;
            }
        }
    }

    /**
     * Returns the shared NotificationDaoImpl as the NotificationsStore, building it on first call.
     */
    @Override
    public NotificationsStore getNotificationsStore() {
        if (notificationDao != null) {
            return notificationDao;
        } else {
            synchronized(this) {
                if(notificationDao == null) {
                    notificationDao = new NotificationDaoImpl(this);
                }
                return notificationDao;
            }
        }
    }

    /**
     * Lazily builds one TemporaryBusinessDaoImpl under this instance's lock.
     */
    @Override
    public TemporaryBusinessStore getTemporaryBusinessStore() {
        if (temporaryBusinessDao != null) {
            return temporaryBusinessDao;
        } else {
            synchronized(this) {
                if(temporaryBusinessDao == null) {
                    temporaryBusinessDao = new TemporaryBusinessDaoImpl(this);
                }
                return temporaryBusinessDao;
            }
        }
    }

    /**
     * Lazily builds one UserDao; once created, every later call returns that same instance without
     * locking.
     */
    @Override
    public UserStore getUserStore() {
        if (userDao != null) {
            return userDao;
        } else {
            synchronized(this) {
                if(userDao == null) {
                    userDao = new UserDao(this);
                }
                return userDao;
            }
        }
    }
}
