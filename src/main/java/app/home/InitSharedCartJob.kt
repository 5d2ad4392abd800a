package app.home

import kotlinx.coroutines.CoroutineScope

class InitSharedCartJob(
    private val viewModel: HomeViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only a logged-out session clears the shared cart cache.
        if (!viewModel.sharedCartService.isLoggedIn()) {
            viewModel.sharedCartService.clearCache()
        }
    }
}
