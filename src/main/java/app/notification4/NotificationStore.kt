/*
 * Implements NotificationRepository by delegating to the database's notifications DAO. Loading
 * looks a record up by id and returns the DAO's nullable result, and saving hands the object to
 * the DAO's update.
 */
package app.notification4

import app.notification.NotificationRepository
import com.quarirel.core.database.DB
import com.quarirel.core.domain.model.notification.Notifications

class NotificationStore(db: DB): NotificationRepository {
    private val notificationDao = db.notificationsStore
    override suspend fun loadNotifications(id: Int): Notifications? {
        return notificationDao.getNotificationById(id)
    }

    override suspend fun saveNotifications(notifications: Notifications) {
        notificationDao.update(notifications)
    }
}
