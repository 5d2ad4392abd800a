/*
 * Deletes the last activities of the pending business and shows the loading flag while the call
 * runs. It finishes the screen on success.
 */
package app.lastactivity.ui

import app.result2.Result

internal class DeleteLastActivitiesAction(private val viewModel: LastActivityViewModel) {
    suspend operator fun invoke() {
        viewModel.mutableIsLoading.value = true
        when (val result = viewModel.deleteLastActivitiesUseCase(viewModel.pendingBusinessId)) {
            is Result.Failure -> {
                viewModel.snackBarChannel.emit(
                    when (result.code.ordinal) {
                        // Ordinals 25 and 26 show the timeout key, and other error codes show the
                        // connection key.
                        25,
                        26 -> "error.timeout.snackbar"
                        else -> "t_connection_universal_title"
                    }
                )
            }
            is Result.Success -> {
                viewModel.mutableFinishEvents.send(Unit)
            }
            else -> {}
        }
        viewModel.mutableIsLoading.value = false
    }
}
