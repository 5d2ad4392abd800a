/*
 * Sets the tax mode to without-tax and then the unit type to Package, both through the dialog's
 * view model, on each call.
 */
package app.bridavel

import app.catalog.TaxMode
import app.catalog.UnitType

class SelectPackageWithoutTaxAction(
    private val dialog: PriceSettingsDialog,
) : () -> Unit {
    override fun invoke() {
        with(dialog) {
            viewModel.setTaxMode(TaxMode.WithOutTax)
            viewModel.setUnitType(UnitType.Package)
        }
    }
}
