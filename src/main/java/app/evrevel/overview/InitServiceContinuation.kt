/*
 * Coroutine body that clears the cache of the view model's shared cart service.
 */
package app.evrevel.overview

import kotlinx.coroutines.CoroutineScope

class InitServiceContinuation(
    private val viewModel: SharedCartOverviewViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sharedCartService.clearCache()
    }
}
