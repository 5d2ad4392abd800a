package app.dao

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import com.quarirel.core.domain.model.appLock.Pin
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/**
 * The pin table: one row holds the pin, whether biometrics may unlock (touchIdEnable) and whether
 * the lock is on (locked). The store's names are paired with the columns as AppLockRepository reads
 * them: its pin flag is the touch ID switch, its biometric flag the lock.
 */
class PinDaoImpl(private val db: RoomDatabase) : PinStore {

    override fun observePinStates(): Flow<List<Boolean>> = observeFlags("locked")

    override fun observePinHistory(): Flow<List<Boolean>> = observeFlags("touchIdEnable")

    override suspend fun getPinHash(): String? = queryFirst("SELECT pin FROM pin LIMIT 1") { it.getString(0) }

    override suspend fun isPinEnabled(): Boolean =
        queryFirst("SELECT touchIdEnable FROM pin LIMIT 1") { it.getInt(0) != 0 } ?: false

    override suspend fun isBiometricEnabled(): Boolean =
        queryFirst("SELECT locked FROM pin LIMIT 1") { it.getInt(0) != 0 } ?: false

    override suspend fun clearPin() = write("DELETE FROM pin")

    override suspend fun setPinEnabled(enabled: Boolean) = write("UPDATE pin SET touchIdEnable = ?", if (enabled) 1 else 0)

    override suspend fun setBiometricEnabled(enabled: Boolean) =
        write("UPDATE pin SET locked = ?", if (enabled) 1 else 0)

    override suspend fun setPin(value: Pin) = write(
        "INSERT OR REPLACE INTO `pin` (`id`,`pin`,`touchIdEnable`,`locked`) VALUES (?,?,?,?)",
        value.pinId, value.pinCode, if (value.biometricEnabled) 1 else 0, if (value.pinEnabled) 1 else 0
    )

    private fun observeFlags(column: String): Flow<List<Boolean>> {
        val query = RoomSQLiteQuery.acquire("SELECT $column FROM pin", 0)
        return CoroutinesRoom.createFlow(db, false, arrayOf("pin"), Callable {
            db.query(query).use { cursor ->
                List(cursor.count) { cursor.moveToNext(); cursor.getInt(0) != 0 }
            }
        })
    }

    private suspend fun <T> queryFirst(sql: String, read: (android.database.Cursor) -> T): T? {
        val query = RoomSQLiteQuery.acquire(sql, 0)
        return CoroutinesRoom.execute(db, false, Callable {
            try {
                db.query(query).use { cursor -> if (cursor.moveToFirst() && !cursor.isNull(0)) read(cursor) else null }
            } finally {
                query.release()
            }
        })
    }

    private suspend fun write(sql: String, vararg args: Any) {
        CoroutinesRoom.execute(db, true, Callable {
            val statement = db.compileStatement(sql)
            args.forEachIndexed { index, arg ->
                when (arg) {
                    is Int -> statement.bindLong(index + 1, arg.toLong())
                    else -> statement.bindString(index + 1, arg.toString())
                }
            }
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
}
