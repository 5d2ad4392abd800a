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

    /**
     * Writes the notification's row, adding it when it is not stored yet: the push handler saves a
     * notification that it did not find.
     */
    override suspend fun update(item: Notifications) {
        CoroutinesRoom.execute(db, true, Callable {
            db.compileStatement("INSERT OR REPLACE INTO notifications (`id`, `seen`) VALUES (?, ?)").use { statement ->
                statement.bindLong(1, item.count.toLong())
                statement.bindLong(2, if (item.hasUnread) 1L else 0L)
                statement.executeInsert()
            }
        })
    }
}
