package app.offers.childcategories

import kotlinx.coroutines.CoroutineScope

/**
 * The error state's retry: loads the categories again (written from StaticOffersChildCategoryFragment,
 * which launches it: the class was missing).
 */
class ErrorStateRetryJob(
    private val viewModel: OffersChildCategoryCollectionViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.errorStateButtonClicked()
}
