/*
 * Contract for observing a first-start flag and marking it done.
 */
package app.prefs

import kotlinx.coroutines.flow.Flow

interface FirstStartStore {
    fun observeFirstStart(): Flow<Boolean>
    suspend fun markFirstStartDone()
}
