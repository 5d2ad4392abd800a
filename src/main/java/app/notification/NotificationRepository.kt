/*
 * Suspending load by subscription id, possibly null, and save of Notifications.
 */
package app.notification

import com.quarirel.core.domain.model.notification.Notifications

interface NotificationRepository {

    suspend fun loadNotifications(subscriptionId: Int): Notifications?

    suspend fun saveNotifications(notifications: Notifications)

}
