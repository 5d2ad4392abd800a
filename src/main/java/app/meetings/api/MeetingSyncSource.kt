/*
 * Pairs a suspend refresh with a Flow whose Unit emissions carry no data.
 */
package app.meetings.api

import kotlinx.coroutines.flow.Flow

interface MeetingSyncSource {
    suspend fun refresh()

    fun observeChanges(): Flow<Unit>
}
