/*
 * Builds a paged stream of CatalogEntry for a string parameter, creating each paging source
 * through CategoryParamsLambda with the use case and the caller's scope.
 */
package myoffers.usecase

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.cart.api.CartApi
import app.media.model.CatalogEntry
import app.domain.usecase2.PagingUseCase
import app.repository2.AppRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class OfferFlowUseCase(
    internal val myOffersRepository: CartApi,
    internal val appStateRepository: AppRepository,
    coroutineDispatcher: CoroutineDispatcher,
) : PagingUseCase<String, CatalogEntry>(coroutineDispatcher) {

    override suspend fun perform(param: String, coroutineScope: CoroutineScope) =
        run {
            // Pages hold 20 items with no placeholders, prefetching 3 items ahead, and loading
            // starts from key 0.
            Pager(
                PagingConfig(pageSize = 20, enablePlaceholders = false, prefetchDistance = 3),
                0
            ) {
                // cachedIn keeps loaded pages in the given scope so that later collectors reuse
                // them instead of reloading.
                CategoryParamsLambda(param, this@OfferFlowUseCase, coroutineScope).invoke()
            }.flow.cachedIn(coroutineScope)
        }
}
