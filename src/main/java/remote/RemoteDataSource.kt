/*
 * Suspend contract that a remote backend implements; fetchPage pages by an integer index plus an
 * optional cursor and returns string items.
 */
package remote

import app.paging2.CursorPagingResult
import kotlinx.coroutines.flow.Flow

interface RemoteDataSource {
    suspend fun refreshUser(userId: String)
    suspend fun fetchPage(page: Int, cursor: String?): CursorPagingResult<String>
    suspend fun observeUpdates(): Flow<Unit>
    suspend fun filterIds(ids: List<String>): List<String>
    suspend fun deleteEntry(id: String)
}
