/*
 * Marks at most one of the three buttons as selected to match the emitted unit type: primary for
 * Piece, secondary for Package, tertiary for Unit.
 */
package app.bridavel

import app.catalog.UnitType
import binding.DetailScreenBinding
import kotlinx.coroutines.flow.FlowCollector

class UnitTypeCollector(
    private val dialog: PriceSettingsDialog,
) : FlowCollector<UnitType> {
    override suspend fun emit(value: UnitType) {
        val binding = dialog.binding
        dialog.setButtonSelected(binding.primaryButton, value == UnitType.Piece)
        dialog.setButtonSelected(binding.secondaryButton, value == UnitType.Package)
        dialog.setButtonSelected(binding.tertiaryButton, value == UnitType.Unit)
    }
}
