package myoffers.usecase

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.cart.api.CartApi
import app.domain.usecase2.PagingUseCase
import app.repository2.AppRepository
import app.util.resultOf
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

internal class OfferFlowUseCase(
    private val myOffersRepository: CartApi,
    private val appStateRepository: AppRepository,
    coroutineDispatcher: CoroutineDispatcher,
) : PagingUseCase<String, CartItemEntity>(coroutineDispatcher) {

    /**
     * The Pager is built on each call, and cachedIn shares its pages with every collector for as
     * long as coroutineScope lives.
     */
    override suspend fun perform(param: String, coroutineScope: CoroutineScope) =
        resultOf {
            Pager(
                PagingConfig(pageSize = 20, enablePlaceholders = false, prefetchDistance = 3),
                0
            ) {
                // Paging calls this factory for a fresh source after every invalidation, so it
                // must never return a reused instance.
                CategoryParamsLambda(param, appStateRepository, myOffersRepository)
            }.flow.cachedIn(coroutineScope)
        }
}
