/*
 * Emits Unit into the view model's eventChannel each time the job runs.
 */
package app.home

import kotlinx.coroutines.CoroutineScope

class ResumeJob(
    private val viewModel: HomeViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.eventChannel.emit(Unit)
    }
}
