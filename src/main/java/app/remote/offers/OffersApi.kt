/*
 * Suspend operations for favorites: cursor-paged listing, lookup by an id list, a Flow of Unit
 * events, and adding or removing by device token.
 */
package app.remote.offers

import app.paging2.CursorPagingResult
import kotlinx.coroutines.flow.Flow

interface OffersApi {

    suspend fun getPagedFavorites(page: Int, cursor: String?): CursorPagingResult<String>

    suspend fun getSelectedFavorites(ids: List<String>): List<String>

    suspend fun favoriteSubscription(): Flow<Unit>

    suspend fun addFavorite(deviceToken: String): Unit

    suspend fun removeFavorite(deviceToken: String): Unit
}
