/*
 * Exposes favorites and watchdog operations for user subscriptions. Favorites go through the
 * remote data source and watchdogs through the credit data source. Most mutations run inside
 * mutationRetry and then emit true on the matching signal flow. Queries run inside queryRetry, and
 * the list-based ones skip the repository for empty input. The observe methods pass repository
 * flows through throttleFirst(500).
 */
package app.subscription

import app.credit.data.CreditDataSource
import app.item.ItemKey
import app.result2.Result
import core.result.mutationRetry
import core.result.queryRetry
import extensions.throttleFirst
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import remote.RemoteDataSource

class UserManager(
    val favoritesRepository: RemoteDataSource,
    val watchdogRepository: CreditDataSource,
    ) {

    /**
     * These are SharedFlows with no replay. A value emitted while nothing collects is dropped, so
     * subscribers must already be collecting to see a change.
     */
    val favoritesChangedSignal = MutableSharedFlow<Boolean>()
    val watchdogChangedSignal = MutableSharedFlow<Boolean>()

    suspend fun findEnterpriseDealsInWatchdog(itemKeys: List<String>): List<String?> {
        // For an empty key list, this returns an empty list without calling the repository.
        return when (itemKeys.isNotEmpty()) {
            true -> queryRetry {
                watchdogRepository.findEnterpriseDeals(itemKeys)
            }
            else -> emptyList()
        }
    }

    suspend fun updateWatchdog(
        itemId: String,
        watchdogId: String?
    ): Result<String?> {
        // A non-null watchdogId removes that watchdog and returns Success(null). A null watchdogId
        // creates one for itemId and returns what addWatchdog returned.
        return if (watchdogId != null) {
            mutationRetry {
                watchdogRepository.removeWatchdog(watchdogId)
            }
            // The signal is emitted only after mutationRetry returns. If it throws, no change is
            // signalled.
            watchdogChangedSignal.emit(true)
            Result.Success(null)
        } else {
            val response = mutationRetry {
                watchdogRepository.addWatchdog(itemId)
            }
            watchdogChangedSignal.emit(true)
            Result.Success(response)
        }
    }

    suspend fun isEnterpriseDealInStockWatchdog(
        itemKeys: List<ItemKey>
    ): List<String> {
        return queryRetry {
            watchdogRepository.findEnterpriseDealsInStockWatchdog(itemKeys)
        }
    }

    suspend fun addFavorite(articleId: String) {
        mutationRetry {
            favoritesRepository.refreshUser(articleId)
        }

        // Emitted after the remote call, so collectors reacting to the signal see the completed
        // change.
        favoritesChangedSignal.emit(true)
    }

    suspend fun removeFavorite(articleId: String) {
        mutationRetry {
            favoritesRepository.deleteEntry(articleId)
        }
        favoritesChangedSignal.emit(true)
    }

    suspend fun filterFavoriteArticles(articleIds: List<String>): List<String> {
        // For example, an empty articleIds list yields an empty result without calling filterIds.
        return when (articleIds.isNotEmpty()) {
            true -> queryRetry {
                favoritesRepository.filterIds(
                    ids = articleIds
                )
            }

            else -> emptyList()
        }
    }

    suspend fun observeFavoritesChanged(): Flow<Unit> {
        return favoritesRepository.observeUpdates().throttleFirst(500)
    }

    // Updates the existing watchdog, or creates a new one when watchdogId is null
    suspend fun updateStockWatchdog(itemId: String, watchdogId: String?, price: String): String? {
        // Unlike updateWatchdog, neither branch is wrapped in a retry helper or emits
        // watchdogChangedSignal.
        return if (watchdogId != null) {
            watchdogRepository.updateStockWatchdog(watchdogId, price)
            null
        } else {
            watchdogRepository.addStockWatchdog(itemId, price)
        }
    }

    suspend fun getEnterpriseDealSubscription(): Flow<Boolean> {
        return watchdogRepository.observeEnterpriseDealSubscription().throttleFirst(500)
    }
}
