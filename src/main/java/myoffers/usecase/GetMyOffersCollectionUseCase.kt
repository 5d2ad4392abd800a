/*
 * Exposes a paged Flow of PlaybackEntry items for one offers collection, chosen by a numeric id
 * and a string key. perform hands createPagerWithDefaults a factory, and the pager calls it
 * whenever it needs a MyOffersCollectionPagingSource. Every source gets the same params, both
 * repositories and the caller's coroutine scope.
 */
package myoffers.usecase

import androidx.paging.PagingData
import app.cart.api.CartApi
import app.media.model.PlaybackEntry
import app.domain.usecase2.PagingUseCase
import app.myoffers.paging.MyOffersCollectionPagingSource
import app.paging.createPagerWithDefaults
import app.repository2.AppRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class GetMyOffersCollectionUseCase(
    private val myOffersRepository: CartApi,
    private val appStateRepository: AppRepository,
    coroutineDispatcher: CoroutineDispatcher
) : PagingUseCase<GetMyOffersCollectionUseCase.GetMyOffersCollectionUseCaseParams, PlaybackEntry>(coroutineDispatcher) {

    override suspend fun perform(
        params: GetMyOffersCollectionUseCaseParams,
        coroutineScope: CoroutineScope
    ): Flow<PagingData<PlaybackEntry>> {
        // The lambda captures params, so a source built later still uses the id and key from this
        // call.
        return createPagerWithDefaults {
            MyOffersCollectionPagingSource(
                categoryId = params.id,
                collectionKey = params.categoryKey,
                myOffersRepository = myOffersRepository,
                appStateRepository = appStateRepository,
                scope = coroutineScope
            )
        }
    }

    /**
     * Both fields may be null and are passed to the paging source unchanged.
     */
    data class GetMyOffersCollectionUseCaseParams(
        val id: Int?,
        val categoryKey: String?
    )
}
