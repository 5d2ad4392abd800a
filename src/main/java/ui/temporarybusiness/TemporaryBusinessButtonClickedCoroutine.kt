/*
 * Saves the view model's nearest business, then emits an activation message key, and does nothing
 * when no business is set.
 */
package ui.temporarybusiness

suspend fun temporaryBusinessButtonClicked(viewModel: TemporaryBusinessViewModel) {
    val business = viewModel.nearestBusinesses.value ?: return
    viewModel.saveNearestBusinessToDbUseCase(business)
    viewModel.translationKeys.emit("t_temporary_business_activated")
}
