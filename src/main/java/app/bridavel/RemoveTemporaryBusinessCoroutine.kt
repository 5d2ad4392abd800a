package app.bridavel

/**
 * Suspends until the reset use case returns; Unit is its only argument.
 */
internal suspend fun PriceSettingsViewModel2.removeTemporaryBusiness() {
    resetTemporaryBusinessUseCase.invoke(Unit)
}
