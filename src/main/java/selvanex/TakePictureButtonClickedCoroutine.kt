/*
 * Signals a take-picture click by emitting Unit on the view model's snackbar event flow.
 */
package selvanex

suspend fun takePictureButtonClicked(viewModel: EditSharedCartViewModel) {
    viewModel.snackbarEvents.emit(Unit)
}
