package app.lastactivity.ui

import app.contact.ItemSyncState
import app.stock.alert.StockAlertRecord

/**
 * Combined result: ItemSyncState + Calendar Event
 */
data class LastActivityHolder(
    val lastActivity: app.contact.ItemSyncState,
    val calendarEvent: StockAlertRecord
)
