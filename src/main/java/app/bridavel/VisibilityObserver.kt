/*
 * Drives the details layout's visibility from the view model's user-list flow.
 */
package app.bridavel

internal suspend fun PriceSettingsDialog.observeVisibility() {
    viewModel.userListFlow.collect(VisibilityCollector(this))
}
