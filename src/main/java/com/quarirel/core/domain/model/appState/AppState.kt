/*
 * Holds app state by id, with an optional group, a tax mode for prices, a unit type for quantity
 * and a currency label.
 */
package com.quarirel.core.domain.model.appState

import androidx.appcompat.widget.l_2
import app.catalog.TaxMode
import app.catalog.UnitType

class AppState (
    @JvmField var stateId: Int = -1,
    @JvmField var group: l_2? = null,
    @JvmField var priceType: TaxMode = TaxMode.WithOutTax,
    @JvmField var quantity: UnitType = UnitType.Package,
    @JvmField var currency: String = "K\u010d"
)
