/*
 * Toggles the offer's favorite state through the view model. hasDiscount decides whether the add
 * or the remove use case runs, and it flips only when that use case succeeds. A failure sends an
 * error message key to actionChannel instead.
 */
package app.offerdetail

import app.result2.Result
import core.result.ErrorType

internal class FavoriteSubscriber(
    private val viewModel: IndividualOfferDetailViewModel
) {
    suspend operator fun invoke() {
        // With no title, neither use case runs and isWatchdogState is left as it was.
        val pId = viewModel.title ?: return
        if(!viewModel.hasDiscount) {
            when(val result = viewModel.addFavoriteUseCase(pId)) {
                is Result.Failure -> {
                    sendError(result.code)
                }
                is Result.Success -> {
                    viewModel.hasDiscount = true
                }
            }
        } else {
            when(val result = viewModel.removeFavoriteUseCase(pId)) {
                is Result.Failure -> {
                    sendError(result.code)
                }
                is Result.Success -> {
                    viewModel.hasDiscount = false
                }
            }
        }
        // This runs after either outcome, so after a failure the state is published again with its
        // unchanged value.
        viewModel.isWatchdogState.value = viewModel.hasDiscount
    }

    private suspend fun sendError(errorCode: ErrorType) {
        // ordinals 25 and 26 are the timeout error codes
        val sOrErr = when(errorCode.ordinal) {
            25, 26 -> {
                "error.timeout.snackbar"
            }
            else -> {
                "t_connection_universal_title"
            }
        }
        viewModel.actionChannel.emit(sOrErr)
    }

}
