/*
 * Declares the app's Room database as an abstract RoomDatabase whose abstract properties each
 * return one data access store, covering menus, app state, pins, translations and the shopping
 * list among others. Callers hold one DB instance and reach each store's operations through these
 * properties, and a concrete subclass must supply all twelve.
 */
package com.quarirel.core.database

import app.dao.AppMenuSectionStore
import app.dao.AppMenuStore
import app.dao.AppStateStore
import app.dao.DeviceSettingsStore
import app.dao.FilterCountStore
import app.dao.LastSeenStore
import app.dao.NotificationsStore
import app.dao.PinStore
import app.dao.ShoppingListStore
import app.dao.TemporaryBusinessStore
import app.dao.TranslationStore
import app.dao.UserStore
import androidx.room.RoomDatabase

abstract class DB : RoomDatabase() {
    abstract val temporaryBusinessStore: TemporaryBusinessStore
    abstract val translationStore: TranslationStore
    abstract val userStore: UserStore
    abstract val appMenuStore: AppMenuStore
    abstract val appMenuSectionStore: AppMenuSectionStore
    abstract val appStateStore: AppStateStore
    abstract val deviceSettingsStore: DeviceSettingsStore
    abstract val filterCountStore: FilterCountStore
    abstract val lastSeenStore: LastSeenStore
    abstract val notificationsStore: NotificationsStore
    abstract val pinStore: PinStore
    abstract val shoppingListStore: ShoppingListStore
}
