package com.quarirel.core.domain.model.appState

import androidx.appcompat.widget.l_2
import app.catalog.TaxMode
import app.catalog.UnitType

/**
 * Every property has a default, so AppState() gives a complete default state.
 */
class AppState (
    var stateId: Int = -1,
    var group: l_2? = null,
    var priceType: TaxMode = TaxMode.WithOutTax,
    var quantity: UnitType = UnitType.Package,
    var currency: String = "K\u010d"
)
