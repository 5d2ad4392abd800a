package app.offers.childcategories

import kotlinx.coroutines.CoroutineScope

/**
 * Starts the categories' loading on each refresh event (written from StaticOffersChildCategoryFragment,
 * which launches it: the class was missing).
 */
class SubscribeToRefreshJob(
    private val viewModel: OffersChildCategoryCollectionViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.subscribeToRefresh()
}
