/*
 * Adds or removes the watchdog for the current offer through one use case, keyed by title and
 * validTo. The value the use case returns becomes the new validTo.
 */
package app.offerdetail

import app.result2.Result
import com.quarirel.core.domain.model.IdHelper

internal class WatchdogSubscriber(
    private val viewModel: IndividualOfferDetailViewModel
) {
    suspend operator fun invoke() {
        // A null title returns before the use case runs, leaving validTo and isFavoriteState
        // untouched.
        val idHelper = IdHelper(
            objectId = viewModel.title ?: return,
            secondaryId = viewModel.validTo
        )
        when(val result = viewModel.addOrRemoveWatchdogUseCase(idHelper)) {
            is Result.Failure -> {
                // ordinals 25 and 26 are the timeout error codes
                val sorErr = when(result.code.ordinal) {
                    25, 26 -> {
                        "error.timeout.snackbar"
                    }
                    else -> {
                        "t_connection_universal_title"
                    }
                }
                viewModel.actionChannel.emit(sorErr)
            }
            is Result.Success -> {
                viewModel.validTo = result.value
            }
        }
        // After a failure validTo keeps its old value, so the state is published unchanged. After
        // a success, a null result sets the state to false.
        viewModel.isFavoriteState.value = viewModel.validTo != null
    }
}
