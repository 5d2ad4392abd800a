/*
 * Adds or removes a watchdog for pendingAction and then sets favoriteState from pendingText.
 * Without a pendingAction it returns at once. On success the returned value replaces pendingText.
 * On failure an error key is emitted and pendingText stays unchanged.
 */
package app.itemdetail

import app.result2.Result
import com.quarirel.core.domain.model.IdHelper

class WatchdogSubscription(
    private val viewModel: ItemDetailViewModel
) {
    suspend fun run() {
        val objectId = viewModel.pendingAction ?: return
        val watchdogData = IdHelper(objectId, viewModel.pendingText)
        when (val result = viewModel.addOrRemoveWatchdogUseCase(watchdogData)) {
            is Result.Failure -> {
                // Error codes at ordinals 25 and 26 get the timeout message
                val errorMessageKey = when (result.code.ordinal) {
                    25, 26 -> "error.timeout.snackbar"
                    else -> "t_connection_universal_title"
                }
                viewModel.sharedEvents.emit(errorMessageKey)
            }
            is Result.Success -> {
                viewModel.pendingText = result.value
            }
        }
        // This runs after either branch, so a failed call resets the icon that WatchdogClickAction
        // flipped to the last confirmed state.
        viewModel.favoriteState.value = viewModel.pendingText != null
    }
}
