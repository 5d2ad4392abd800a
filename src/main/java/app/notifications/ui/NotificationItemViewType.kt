/*
 * Enumerates the row view types of the notification list, with one history-item entry.
 */
package app.notifications.ui

enum class NotificationItemViewType {
    NOTIFICATION_HISTORY_ITEM_VIEW_HOLDER,
}
