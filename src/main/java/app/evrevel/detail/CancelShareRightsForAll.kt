/*
 * Cancels the cart's share rights through the view model's use case, passing the cart's id and
 * access rights, then reports the outcome. On success it emits Unit on the dialog channel. Each
 * failure is mapped to a string key and emitted on the shopping channel.
 */
package app.evrevel.detail

import app.result2.Outcome
import app.evrevel.usecase.CancelShareRightsForUseCase
import app.solvibex.SharedCart

class CancelShareRightsForAll(
	private val viewModel: SharedCartDetailViewModel,
	private val request: SharedCart
) {
	suspend fun run() {
		val result = viewModel.cancelShareRightsForUseCase(
			CancelShareRightsForUseCase.CancelShareRightsForUseCaseParams(
				request.id,
				request.accessRights
			)
		)
		// This default is read only by the error branches, and each of them overwrites it before
		// emitting.
		var error = "t_connection_universal_title"
		when (result) {
			is Outcome.Success -> viewModel.dialogChannel.emit(
				Unit
			)
			is Outcome.Error -> {
				// Error codes with ordinals 25 and 26 get the timeout message
				error = when (result.code.ordinal) {
					25,
					26 -> "error.timeout.snackbar"
					else -> "t_connection_universal_title"
				}
				viewModel.shoppingChannel.emit(error)
			}
			is Outcome.SpecificError -> {
				// Specific error ordinals 0 and 2 get their own keys; ordinal 1 and every other
				// value fall back to the connection message.
				error = when (result.specificError.ordinal) {
					0 -> "t_shopping_list_not_found"
					2 -> "t_shopping_list_error_unauthorized"
					else -> "t_connection_universal_title"
				}
				viewModel.shoppingChannel.emit(error)
			}
		}
	}
}
