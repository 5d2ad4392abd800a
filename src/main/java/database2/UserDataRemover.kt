/*
 * Clears the stored users and then the stored PIN from the given database, one call after the
 * other.
 */
package database2

import com.quarirel.core.database.DB

object UserDataRemover {

    suspend fun removeAllUserData(db: DB) {
        db.userStore.clearUsers()
        db.pinStore.clearPin()
    }
}
