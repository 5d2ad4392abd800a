package providers

import app.api.graphql.PriceUnit
import app.catalog.TaxMode
import app.catalog.UnitType

/**
 * The price unit that the data server prices articles in, from the app state's quantity and tax
 * mode (written from its callers: the class was missing).
 */
object PriceUnitMapper {
    fun toPriceUnit(quantity: UnitType, priceType: TaxMode): PriceUnit {
        val withTax = priceType == TaxMode.WithTax
        return when (quantity) {
            UnitType.Piece -> if (withTax) PriceUnit.UNIT_TAX else PriceUnit.UNIT
            UnitType.Package -> if (withTax) PriceUnit.PACKAGE_TAX else PriceUnit.PACKAGE
            UnitType.Unit -> if (withTax) PriceUnit.MUNIT_TAX else PriceUnit.MUNIT
        }
    }
}
