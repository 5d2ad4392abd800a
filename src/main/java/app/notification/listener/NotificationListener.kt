/*
 * Callback invoked when notifications change, carrying the ScrollDirection that goes with the
 * change.
 */
package app.notification.listener

import app.paging.ScrollDirection

interface NotificationListener {
    fun onNotificationChanged(direction: ScrollDirection)
}
