package app.dao

import com.quarirel.core.domain.model.notification.NotificationCount

/**
 * Notification count write contract.
 */
interface NotificationCountStore : EntityStore<NotificationCount>
