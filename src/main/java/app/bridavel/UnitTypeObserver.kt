package app.bridavel

/**
 * Feeds the view model's price-type flow into the unit button highlighting.
 */
internal suspend fun PriceSettingsDialog.observeUnitType() {
    viewModel.priceTypeFlow.collect(UnitTypeCollector(this))
}
