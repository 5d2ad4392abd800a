/*
 * Sets the view model's tax mode to with-tax each time it is invoked.
 */
package app.bridavel

import app.catalog.TaxMode

class SelectWithTaxAction(
    private val dialog: PriceSettingsDialog,
) : () -> Unit {
    override fun invoke() = dialog.viewModel.setTaxMode(TaxMode.WithTax)
}
