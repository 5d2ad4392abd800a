/*
 * Implements RemoteDataSource by forwarding each call straight to OffersApi, with no caching or
 * transformation. refreshUser maps to addFavorite and deleteEntry maps to removeFavorite. The
 * paging, update stream and id filtering calls pass through to their API counterparts.
 */
package app.favorites.repository

import app.paging2.CursorPagingResult
import app.remote.offers.OffersApi
import kotlinx.coroutines.flow.Flow
import remote.RemoteDataSource

class FavoritesRepositoryAdapter
    constructor(
        private val api: OffersApi,
    ) : RemoteDataSource {
        override suspend fun refreshUser(userId: String) {
            api.addFavorite(userId)
        }

        override suspend fun fetchPage(
            page: Int,
            userId: String?,
        ): CursorPagingResult<String> = api.getPagedFavorites(page, userId)

        override suspend fun observeUpdates(): Flow<Unit> = api.favoriteSubscription()

        override suspend fun filterIds(ids: List<String>): List<String> = api.getSelectedFavorites(ids)

        override suspend fun deleteEntry(userId: String) {
            api.removeFavorite(userId)
        }
    }
