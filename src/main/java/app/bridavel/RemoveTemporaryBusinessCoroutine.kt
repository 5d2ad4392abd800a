/*
 * Suspending extension that invokes the view model's resetTemporaryBusinessUseCase with Unit.
 */
package app.bridavel

internal suspend fun PriceSettingsViewModel.removeTemporaryBusiness() {
    resetTemporaryBusinessUseCase.invoke(Unit)
}
