/*
 * Calls the view model's setCrashlyticsUserIdUseCase with Unit each time the job runs, ignoring
 * scope and result.
 */
package app.home

import kotlinx.coroutines.CoroutineScope

class CrashlyticsUserIdJob(
    private val viewModel: HomeViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setCrashlyticsUserIdUseCase(Unit)
    }
}
