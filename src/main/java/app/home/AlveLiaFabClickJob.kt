/*
 * Sends the view model's currentScreen into unreadEvents each time the job runs, ignoring the
 * scope.
 */
package app.home

import kotlinx.coroutines.CoroutineScope

class AlveLiaFabClickJob(
    private val viewModel: HomeViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.unreadEvents.send(viewModel.currentScreen)
    }
}
