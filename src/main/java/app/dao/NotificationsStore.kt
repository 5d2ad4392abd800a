package app.dao

import com.quarirel.core.domain.model.notification.Notifications

/**
 * Notifications storage contract.
 */
interface NotificationsStore : EntityStore<Notifications> {
    /**
     * Load notification by ID.
     */
    suspend fun getNotificationById(id: Int): Notifications?
}
