package app.dao

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import com.quarirel.core.domain.model.lastSeen.LastSeenItem
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/**
 * The last_seen table: which items were seen, of which type, and when; newest first.
 */
class LastSeenDaoImpl(private val db: RoomDatabase) : LastSeenStore {

    override fun observeLastSeen(): Flow<List<LastSeenItem>> {
        val query = RoomSQLiteQuery.acquire(SELECT_ALL, 0)
        return CoroutinesRoom.createFlow(db, false, arrayOf("last_seen"), Callable { read(query) })
    }

    override suspend fun getLastSeenIds(): List<LastSeenItem> {
        val query = RoomSQLiteQuery.acquire(SELECT_ALL, 0)
        return CoroutinesRoom.execute(db, false, Callable {
            try {
                read(query)
            } finally {
                query.release()
            }
        })
    }

    override suspend fun removeIds(ids: List<String>) {
        CoroutinesRoom.execute(db, true, Callable {
            val placeholders = ids.joinToString(",") { "?" }
            val statement = db.compileStatement("DELETE FROM last_seen WHERE item_id IN ($placeholders)")
            ids.forEachIndexed { index, id -> statement.bindString(index + 1, id) }
            db.beginTransaction()
            try {
                statement.executeUpdateDelete()
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
                statement.close()
            }
        })
    }

    /** Records the item as seen at its timestamp, replacing an earlier visit of the same item and type. */
    override suspend fun update(item: LastSeenItem) {
        CoroutinesRoom.execute(db, true, Callable {
            val statement = db.compileStatement("INSERT OR REPLACE INTO last_seen (`timestamp`, `item_id`, `type`) VALUES (?, ?, ?)")
            statement.bindLong(1, item.timestamp)
            statement.bindString(2, item.itemId)
            statement.bindString(3, item.seenType)
            db.beginTransaction()
            try {
                statement.executeInsert()
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
                statement.close()
            }
        })
    }

    private fun read(query: RoomSQLiteQuery): List<LastSeenItem> = db.query(query).use { cursor ->
        val list = ArrayList<LastSeenItem>(cursor.count)
        while (cursor.moveToNext()) {
            list.add(LastSeenItem().apply {
                timestamp = cursor.getLong(0)
                itemId = cursor.getString(1)
                seenType = cursor.getString(2)
            })
        }
        list
    }

    private companion object {
        const val SELECT_ALL = "SELECT `timestamp`, `item_id`, `type` FROM last_seen ORDER BY `timestamp` DESC"
    }
}
