package app.converter

import app.catalog.TaxMode
import app.catalog.UnitType

/**
 * Room's type converters of the app state: the tax mode and the unit type are stored by their
 * labels.
 */
class DependencyContainer(val kind: Int) {
    fun taxModeToString(taxMode: TaxMode?): String? = taxMode?.label

    fun stringToTaxMode(value: String?): TaxMode =
        TaxMode.values().firstOrNull { it.label == value } ?: TaxMode.WithOutTax

    fun unitTypeToString(unitType: UnitType?): String? = unitType?.label
}
