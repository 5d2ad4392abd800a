/*
 * Wraps one category key, an OfferFlowUseCase and a coroutine scope as a zero-argument factory
 * that builds a VirtualBannerCollectionPagingSource.
 */
package myoffers.usecase

import app.myoffers.paging.VirtualBannerCollectionPagingSource
import kotlinx.coroutines.CoroutineScope

internal class CategoryParamsLambda(
    private val key: String,
    private val params: OfferFlowUseCase,
    private val scope: CoroutineScope
) : () -> VirtualBannerCollectionPagingSource {
    /**
     * Each call returns a new source, and the two repositories are read from params at the moment
     * of the call, not when this object is built.
     */
    override fun invoke(): VirtualBannerCollectionPagingSource {
        return VirtualBannerCollectionPagingSource(
            categoryId = key,
            myOffersRepository = params.myOffersRepository,
            appStateRepository = params.appStateRepository,
            scope = scope
        )
    }

}
