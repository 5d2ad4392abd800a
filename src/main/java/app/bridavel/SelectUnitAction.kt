/*
 * Sets the view model's unit type to Unit each time it is invoked.
 */
package app.bridavel

import app.catalog.UnitType

class SelectUnitAction(
    private val dialog: PriceSettingsDialog,
) : () -> Unit {
    override fun invoke() = dialog.viewModel.setUnitType(UnitType.Unit)
}
