/*
 * Locks the view model's lockContainer each time the job runs; the scope is unused.
 */
package app.home

import kotlinx.coroutines.CoroutineScope

class AppBackgroundedJob(
    private val viewModel: HomeViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.lockContainer.lock()
    }
}
