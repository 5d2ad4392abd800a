/*
 * Holds the list's view holder type, defaulting to NOTIFICATION_HISTORY_ITEM_VIEW_HOLDER.
 */
package app.notificationhistory.ui

import app.notifications.ui.NotificationItemViewType

class NotificationHistoryConfig(
    val viewHolderType: NotificationItemViewType = NotificationItemViewType.NOTIFICATION_HISTORY_ITEM_VIEW_HOLDER
)
