/*
 * Runs getMyActionsClickUseCase and sends its value to actionEvent when it succeeds.
 */
package app.home

import app.result2.Result
import kotlinx.coroutines.CoroutineScope

class MyActionsClickedJob(
    private val viewModel: HomeViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A Failure is dropped with no event or state change.
        when (val result = viewModel.getMyActionsClickUseCase(Unit)) {
            is Result.Success -> viewModel.actionEvent.send(result.value)
            is Result.Failure -> Unit
        }
    }
}
