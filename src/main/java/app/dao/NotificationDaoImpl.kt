package app.dao

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import com.quarirel.core.domain.model.notification.Notifications
import java.util.concurrent.Callable

/**
 * The notifications table: each notification by its id, and whether it was seen.
 */
class NotificationDaoImpl(private val db: RoomDatabase) : NotificationsStore {

    override suspend fun getNotificationById(id: Int): Notifications? {
        val query = RoomSQLiteQuery.acquire("SELECT `id`, `seen` FROM notifications WHERE id = ?", 1)
        query.bindLong(1, id.toLong())
        return CoroutinesRoom.execute(db, false, Callable {
            try {
                db.query(query).use { cursor ->
                    if (cursor.moveToFirst()) Notifications(cursor.getInt(0), cursor.getInt(1) != 0) else null
                }
            } finally {
                query.release()
            }
        })
    }
}
