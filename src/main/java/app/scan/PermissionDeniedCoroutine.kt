/*
 * Emits a single Unit onto the view model's permissionEvents flow.
 */
package app.scan

suspend fun permissionDeniedCoroutine(viewModel: ScanViewModel) {
    viewModel.permissionEvents.emit(Unit)
}
